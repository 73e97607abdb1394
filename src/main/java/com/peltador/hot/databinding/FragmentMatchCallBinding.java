/*
 * Declares typed handles to every view in the match-call layout and static factories that inflate
 * fragment_match_call or bind to a tree that is already inflated. The views include two constraint
 * containers, two rounded avatars, the answer, cover and hang-up images, a PhoneLabelView, two
 * Lottie animations and five text views. It also holds a bindable click listener. Factories
 * without a component argument use DataBindingUtil's default and forward to the deprecated
 * overloads, which go through ViewDataBinding. The concrete subclass passes each view in through
 * the constructor and chooses which ones get the listener.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.R;
import com.peltador.hot.ui.widget.PhoneLabelView;

public abstract class FragmentMatchCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHangup;

  @NonNull
  public final RoundedImageView ivMyAvatar;

  @NonNull
  public final PhoneLabelView labelView;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final LottieAnimationView lottieWave;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvMatchTips;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The fifteen view parameters follow field-name order. Callers must pass views in exactly this
   * sequence, because each one is assigned to the field of the same position.
   */
  protected FragmentMatchCallBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFemale, ConstraintLayout clMale, RoundedImageView ivAnchorAvatar, ImageView ivAnswer, ImageView ivCover, ImageView ivHangup, RoundedImageView ivMyAvatar, PhoneLabelView labelView, LottieAnimationView lottieHeart, LottieAnimationView lottieWave, TextView tvCard, TextView tvConnect, TextView tvFree, TextView tvMatchTips, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFemale = clFemale;
    this.clMale = clMale;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnswer = ivAnswer;
    this.ivCover = ivCover;
    this.ivHangup = ivHangup;
    this.ivMyAvatar = ivMyAvatar;
    this.labelView = labelView;
    this.lottieHeart = lottieHeart;
    this.lottieWave = lottieWave;
    this.tvCard = tvCard;
    this.tvConnect = tvConnect;
    this.tvFree = tvFree;
    this.tvMatchTips = tvMatchTips;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations record the listener, flag it dirty and schedule the rebind that installs it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the most recently set listener, or null if none has been set.
    return mListener;
  }

  @NonNull
  public static FragmentMatchCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<FragmentMatchCallBinding>inflateInternal(inflater, R.layout.fragment_match_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so layout parameters from the root element are not resolved against
    // a container.
    return ViewDataBinding.<FragmentMatchCallBinding>inflateInternal(inflater, R.layout.fragment_match_call, null, false, component);
  }

  public static FragmentMatchCallBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from fragment_match_call rather than inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind looks up the binding class for fragment_match_call.
    return (FragmentMatchCallBinding)bind(component, view, R.layout.fragment_match_call);
  }
}
