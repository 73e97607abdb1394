/*
 * Typed holder for the views of the view_ask_recharge layout. It exposes four views as final
 * fields and offers static factories that either inflate the layout or wrap a hierarchy that
 * already exists. Every factory ends in ViewDataBinding, which builds the concrete subclass and
 * passes the views it found into the constructor, so the fields are set once and never reassigned.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public abstract class ViewAskRechargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout askGiftView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView ivGemsCover;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Each view argument is stored as given, and _localFieldCount goes to the base class so it can
   * size its table of observed fields.
   */
  public ViewAskRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout askGiftView, TextView btnSend, ImageView ivGemsCover, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askGiftView = askGiftView;
    this.btnSend = btnSend;
    this.ivGemsCover = ivGemsCover;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static ViewAskRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAskRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAskRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_ask_recharge through the base class. When attachToRoot is true the
    // new hierarchy is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewAskRechargeBinding>inflateInternal(inflater, R.layout.view_ask_recharge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAskRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the result is detached and uses default
    // layout parameters.
    return ViewDataBinding.<ViewAskRechargeBinding>inflateInternal(inflater, R.layout.view_ask_recharge, null, false, component);
  }

  public static ViewAskRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAskRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy instead of inflating one, so the view passed in must have been
    // inflated from view_ask_recharge.
    return (ViewAskRechargeBinding)bind(component, view, R.layout.view_ask_recharge);
  }
}
