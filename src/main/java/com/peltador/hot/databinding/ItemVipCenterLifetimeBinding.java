/*
 * Declares the binding type for the item_vip_center_lifetime layout, with no view fields and no
 * variables to set. Every inflate and bind overload resolves to that layout id. The forms without
 * a component argument forward DataBindingUtil's default component to the forms that take one.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class ItemVipCenterLifetimeBinding extends ViewDataBinding {
  /**
   * Only the base fields are set up; this layout contributes no view references.
   */
  protected ItemVipCenterLifetimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVipCenterLifetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for the layout params of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCenterLifetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree for item_vip_center_lifetime together with its binding.
    return ViewDataBinding.<ItemVipCenterLifetimeBinding>inflateInternal(inflater, R.layout.item_vip_center_lifetime, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipCenterLifetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipCenterLifetimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipCenterLifetimeBinding>inflateInternal(inflater, R.layout.item_vip_center_lifetime, null, false, component);
  }

  public static ItemVipCenterLifetimeBinding bind(@NonNull View view) {
    // Binds with the default component a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipCenterLifetimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_vip_center_lifetime layout.
    return (ItemVipCenterLifetimeBinding)bind(component, view, R.layout.item_vip_center_lifetime);
  }
}
