/*
 * Exposes the five named views of dialog_account_info as final fields, set once by the
 * constructor. Callers reach the close icon, the two text values and the two copy views without
 * findViewById. Static inflate overloads build a new tree through inflateInternal, and bind wraps
 * an existing one. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms that do the work.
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

public abstract class DialogAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userPassword;

  @NonNull
  public final TextView viewCopyId;

  @NonNull
  public final TextView viewCopyPassword;

  /**
   * The Impl supplies each view from its mapBindings slot. Arguments must follow this parameter
   * order, which differs from slot order.
   */
  protected DialogAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView userId, TextView userPassword, TextView viewCopyId, TextView viewCopyPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.userId = userId;
    this.userPassword = userPassword;
    this.viewCopyId = viewCopyId;
    this.viewCopyPassword = viewCopyPassword;
  }

  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<DialogAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<DialogAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_account_info, null, false, component);
  }

  public static DialogAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_account_info rather than inflating again.
    return (DialogAccountInfoBinding)bind(component, view, R.layout.dialog_account_info);
  }
}
