/*
 * Holds typed references to five child views of the bottle layout and provides static ways to
 * inflate view_receive_bottle or bind an already inflated root. The five include two Lottie
 * animation views and a plain placeholder View. Overloads without a component fetch
 * DataBindingUtil's default and forward to the ones that call ViewDataBinding. The layout binds no
 * variables, so this binding only looks up views, and the root ConstraintLayout is kept privately
 * by the subclass rather than exposed here.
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

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;

public abstract class ViewReceiveBottleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final LottieAnimationView lottieParticle;

  @NonNull
  public final LottieAnimationView lottieRing;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewPlaceholder;

  /**
   * The subclass passes the views already found in the inflated tree, in this parameter order, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ViewReceiveBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBottle, LottieAnimationView lottieParticle, LottieAnimationView lottieRing,
      TextView tvTips, View viewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottle = ivBottle;
    this.lottieParticle = lottieParticle;
    this.lottieRing = lottieRing;
    this.tvTips = tvTips;
    this.viewPlaceholder = viewPlaceholder;
  }

  @NonNull
  public static ViewReceiveBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReceiveBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReceiveBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ViewReceiveBottleBinding>inflateInternal(inflater, R.layout.view_receive_bottle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewReceiveBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must add it to a container.
    return ViewDataBinding.<ViewReceiveBottleBinding>inflateInternal(inflater, R.layout.view_receive_bottle, null, false, component);
  }

  public static ViewReceiveBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReceiveBottleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_receive_bottle, so the library's result is this
    // binding type.
    return (ViewReceiveBottleBinding)bind(component, view, R.layout.view_receive_bottle);
  }
}
