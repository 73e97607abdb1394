/*
 * Binding type for the dialog_live_recharge_vip layout. It exposes no views or variables of its
 * own, only the root through ViewDataBinding. The two-argument and three-argument inflate
 * overloads fill in DataBindingUtil's default component, and the deprecated overloads pass the
 * layout id to ViewDataBinding's inflateInternal. The bind overloads attach a binding to a view
 * that has already been inflated.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class DialogLiveRechargeVipBinding extends ViewDataBinding {
  /**
   * Only the common ViewDataBinding arguments are needed, since no views with ids are exposed.
   */
  protected DialogLiveRechargeVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLiveRechargeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRechargeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root straight away.
    return ViewDataBinding.<DialogLiveRechargeVipBinding>inflateInternal(inflater, R.layout.dialog_live_recharge_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveRechargeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveRechargeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and false for attachToRoot.
    return ViewDataBinding.<DialogLiveRechargeVipBinding>inflateInternal(inflater, R.layout.dialog_live_recharge_vip, null, false, component);
  }

  public static DialogLiveRechargeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveRechargeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding the base returns for this layout id.
    return (DialogLiveRechargeVipBinding)bind(component, view, R.layout.dialog_live_recharge_vip);
  }
}
