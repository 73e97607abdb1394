/*
 * Holds typed references to every view of the robot-calling screen layout, plus two bindable
 * variables: an AnchorInfo and one click listener. It also offers static inflate and bind entry
 * points. Every inflate overload ends in inflateInternal, and both bind overloads end in the base
 * bind, all with one shared layout constant, so each of them yields a binding for the same layout.
 * The setters are abstract: the subclass stores the value, marks it dirty and schedules a rebind.
 * The getters here only read the fields that subclass writes.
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
import com.peltador.hot.ui.widget.AutoScrollViewLayout;
import com.peltador.hot.ui.widget.LiveUnlockView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.live.message.ui.widget.DynamicEmojiView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Subclasses must supply both setters. Every view field is final and is set once, by the
 * constructor, from the view array the subclass maps.
 */
public abstract class FragmentRobotCallingBinding extends ViewDataBinding {
  /**
   * Gets the bound listener directly through setOnClickListener, unlike most clickable views here,
   * which go through BindingAdapters.setClickListener.
   */
  @NonNull
  public final AutoScrollViewLayout autoScrollVideoContainer;

  /**
   * Shares one listener with the other clickable views, so the handler tells them apart by the
   * View it receives.
   */
  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final ConstraintLayout clAnchorInfo;

  @NonNull
  public final ConstraintLayout clFuncContainer;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final MaterialCardView cvVideoContainer;

  @NonNull
  public final DynamicEmojiView dynamicEmojiView;

  /**
   * Like autoScrollVideoContainer, this gets the listener through setOnClickListener rather than a
   * binding adapter.
   */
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ConstraintLayout llNameAndGender;

  @NonNull
  public final LiveUnlockView lockView;

  @NonNull
  public final LottieAnimationView lottieEmoji;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final Space spaceStart;

  /**
   * Receives the AnchorInfo countryAndAge text on each anchor rebind, or null text when no
   * AnchorInfo is set.
   */
  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCurrentTime;

  /**
   * Receives the AnchorInfo userName value on each anchor rebind, and null text when AnchorInfo is
   * null.
   */
  @NonNull
  public final TextView tvNameAndAge;

  @NonNull
  public final TextView tvSheLeft;

  /**
   * Written by the subclass setter. Assigning this field directly sets no dirty bit, so the views
   * only pick it up on a later pass that has the anchor or invalidate bit set.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Same rule as mAnchorInfo: a direct write skips the dirty flag, so click handlers are not
   * reattached by it.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * _localFieldCount goes straight to the base class; the robot-calling subclass passes 0 because
   * it observes no fields. Each view argument arrives already cast by the caller.
   */
  public FragmentRobotCallingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollViewLayout autoScrollVideoContainer, ImageButton btnFollow,
      ConstraintLayout clAnchorInfo, ConstraintLayout clFuncContainer, ConstraintLayout clInfo,
      MaterialCardView cvVideoContainer, DynamicEmojiView dynamicEmojiView, FrameLayout flFullVideo,
      FrameLayout flSmallVideo, Guideline guideLine, Space headSpace, RoundedImageView ivAvatar,
      ImageView ivCameraSwitch, ImageView ivClose, ImageView ivCoin, ImageView ivCover,
      ImageView ivEmoji, ImageView ivGift, ImageView ivMessage, ImageView ivReport,
      ConstraintLayout llNameAndGender, LiveUnlockView lockView, LottieAnimationView lottieEmoji,
      PlayerView playerView, RecyclerView rvChat, Space spaceStart, TextView tvCountry,
      TextView tvCurrentTime, TextView tvNameAndAge, TextView tvSheLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoScrollVideoContainer = autoScrollVideoContainer;
    this.btnFollow = btnFollow;
    this.clAnchorInfo = clAnchorInfo;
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
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivCover = ivCover;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivMessage = ivMessage;
    this.ivReport = ivReport;
    this.llNameAndGender = llNameAndGender;
    this.lockView = lockView;
    this.lottieEmoji = lottieEmoji;
    this.playerView = playerView;
    this.rvChat = rvChat;
    this.spaceStart = spaceStart;
    this.tvCountry = tvCountry;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNameAndAge = tvNameAndAge;
    this.tvSheLeft = tvSheLeft;
  }

  /**
   * Implementations must mark the value dirty and request a rebind; otherwise the views keep
   * showing the old anchor.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  /**
   * Returns the last stored value, which is null until a setter or setVariable has run.
   */
  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Implementations must set the listener dirty bit so that executeBindings reattaches the
   * handlers.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Inflates with the default component and no parent, so the root view is not attached anywhere.
   */
  @NonNull
  public static FragmentRobotCallingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick a parent for layout parameters and decide whether to attach; the default
   * component is still used.
   */
  @NonNull
  public static FragmentRobotCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in this call or the one below, with the same layout constant.
   */
  @Deprecated
  @NonNull
  public static FragmentRobotCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRobotCallingBinding>inflateInternal(inflater, 2131558639, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRobotCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach.
    return ViewDataBinding.<FragmentRobotCallingBinding>inflateInternal(inflater, 2131558639, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static FragmentRobotCallingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRobotCallingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentRobotCallingBinding)bind(component, view, 2131558639);
  }
}
