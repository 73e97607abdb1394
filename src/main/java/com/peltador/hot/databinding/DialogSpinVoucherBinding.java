/*
 * Presents four views of R.layout.dialog_spin_voucher, a back image and three text views, as
 * public final fields, with static inflate and bind methods for the layout. Methods without a
 * component argument pass DataBindingUtil.getDefaultComponent() to deprecated twins, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass fills the fields through the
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

public abstract class DialogSpinVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The parameter order ivBack, tvConfirm, tvDiscount, tvSubTitle fixes which argument lands in
   * which field, independent of the mapped slot numbers.
   */
  protected DialogSpinVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvConfirm, TextView tvDiscount, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvDiscount = tvDiscount;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static DialogSpinVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, also receives the inflated
    // tree.
    return ViewDataBinding.<DialogSpinVoucherBinding>inflateInternal(inflater, R.layout.dialog_spin_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpinVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<DialogSpinVoucherBinding>inflateInternal(inflater, R.layout.dialog_spin_voucher, null, false, component);
  }

  public static DialogSpinVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpinVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (DialogSpinVoucherBinding)bind(component, view, R.layout.dialog_spin_voucher);
  }
}
