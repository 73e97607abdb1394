/*
 * Typed holder for the view_call_float layout. It exposes a ConstraintLayout container, a rounded
 * avatar, a Lottie animation, a text view, an image and a plain View as final fields. Static
 * factories inflate the layout or bind an existing hierarchy. In each case ViewDataBinding creates
 * the concrete subclass, which passes the views into the constructor in parameter order.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewCallFloatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallContainer;

  @NonNull
  public final RoundedImageView ivCallAvatar;

  @NonNull
  public final LottieAnimationView lottieConnecting;

  /**
   * An AppCompatTextView, so AppCompat text features such as auto-sizing are available on it.
   */
  @NonNull
  public final AppCompatTextView tvCalling;

  /**
   * Although the name starts with tv, the field is an ImageView, so text calls do not apply to it.
   */
  @NonNull
  public final ImageView tvCancel;

  /**
   * Declared as a bare View, so only the general View API is available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Fields are assigned by position, so the subclass must pass the views in exactly this order.
   */
  public ViewCallFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallContainer, RoundedImageView ivCallAvatar,
      LottieAnimationView lottieConnecting, AppCompatTextView tvCalling, ImageView tvCancel,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallContainer = clCallContainer;
    this.ivCallAvatar = ivCallAvatar;
    this.lottieConnecting = lottieConnecting;
    this.tvCalling = tvCalling;
    this.tvCancel = tvCancel;
    this.vLine = vLine;
  }

  @NonNull
  public static ViewCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_call_float through the base class. With attachToRoot true the
    // hierarchy joins root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewCallFloatBinding>inflateInternal(inflater, R.layout.view_call_float, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCallFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicit component, which may be null.
    return ViewDataBinding.<ViewCallFloatBinding>inflateInternal(inflater, R.layout.view_call_float, null, false, component);
  }

  public static ViewCallFloatBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from view_call_float, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCallFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_call_float, so that this layout's binding
    // is produced.
    return (ViewCallFloatBinding)bind(component, view, R.layout.view_call_float);
  }
}
