/*
 * Base binding for the gift-ranking popup layout, exposing its rounded avatar image, RecyclerView
 * and title TextView as final fields, plus one bindable string, mAvatarUrl. Static inflate and
 * bind methods route into ViewDataBinding with R.layout.layout_gift_ranking_popup and use
 * DataBindingUtil's default component unless one is given. The subclass locates the three views
 * and passes them to the constructor. It also implements setAvatarUrl, while getAvatarUrl here
 * only reads the field.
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
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.R;

public abstract class LayoutGiftRankingPopupBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RecyclerView rvGiftRanking;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mAvatarUrl;

  /**
   * The three views arrive already found by the subclass; no lookup happens here.
   */
  protected LayoutGiftRankingPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, RecyclerView rvGiftRanking, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvGiftRanking = rvGiftRanking;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, sets its avatarUrl dirty bit, notifies BR.avatarUrl listeners
   * and requests a rebind.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    // Returns null until setAvatarUrl has stored a value.
    return mAvatarUrl;
  }

  @NonNull
  public static LayoutGiftRankingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; attachToRoot chooses whether the tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftRankingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout's id and casts the result to this type.
    return ViewDataBinding.<LayoutGiftRankingPopupBinding>inflateInternal(inflater, R.layout.layout_gift_ranking_popup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftRankingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftRankingPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the tree is left detached and gets no parent layout params.
    return ViewDataBinding.<LayoutGiftRankingPopupBinding>inflateInternal(inflater, R.layout.layout_gift_ranking_popup, null, false, component);
  }

  public static LayoutGiftRankingPopupBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftRankingPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup knows which layout the view belongs to.
    return (LayoutGiftRankingPopupBinding)bind(component, view, R.layout.layout_gift_ranking_popup);
  }
}
