/*
 * Exposes the LinearLayout with id container inside dialog_bottom_select as a single final field;
 * rows can be added to it at runtime. inflate creates the tree from that layout through
 * inflateInternal, and bind wraps a tree already inflated. Short overloads forward
 * DataBindingUtil's default component to the deprecated variants that do the work.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class DialogBottomSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * container is a child of the root, not the root view itself.
   */
  protected DialogBottomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<DialogBottomSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated without a parent.
    return ViewDataBinding.<DialogBottomSelectBinding>inflateInternal(inflater, R.layout.dialog_bottom_select, null, false, component);
  }

  public static DialogBottomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view previously inflated from dialog_bottom_select.
    return (DialogBottomSelectBinding)bind(component, view, R.layout.dialog_bottom_select);
  }
}
