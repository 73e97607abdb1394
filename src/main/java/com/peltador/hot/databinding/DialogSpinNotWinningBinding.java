/*
 * Exposes a back image, a confirm text and a subtitle text from R.layout.dialog_spin_not_winning
 * as public final fields, with static inflate and bind methods for that layout. Overloads that
 * omit the component pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Those
 * forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind, and a subclass fills the
 * fields through the protected constructor.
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

public abstract class DialogSpinNotWinningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Parameters run ivBack, tvConfirm, tvSubTitle. A subclass must supply the views in that order,
   * whatever their mapped slots are.
   */
  protected DialogSpinNotWinningBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvConfirm, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static DialogSpinNotWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinNotWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, if attachToRoot is true, also becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<DialogSpinNotWinningBinding>inflateInternal(inflater, R.layout.dialog_spin_not_winning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpinNotWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinNotWinningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSpinNotWinningBinding>inflateInternal(inflater, R.layout.dialog_spin_not_winning, null, false, component);
  }

  public static DialogSpinNotWinningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpinNotWinningBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (DialogSpinNotWinningBinding)bind(component, view, R.layout.dialog_spin_not_winning);
  }
}
