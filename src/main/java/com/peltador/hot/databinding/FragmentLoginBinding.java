/*
 * Declares typed handles to the login layout's views, a bindable click-listener variable, and
 * static factories that either inflate fragment_login or attach to a view tree that is already
 * inflated. Each factory without a component argument passes the default binding component on to
 * its deprecated counterpart, which does the work through ViewDataBinding. The concrete subclass
 * fills the view fields through the constructor and implements setListener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final LinearLayout llPolicyContainer;

  @NonNull
  public final TextView tvPolicyTitle;

  @Bindable
  protected View.OnClickListener mListener;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLogin, ImageView ivFacebook, ImageView ivGoogle, ImageView ivPolicy, LinearLayout llPolicyContainer, TextView tvPolicyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivPolicy = ivPolicy;
    this.llPolicyContainer = llPolicyContainer;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  /**
   * Implementations store the listener, flag it dirty and schedule a rebind that attaches it to
   * the clickable views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, and the inflated
    // view comes back unattached.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent means layout parameters from the root element are not resolved
    // against a container.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from fragment_login without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
