/*
 * Gives typed access to two MaterialButton views and one TextView of a single layout, through
 * static factories that inflate it or bind a view already inflated from it. Every inflate path
 * reaches ViewDataBinding.inflateInternal and every bind path reaches ViewDataBinding.bind, all
 * with one fixed numeric layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views, so a subclass must
 * look them up first.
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

import com.google.android.material.button.MaterialButton;

public abstract class LayoutLogoutPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView tvHint;

  /**
   * Fields are set straight from the arguments in order; a subclass that swaps two same-typed
   * arguments, such as the two buttons, compiles fine but wires the wrong view.
   */
  public LayoutLogoutPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialButton btnCancel, MaterialButton btnContinue,
                                  TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.tvHint = tvHint;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutLogoutPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
    // The layout id here must match the one in the other inflate and in bind; attachToRoot true
    // also adds the result under root.
    return ViewDataBinding.<LayoutLogoutPopupBinding>inflateInternal(inflater, 2131558726, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutLogoutPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<LayoutLogoutPopupBinding>inflateInternal(inflater, 2131558726, null, false, component);
  }

  @NonNull
  public static LayoutLogoutPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, then takes the deprecated four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLogoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults both the component and the parent, inflating detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutLogoutPopupBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutLogoutPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a LayoutLogoutPopupBinding;
    // otherwise ClassCastException is thrown.
    return (LayoutLogoutPopupBinding)bind(component, view, 2131558726);
  }
}
