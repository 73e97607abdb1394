/*
 * Holds five views of a dialog layout as public final fields. Static methods either inflate
 * R.layout.dialog_spin_coins or bind an already inflated view to it. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, which
 * calls the ViewDataBinding library method. The concrete subclass supplies the views through the
 * protected constructor.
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
import com.peltador.hot.R;

public abstract class DialogSpinCoinsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Fields are assigned in parameter order, which differs from the slot order of the layout
   * mapping. A subclass must pass each view under the matching parameter name.
   */
  protected DialogSpinCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivCoins, TextView tvCoinsCount, TextView tvConfirm, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCoins = ivCoins;
    this.tvCoinsCount = tvCoinsCount;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static DialogSpinCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return ViewDataBinding.<DialogSpinCoinsBinding>inflateInternal(inflater, R.layout.dialog_spin_coins, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpinCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinCoinsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller decides where the returned root goes.
    return ViewDataBinding.<DialogSpinCoinsBinding>inflateInternal(inflater, R.layout.dialog_spin_coins, null, false, component);
  }

  public static DialogSpinCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpinCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (DialogSpinCoinsBinding)bind(component, view, R.layout.dialog_spin_coins);
  }
}
