/*
 * Provides inflate and bind for the item_tab_search layout, which exposes no views or variables
 * through this type. Overloads without a component fall back to the default component, and all
 * inflation goes through ViewDataBinding with this layout id.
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

public abstract class ItemTabSearchBinding extends ViewDataBinding {
  /**
   * There are no fields to set, so only the base class state is initialised.
   */
  protected ItemTabSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabSearchBinding>inflateInternal(inflater, R.layout.item_tab_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ItemTabSearchBinding>inflateInternal(inflater, R.layout.item_tab_search, null, false, component);
  }

  public static ItemTabSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tab_search layout for the cast to hold.
    return (ItemTabSearchBinding)bind(component, view, R.layout.item_tab_search);
  }
}
