/*
 * Base binding for the live-end recommendation item. It holds the cover image view, a text view
 * and a bindable cover string that is set through setCover. Static factories inflate
 * R.layout.item_live_end_recommend or bind an existing view. The short forms pass
 * DataBindingUtil's default component to the deprecated forms, which go through ViewDataBinding to
 * build the concrete class.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemLiveEndRecommendBinding extends ViewDataBinding {
  /**
   * Meant to be written only through setCover, which the concrete binding implements. getCover
   * returns whatever was stored, or null until a value is set.
   */
  @Bindable
  public String mCover;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvLive;

  /**
   * Only ivCover and tvLive are exposed. _localFieldCount is passed through unchanged to
   * ViewDataBinding.
   */
  public ItemLiveEndRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover, TextView tvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvLive = tvLive;
  }

  public static ItemLiveEndRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveEndRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_live_end_recommend, using that layout id to find the
    // concrete binding.
    return (ItemLiveEndRecommendBinding)bind(component, view, R.layout.item_live_end_recommend);
  }

  @Deprecated
  @NonNull
  public static ItemLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return (ItemLiveEndRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_end_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemLiveEndRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_end_recommend, null, false, component);
  }

  /**
   * Accepts null. How the string reaches ivCover is decided by the concrete binding.
   */
  public abstract void setCover(@Nullable String cover);

  @Nullable
  public String getCover() {
    return this.mCover;
  }
}
