/*
 * Holds typed references to the five views of the item_pager_vip_top layout, one of them a Space
 * from androidx.legacy.widget, together with the static factories that produce them. Overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent(); inflation ends
 * in inflateInternal and binding an existing view in ViewDataBinding.bind, both keyed by this
 * layout's resource id. The class declares no variable, so it only exposes the views.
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
import androidx.legacy.widget.Space;

import com.peltador.hot.R;

public abstract class ItemPagerVipTopBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBubble;

  /**
   * The implementation passes views in this parameter order, which is not the order of their
   * slots, so reordering parameters would put views into the wrong fields.
   */
  public ItemPagerVipTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBg, Space headSpace, ImageView ivBanner, TextView tvTitle, View vBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.headSpace = headSpace;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
    this.vBubble = vBubble;
  }

  @NonNull
  public static ItemPagerVipTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPagerVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagerVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPagerVipTopBinding>inflateInternal(inflater, R.layout.item_pager_vip_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPagerVipTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the returned root is detached.
    return ViewDataBinding.<ItemPagerVipTopBinding>inflateInternal(inflater, R.layout.item_pager_vip_top, null, false, component);
  }

  public static ItemPagerVipTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagerVipTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_pager_vip_top.
    return (ItemPagerVipTopBinding)bind(component, view, R.layout.item_pager_vip_top);
  }
}
