/*
 * Declares the binding for the fragment_on_cam_item layout: it exposes each view found in the
 * layout as a final field, holds two bindable variables, a MatchAnchorInfo and a click listener,
 * and offers static factories to inflate or bind the layout. The view fields are set once, in the
 * constructor, which a subclass calls with the views it collected. The variable setters are
 * abstract, so storing a new value falls to the implementing class, while the getters here just
 * return the stored fields. Factories without a component argument use DataBindingUtil's default
 * component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.MatchAnchorInfo;
import com.peltador.hot.ui.widget.CountDownView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentOnCamItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ConstraintLayout clAnchorInfo;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final MaterialCardView cvAnchorContainer;

  @NonNull
  public final MaterialCardView cvMyContainer;

  @NonNull
  public final FrameLayout flCameraPreview;

  @NonNull
  public final Space footerSpace;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView ivAnchorCamera;

  @NonNull
  public final ImageView ivAnchorMicrophone;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMyMicrophone;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final RoundedImageView ivSmallCover;

  @NonNull
  public final ImageView ivVipLabel;

  @NonNull
  public final ImageView ivVipMy;

  @NonNull
  public final ConstraintLayout llNameAndGender;

  @NonNull
  public final LottieAnimationView lottieAnchorLike;

  @NonNull
  public final LottieAnimationView lottieUserLike;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ShimmerFrameLayout sflAnchorContainer;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView tvAnchorIntroduction;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNameAndAge;

  @NonNull
  public final TextView tvTapTips;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final View viewTopMask;

  @Bindable
  public MatchAnchorInfo mMatchAnchor;

  /**
   * Read back by getListener; like mMatchAnchor it is null until assigned.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * Each view argument is stored unchanged in the field of the same name; callers must keep this
   * exact order, since neighbouring parameters often share a type and a swap would still compile.
   */
  public FragmentOnCamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnFollow, MaterialButton btnSkip, ConstraintLayout clAnchorInfo,
      CountDownView countDownView, MaterialCardView cvAnchorContainer,
      MaterialCardView cvMyContainer, FrameLayout flCameraPreview, Space footerSpace,
      Space headSpace, ImageView ivAnchorCamera, ImageView ivAnchorMicrophone,
      RoundedImageView ivAvatar, ImageView ivCover, ImageView ivMyMicrophone, ImageView ivReport,
      RoundedImageView ivSmallCover, ImageView ivVipLabel, ImageView ivVipMy,
      ConstraintLayout llNameAndGender, LottieAnimationView lottieAnchorLike,
      LottieAnimationView lottieUserLike, PlayerView playerView,
      ShimmerFrameLayout sflAnchorContainer, Space spaceStart, TextView tvAnchorIntroduction,
      TextView tvCountry, TextView tvNameAndAge, TextView tvTapTips, TextView tvUnlock,
      View viewTopMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnSkip = btnSkip;
    this.clAnchorInfo = clAnchorInfo;
    this.countDownView = countDownView;
    this.cvAnchorContainer = cvAnchorContainer;
    this.cvMyContainer = cvMyContainer;
    this.flCameraPreview = flCameraPreview;
    this.footerSpace = footerSpace;
    this.headSpace = headSpace;
    this.ivAnchorCamera = ivAnchorCamera;
    this.ivAnchorMicrophone = ivAnchorMicrophone;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivMyMicrophone = ivMyMicrophone;
    this.ivReport = ivReport;
    this.ivSmallCover = ivSmallCover;
    this.ivVipLabel = ivVipLabel;
    this.ivVipMy = ivVipMy;
    this.llNameAndGender = llNameAndGender;
    this.lottieAnchorLike = lottieAnchorLike;
    this.lottieUserLike = lottieUserLike;
    this.playerView = playerView;
    this.sflAnchorContainer = sflAnchorContainer;
    this.spaceStart = spaceStart;
    this.tvAnchorIntroduction = tvAnchorIntroduction;
    this.tvCountry = tvCountry;
    this.tvNameAndAge = tvNameAndAge;
    this.tvTapTips = tvTapTips;
    this.tvUnlock = tvUnlock;
    this.viewTopMask = viewTopMask;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implemented by a subclass; null is accepted per the annotation.
   */
  public abstract void setMatchAnchor(@Nullable MatchAnchorInfo matchAnchor);

  @Nullable
  public MatchAnchorInfo getMatchAnchor() {
    return mMatchAnchor;
  }

  @NonNull
  public static FragmentOnCamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which inflates
    // fragment_on_cam_item under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnCamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnCamItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnCamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type; with
    // attachToRoot false the root view comes back unattached.
    return ViewDataBinding.<FragmentOnCamItemBinding>inflateInternal(inflater, R.layout.fragment_on_cam_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnCamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and its root layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<FragmentOnCamItemBinding>inflateInternal(inflater, R.layout.fragment_on_cam_item, null, false, component);
  }

  @Deprecated
  public static FragmentOnCamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id and casts the result to this type.
    return (FragmentOnCamItemBinding)bind(component, view, R.layout.fragment_on_cam_item);
  }
}
