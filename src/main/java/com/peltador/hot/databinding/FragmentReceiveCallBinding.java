/*
 * Declares the receive-call screen's binding. It holds public view fields that the subclass
 * constructor fills once, two bindable variables (an AnchorInfo and a click listener) whose
 * setters the subclass implements, and static inflate and bind factories. The non-deprecated
 * factories pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind the layout by its resource id.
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
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.widget.PhoneLabelView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentReceiveCallBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final ImageView ivHangupAction;

  @NonNull
  public final PhoneLabelView labelView;

  @NonNull
  public final ImageView lottieAnswer;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View viewMask;

  /**
   * The subclass's setAnchor writes this field and also flags a rebind. Assigning the field
   * directly updates no view.
   */
  @Bindable
  public AnchorInfo mAnchor;

  @Bindable
  public View.OnClickListener mListener;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The views arrive already
   * cast by the subclass from its bindings array, in this parameter order.
   */
  public FragmentReceiveCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideBottom, Space headSpace, RoundedImageView ivAvatar, RoundedImageView ivBg,
      ImageView ivHangupAction, PhoneLabelView labelView, ImageView lottieAnswer,
      LottieAnimationView lottieWave, TextView tvCard, TextView tvConnecting, TextView tvFree,
      TextView tvGender, TextView tvName, TextView tvPrice, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBottom = guideBottom;
    this.headSpace = headSpace;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivHangupAction = ivHangupAction;
    this.labelView = labelView;
    this.lottieAnswer = lottieAnswer;
    this.lottieWave = lottieWave;
    this.tvCard = tvCard;
    this.tvConnecting = tvConnecting;
    this.tvFree = tvFree;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.viewMask = viewMask;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  public abstract void setAnchor(@Nullable AnchorInfo anchor);

  /**
   * Returns the last value given to setAnchor, or null before any call.
   */
  @Nullable
  public AnchorInfo getAnchor() {
    return mAnchor;
  }

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a component set globally there also applies
    // to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReceiveCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentReceiveCallBinding>inflateInternal(inflater, 2131558638, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new views are attached to no parent.
    return ViewDataBinding.<FragmentReceiveCallBinding>inflateInternal(inflater, 2131558638, null, false, component);
  }

  @Deprecated
  public static FragmentReceiveCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The cast assumes the view came from
    // the same layout.
    return (FragmentReceiveCallBinding)bind(component, view, 2131558638);
  }
}
