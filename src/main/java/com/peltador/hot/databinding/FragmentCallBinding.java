/*
 * Declares the typed view references, the two bindable variables and the static factories for the
 * call layout, and leaves the setters and binding logic to a subclass. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_call, and the default data binding component fills in when none is passed. The
 * result is cast to this type. The view fields are final and set once in the constructor. mAnchor
 * and mListener are written by the subclass setters and read back by the getters.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentCallBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHangupAction;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final TextView tvAwaiting;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewMask;

  /**
   * Starts null and holds whatever value was last stored, so getAnchor returns null until an
   * anchor is set.
   */
  @Bindable
  public AnchorInfo mAnchor;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * The view arguments must arrive in this exact order, and the subclass builds them from its
   * bindings array. _localFieldCount goes straight to ViewDataBinding.
   */
  public FragmentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideBottom, Space headSpace, RoundedImageView ivAvatar, ImageView ivBg,
      ImageView ivHangupAction, LottieAnimationView lottieWave, TextView tvAwaiting,
      TextView tvGender, TextView tvName, TextView tvPrice, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBottom = guideBottom;
    this.headSpace = headSpace;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivHangupAction = ivHangupAction;
    this.lottieWave = lottieWave;
    this.tvAwaiting = tvAwaiting;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewMask = viewMask;
  }

  public abstract void setAnchor(@Nullable AnchorInfo anchor);

  @Nullable
  public AnchorInfo getAnchor() {
    return mAnchor;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCallBinding>inflateInternal(inflater, R.layout.fragment_call, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallBinding)bind(component, view, R.layout.fragment_call);
  }
}
