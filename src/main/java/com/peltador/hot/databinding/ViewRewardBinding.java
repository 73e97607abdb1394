/*
 * Exposes the reward layout's container, close icon, Lottie animation view and countdown text as
 * final fields, and offers static helpers that inflate view_reward or bind an existing root. Each
 * overload lacking a component argument uses DataBindingUtil's default component and forwards to
 * the overload that calls ViewDataBinding. The concrete subclass supplies the views in constructor
 * order. The outermost root is not among them, because clRewardContainer comes from a child slot.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;

public abstract class ViewRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRewardContainer;

  @NonNull
  public final ImageView ivCloseReward;

  @NonNull
  public final LottieAnimationView svgaReward;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Receives views already located by the subclass and assigns each once; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ViewRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRewardContainer, ImageView ivCloseReward,
      LottieAnimationView svgaReward, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRewardContainer = clRewardContainer;
    this.ivCloseReward = ivCloseReward;
    this.svgaReward = svgaReward;
    this.tvCountDown = tvCountDown;
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only contributes
    // layout parameters.
    return ViewDataBinding.<ViewRewardBinding>inflateInternal(inflater, R.layout.view_reward, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ViewRewardBinding>inflateInternal(inflater, R.layout.view_reward, null, false, component);
  }

  public static ViewRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_reward, so the library hands back this binding
    // type.
    return (ViewRewardBinding)bind(component, view, R.layout.view_reward);
  }
}
