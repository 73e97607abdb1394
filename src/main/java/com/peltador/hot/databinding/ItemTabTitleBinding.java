/*
 * Wraps the item_tab_title layout and exposes its title TextView as tabTitleText. There are no
 * variables, so callers write the title themselves. The inflate overloads without a component use
 * the default component and delegate to those with one, which pass the layout id to
 * ViewDataBinding. bind casts the binding of an existing root view.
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

public abstract class ItemTabTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tabTitleText;

  /**
   * tabTitleText is set once here and never reassigned.
   */
  protected ItemTabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitleText = tabTitleText;
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabTitleBinding>inflateInternal(inflater, R.layout.item_tab_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must add it.
    return ViewDataBinding.<ItemTabTitleBinding>inflateInternal(inflater, R.layout.item_tab_title, null, false, component);
  }

  public static ItemTabTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tab_title layout for the cast to hold.
    return (ItemTabTitleBinding)bind(component, view, R.layout.item_tab_title);
  }
}
