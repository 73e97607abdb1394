/*
 * Wraps the item_tab_more layout and exposes its title TextView as tabTitleText. There are no
 * variables, so the caller sets the text. Every inflate overload reaches ViewDataBinding with this
 * layout id, and bind casts the binding found for an existing view.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class ItemTabMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTitleText;

  /**
   * tabTitleText is set here and never reassigned.
   */
  protected ItemTabMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitleText = tabTitleText;
  }

  @NonNull
  public static ItemTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabMoreBinding>inflateInternal(inflater, R.layout.item_tab_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must add it.
    return ViewDataBinding.<ItemTabMoreBinding>inflateInternal(inflater, R.layout.item_tab_more, null, false, component);
  }

  public static ItemTabMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tab_more layout for the cast to hold.
    return (ItemTabMoreBinding)bind(component, view, R.layout.item_tab_more);
  }
}
