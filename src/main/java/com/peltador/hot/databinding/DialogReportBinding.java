/*
 * Abstract data-binding class for dialog_report. It holds nine views, including four RadioButtons
 * in a RadioGroup, and two bindable string variables, mAvatar and mUserId. Values enter through
 * the abstract setters, which the concrete subclass implements, and the getters return the stored
 * fields. The static factories add DataBindingUtil's default component when none is given and pass
 * R.layout.dialog_report to ViewDataBinding.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogReportBinding extends ViewDataBinding {
  /**
   * Written by setAvatar and read back by getAvatar. It may be null.
   */
  @Bindable
  public String mAvatar;

  /**
   * Written by setUserId. DialogReportBindingImpl formats it into tvUserId's text.
   */
  @Bindable
  public String mUserId;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RadioButton rbHarassment;

  @NonNull
  public final RadioButton rbIncorrect;

  @NonNull
  public final RadioButton rbSexual;

  @NonNull
  public final RadioButton rbUnreasonable;

  @NonNull
  public final RadioGroup rgReport;

  @NonNull
  public final TextView tvUserId;

  /**
   * Stores each view as passed. ivAvatar is a RoundedImageView rather than a plain ImageView.
   */
  public DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnReport, RoundedImageView ivAvatar, RadioButton rbHarassment,
      RadioButton rbIncorrect, RadioButton rbSexual, RadioButton rbUnreasonable,
      RadioGroup rgReport, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReport = btnReport;
    this.ivAvatar = ivAvatar;
    this.rbHarassment = rbHarassment;
    this.rbIncorrect = rbIncorrect;
    this.rbSexual = rbSexual;
    this.rbUnreasonable = rbUnreasonable;
    this.rgReport = rgReport;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no attachment and no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params. The root is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Each inflate overload with a parent ends here with the dialog_report layout id.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the overload with a parent, but with parent null and attachToParent false.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    // view should be a dialog_report root, because that layout id chooses the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
  }

  /**
   * In DialogReportBindingImpl this only stores the value.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * In DialogReportBindingImpl this marks the userId flag and requests a rebind, so tvUserId's
   * text is updated on the next pass.
   */
  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }
}
