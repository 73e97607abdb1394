/*
 * Declares typed handles for the views of one layout, three bindable variables (a follow flag, a
 * click listener and an AnchorInfo), and static factories that inflate or bind that layout. The
 * constructor only stores the views it is handed. The setters are abstract and
 * FragmentLiveActionBindingImpl implements them, while the getters here read back the m-prefixed
 * fields those setters write. Inflate overloads without a component fall through to the ones that
 * pass DataBindingUtil's default component, and every inflate or bind path hands the same id
 * constant to the ViewDataBinding helpers.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.widget.LiveMessageRecyclerView;
import com.peltador.hot.ui.widget.LiveStateView;
import com.peltador.hot.ui.widget.ShimmerLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentLiveActionBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor; in
   * FragmentLiveActionBindingImpl the values come from fixed slots of the array mapBindings
   * returns, so a field keeps pointing at the view found when the binding was built.
   */
  @NonNull
  public final ConstraintLayout clCallActionContainer;

  @NonNull
  public final ConstraintLayout clFreeCallActionContainer;

  @NonNull
  public final ConstraintLayout clFuncContainer;

  @NonNull
  public final ConstraintLayout clInfoContainer;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTopMessage;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftCount;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final ConstraintLayout llAnchorInfo;

  @NonNull
  public final ImageView lottieAudience;

  @NonNull
  public final LiveMessageRecyclerView rvMessages;

  @NonNull
  public final ShimmerLayout slCallContainer;

  @NonNull
  public final ShimmerLayout slFreeCallContainer;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvFreeCall;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * Backing fields for the bindable variables; the concrete setters write them and also set a
   * dirty bit, so assigning one of these public fields directly stores the value but schedules no
   * rebind and leaves the views unchanged.
   */
  @Bindable
  public boolean mIsFollowed;

  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * The view arguments are stored in the order given, and many share a type, so a caller that
   * swaps two ImageView or ConstraintLayout arguments still compiles but binds the wrong view;
   * _localFieldCount is the number of observable fields the base class tracks, and
   * FragmentLiveActionBindingImpl passes 0.
   */
  public FragmentLiveActionBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout clCallActionContainer,
      final ConstraintLayout clFreeCallActionContainer, final ConstraintLayout clFuncContainer,
      final ConstraintLayout clInfoContainer, final Guideline guidelineStart,
      final Guideline guidelineTopMessage, final Space headSpace, final RoundedImageView ivAvatar,
      final ImageView ivClose, final ImageView ivFollow, final ImageView ivGift,
      final ImageView ivGiftCount, final ImageView ivMessage, final ImageView ivPhone,
      final ImageView ivReport, final ImageView ivVip, final LiveStateView liveStateView,
      final ConstraintLayout llAnchorInfo, final ImageView lottieAudience,
      final LiveMessageRecyclerView rvMessages, final ShimmerLayout slCallContainer,
      final ShimmerLayout slFreeCallContainer, final TextView tvAnchorName,
      final AppCompatTextView tvCall, final TextView tvCard, final TextView tvCount,
      final AppCompatTextView tvFreeCall, final TextView tvGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallActionContainer = clCallActionContainer;
    this.clFreeCallActionContainer = clFreeCallActionContainer;
    this.clFuncContainer = clFuncContainer;
    this.clInfoContainer = clInfoContainer;
    this.guidelineStart = guidelineStart;
    this.guidelineTopMessage = guidelineTopMessage;
    this.headSpace = headSpace;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivFollow = ivFollow;
    this.ivGift = ivGift;
    this.ivGiftCount = ivGiftCount;
    this.ivMessage = ivMessage;
    this.ivPhone = ivPhone;
    this.ivReport = ivReport;
    this.ivVip = ivVip;
    this.liveStateView = liveStateView;
    this.llAnchorInfo = llAnchorInfo;
    this.lottieAudience = lottieAudience;
    this.rvMessages = rvMessages;
    this.slCallContainer = slCallContainer;
    this.slFreeCallContainer = slFreeCallContainer;
    this.tvAnchorName = tvAnchorName;
    this.tvCall = tvCall;
    this.tvCard = tvCard;
    this.tvCount = tvCount;
    this.tvFreeCall = tvFreeCall;
    this.tvGiftCount = tvGiftCount;
  }

  /**
   * In FragmentLiveActionBindingImpl this stores the value, sets a dirty bit and requests a
   * rebind, so the views change only when the pending bindings run, not inside this call.
   */
  public abstract void setIsFollowed(boolean isFollowed);

  /**
   * Returns the last stored value, which is false until a setter runs.
   */
  public boolean getIsFollowed() {
    return mIsFollowed;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params and the inflated root is not added to it.
   */
  @NonNull
  public static FragmentLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params until it is added to
   * a container.
   */
  @NonNull
  public static FragmentLiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named by this id constant and returns the binding
    // DataBindingUtil creates for it; every factory in this class passes the same constant, so all
    // of them yield this type.
    return ViewDataBinding.<FragmentLiveActionBinding>inflateInternal(inflater, 2131558618, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveActionBinding>inflateInternal(inflater, 2131558618, null, false, component);
  }

  /**
   * Wraps an already inflated root view instead of inflating a new one, using the default
   * component.
   */
  public static FragmentLiveActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveActionBinding)bind(component, view, 2131558618);
  }
}
