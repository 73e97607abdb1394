/*
 * Holds typed references to the five views of the item_pager_live_vip_top layout and the static
 * factories that produce them. Inflate overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal with this layout's
 * resource id, while the bind overloads end in ViewDataBinding.bind with the same id. No variable
 * is declared, so the binding only exposes views and never writes values into them.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public abstract class ItemPagerLiveVipTopBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBubble;

  /**
   * Stores the views in the order received; the implementation must pass them in this parameter
   * order, which differs from their slot order in the mapped array.
   */
  public ItemPagerLiveVipTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, ImageView ivBanner, TextView tv, TextView tvTitle, View vBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.ivBanner = ivBanner;
    this.tv = tv;
    this.tvTitle = tvTitle;
    this.vBubble = vBubble;
  }

  @NonNull
  public static ItemPagerLiveVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPagerLiveVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagerLiveVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerLiveVipTopBinding>inflateInternal(inflater, R.layout.item_pager_live_vip_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPagerLiveVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned unattached.
    return ViewDataBinding.<ItemPagerLiveVipTopBinding>inflateInternal(inflater, R.layout.item_pager_live_vip_top, null, false, component);
  }

  public static ItemPagerLiveVipTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerLiveVipTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must come from item_pager_live_vip_top.
    return (ItemPagerLiveVipTopBinding)bind(component, view, R.layout.item_pager_live_vip_top);
  }
}
