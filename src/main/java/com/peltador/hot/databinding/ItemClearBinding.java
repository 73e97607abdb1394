/*
 * Gives typed access to a layout with a clear icon and a chat label. Static bind and inflate
 * overloads resolve to the library's bind or inflateInternal with one fixed resource id, and the
 * short forms pass DataBindingUtil's default component.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvChat;

  /**
   * Stores the two views that an implementing class locates through mapBindings.
   */
  public ItemClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear, TextView tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.tvChat = tvChat;
  }

  /**
   * Uses the default component. The deprecated overload below does the actual work.
   */
  public static ItemClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the same resource id the inflate methods use, and casts the
    // result.
    return (ItemClearBinding)bind(component, view, 2131558659);
  }

  @Deprecated
  @NonNull
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true. Otherwise it only supplies layout
    // parameters.
    return (ItemClearBinding)inflateInternal(inflater, 2131558659, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout parameters on the layout's root element are ignored until
    // the view is added.
    return (ItemClearBinding)inflateInternal(inflater, 2131558659, null, false, component);
  }
}
