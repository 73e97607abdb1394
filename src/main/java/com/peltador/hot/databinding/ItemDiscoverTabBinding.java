/*
 * Holds typed references to the item_discover_tab layout's root ConstraintLayout and tab name
 * TextView in final fields. Callers get an instance through the static bind or inflate factories.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.item_discover_tab and cast the result to this type.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public abstract class ItemDiscoverTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTabName;

  /**
   * Receives views the concrete subclass has already located. The fields are final, so they are
   * set once here and keep the same views for the binding's lifetime.
   */
  public ItemDiscoverTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvTabName = tvTabName;
  }

  public static ItemDiscoverTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDiscoverTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverTabBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_discover_tab, the layout id
    // passed to bind.
    return (ItemDiscoverTabBinding)bind(bindingComponent, view, R.layout.item_discover_tab);
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemDiscoverTabBinding)inflateInternal(inflater, R.layout.item_discover_tab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDiscoverTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and gets
    // no layout params from a parent.
    return (ItemDiscoverTabBinding)inflateInternal(inflater, R.layout.item_discover_tab, null, false, bindingComponent);
  }
}
