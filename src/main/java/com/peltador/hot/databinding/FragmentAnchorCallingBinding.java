/*
 * Declares the typed view references and two bindable variables, a click listener and an
 * AnchorInfo, for a call-screen layout, plus static factories that inflate or bind that layout.
 * FragmentAnchorCallingBindingImpl implements the abstract setters: it writes mListener or
 * mAnchorInfo, marks a dirty bit and schedules a rebind, while the getters here only return the
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and both bind overloads end in ViewDataBinding.bind with that id. The data-binding library
 * therefore decides which concrete class callers receive.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.widget.AskRechargeView;
import com.peltador.hot.ui.widget.AutoScrollViewLayout;
import com.google.android.material.card.MaterialCardView;
import com.live.message.ui.widget.DynamicEmojiView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The view fields are final and assigned once in the constructor, so each keeps pointing at the
 * same view for the binding's whole life.
 */
public abstract class FragmentAnchorCallingBinding extends ViewDataBinding {
  @NonNull
  public final AskRechargeView askRechargeView;

  @NonNull
  public final AutoScrollViewLayout autoScrollVideoContainer;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final ConstraintLayout clAnchorInfo;

  @NonNull
  public final ConstraintLayout clAskGiftContainer;

  @NonNull
  public final ConstraintLayout clFuncContainer;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final MaterialCardView cvVideoContainer;

  @NonNull
  public final DynamicEmojiView dynamicEmojiView;

  @NonNull
  public final FrameLayout flFullVideo;

  @NonNull
  public final FrameLayout flSmallVideo;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCameraSwitch;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ConstraintLayout llNameAndGender;

  @NonNull
  public final LottieAnimationView lottieEmoji;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView tvAskGift;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvNameAndAge;

  @NonNull
  public final TextView tvSendGift;

  /**
   * executeBindings in the subclass reads this field. Assign it through setListener, not directly,
   * or no dirty bit is set and the views keep the old listener.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The same rule as mListener applies. setAnchorInfo marks the bit that refreshes the name,
   * country and gender views, so a direct write goes unapplied until something else, such as
   * invalidateAll, triggers a full pass.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * The parameters follow alphabetical field order, and the subclass passes its casts of the
   * bindings array in exactly this order. Reordering either side puts views in the wrong fields or
   * throws ClassCastException.
   */
  public FragmentAnchorCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AskRechargeView askRechargeView, AutoScrollViewLayout autoScrollVideoContainer,
      ImageButton btnFollow, ConstraintLayout clAnchorInfo, ConstraintLayout clAskGiftContainer,
      ConstraintLayout clFuncContainer, ConstraintLayout clInfo,
      MaterialCardView cvVideoContainer, DynamicEmojiView dynamicEmojiView,
      FrameLayout flFullVideo, FrameLayout flSmallVideo, Guideline guideLine, Space headSpace,
      RoundedImageView ivAvatar, ImageView ivCameraSwitch, ImageView ivClock, ImageView ivClose,
      ImageView ivCoin, RoundedImageView ivCover, ImageView ivEmoji, ImageView ivGift,
      ImageView ivGiftView, ImageView ivMessage, ImageView ivReport,
      ConstraintLayout llNameAndGender, LottieAnimationView lottieEmoji, RecyclerView rvChat,
      Space spaceStart, TextView tvAskGift, TextView tvCountdown, TextView tvCountry,
      TextView tvCurrentTime, TextView tvNameAndAge, TextView tvSendGift) {
    // _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.askRechargeView = askRechargeView;
    this.autoScrollVideoContainer = autoScrollVideoContainer;
    this.btnFollow = btnFollow;
    this.clAnchorInfo = clAnchorInfo;
    this.clAskGiftContainer = clAskGiftContainer;
    this.clFuncContainer = clFuncContainer;
    this.clInfo = clInfo;
    this.cvVideoContainer = cvVideoContainer;
    this.dynamicEmojiView = dynamicEmojiView;
    this.flFullVideo = flFullVideo;
    this.flSmallVideo = flSmallVideo;
    this.guideLine = guideLine;
    this.headSpace = headSpace;
    this.ivAvatar = ivAvatar;
    this.ivCameraSwitch = ivCameraSwitch;
    this.ivClock = ivClock;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivCover = ivCover;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivGiftView = ivGiftView;
    this.ivMessage = ivMessage;
    this.ivReport = ivReport;
    this.llNameAndGender = llNameAndGender;
    this.lottieEmoji = lottieEmoji;
    this.rvChat = rvChat;
    this.spaceStart = spaceStart;
    this.tvAskGift = tvAskGift;
    this.tvCountdown = tvCountdown;
    this.tvCountry = tvCountry;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNameAndAge = tvNameAndAge;
    this.tvSendGift = tvSendGift;
  }

  /**
   * The subclass implements this by storing the field, setting the listener dirty bit and
   * requesting a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    // Like getListener, this may be ahead of what the views currently show.
    return mAnchorInfo;
  }

  @NonNull
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAnchorCallingBinding>inflateInternal(inflater, 2131558596, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAnchorCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses this same layout id, so a change here must be mirrored in
    // the others.
    return ViewDataBinding.<FragmentAnchorCallingBinding>inflateInternal(inflater, 2131558596, root, attachToRoot, component);
  }

  public static FragmentAnchorCallingBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnchorCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class it registers for this layout id.
    return (FragmentAnchorCallingBinding)bind(component, view, 2131558596);
  }
}
