/*
 * Holds typed references to the views of the account-login dialog layout and gives static ways to
 * create them. The inflate overloads build the view tree from the layout resource through the data
 * binding runtime. The bind overloads wrap a view tree that already exists. Both return an
 * instance whose fields point at the matched views. Overloads without a component argument pass
 * the default binding component on to the deprecated variants that take one.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.peltador.hot.R;

/**
 * Declares no bindable variables, so callers work with the dialog only through the view fields
 * below; the view mapping itself is done by the concrete subclass that the runtime returns.
 */
public abstract class DialogAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView ivClearName;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is final and assigned once here, so a reference never changes for the life of the
   * binding; the subclass must pass the views in exactly this parameter order.
   */
  public DialogAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etUserId, Space headSpace, ImageView ivClearName,
      ImageView ivClearPassword, ImageView ivClose, ImageView ivEye, TextView tvLogin,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etUserId = etUserId;
    this.headSpace = headSpace;
    this.ivClearName = ivClearName;
    this.ivClearPassword = ivClearPassword;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against it
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountLoginBinding>inflateInternal(inflater, R.layout.dialog_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<DialogAccountLoginBinding>inflateInternal(inflater, R.layout.dialog_account_login, null, false, component);
  }

  public static DialogAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding type to build for the view before the cast.
    return (DialogAccountLoginBinding)bind(component, view, R.layout.dialog_account_login);
  }
}
