/*
 * Abstract data-binding class for the dialog_oncam_match layout. It holds final references to
 * eleven views and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. The shorter inflate and bind overloads supply DataBindingUtil's default
 * component and forward to the overloads that take a component. Those overloads call
 * ViewDataBinding with R.layout.dialog_oncam_match, and the concrete subclass fills the view
 * fields through the constructor.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.peltador.hot.R;

public abstract class DialogOncamMatchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvMatchTips;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvUpgradeVip;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Stores each view exactly as passed and hands _localFieldCount to ViewDataBinding.
   * DialogOncamMatchBindingImpl passes 0 here and supplies every view from its mapped bindings
   * array.
   */
  public DialogOncamMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductContainer, ImageView ivClose, ImageView ivTopLogo,
      LinearLayout llContainer, LinearLayout llUpgrade, Space spaceHeader, TextView tvContinue,
      TextView tvMatchTips, TextView tvReminder, TextView tvUpgradeVip, View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductContainer = clProductContainer;
    this.ivClose = ivClose;
    this.ivTopLogo = ivTopLogo;
    this.llContainer = llContainer;
    this.llUpgrade = llUpgrade;
    this.spaceHeader = spaceHeader;
    this.tvContinue = tvContinue;
    this.tvMatchTips = tvMatchTips;
    this.tvReminder = tvReminder;
    this.tvUpgradeVip = tvUpgradeVip;
    this.viewPlaceholder = viewPlaceholder;
  }

  @NonNull
  public static DialogOncamMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and no parent layout params apply to
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOncamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, parent is used only to
    // build the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOncamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload that gets a parent ends here, so the layout id passed below decides
    // which layout is inflated.
    return ViewDataBinding.<DialogOncamMatchBinding>inflateInternal(inflater, R.layout.dialog_oncam_match, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogOncamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, but uses a null parent and attachToParent false.
    return ViewDataBinding.<DialogOncamMatchBinding>inflateInternal(inflater, R.layout.dialog_oncam_match, null, false, component);
  }

  public static DialogOncamMatchBinding bind(@NonNull View view) {
    // The view should be the root of a dialog_oncam_match layout, because the layout id passed on
    // the next call tells ViewDataBinding which binding to build for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOncamMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding created for dialog_oncam_match.
    return (DialogOncamMatchBinding)bind(component, view, R.layout.dialog_oncam_match);
  }
}
