/*
 * Typed holder for the view_bottles_match layout, exposing nineteen final view fields. These
 * include action buttons, several ConstraintLayout containers, a CountDownView, Lottie animations,
 * an ExoPlayer PlayerView, spacers and text views. The static factories either inflate the layout
 * or bind a hierarchy that already exists. ViewDataBinding then creates the concrete subclass,
 * which supplies all nineteen views to the constructor by position, so each field is fixed for the
 * binding's lifetime.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;
import com.peltador.hot.ui.widget.customviews.CountDownView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewBottlesMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDiscard;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final ConstraintLayout clAnchorInfoContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as the app's own CountDownView, so its methods can be called without a cast.
   */
  @NonNull
  public final CountDownView countdownMatch;

  @NonNull
  public final ImageView ivAnchorCover;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivDiscard;

  @NonNull
  public final ImageView ivReport;

  /**
   * Despite the ll prefix, this field is a ConstraintLayout, and code that touches its layout
   * parameters must use that type.
   */
  @NonNull
  public final ConstraintLayout llNameAndGender;

  @NonNull
  public final LottieAnimationView lottieLike;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * An ExoPlayer PlayerView. A player has to be attached to it separately before it shows video.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * The legacy Space widget has no drawing, so it only takes up layout room.
   */
  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final Space spaceStart;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNameAndAge;

  /**
   * The nineteen view parameters are assigned by position. Adding or reordering one means the
   * subclass's argument list must change the same way.
   */
  public ViewBottlesMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDiscard, ImageButton btnFollow, ImageButton btnLike,
      ConstraintLayout clAnchorInfoContainer, ConstraintLayout clRoot, CountDownView countdownMatch,
      ImageView ivAnchorCover, RoundedImageView ivAvatar, ImageView ivDiscard, ImageView ivReport,
      ConstraintLayout llNameAndGender, LottieAnimationView lottieLike,
      LottieAnimationView lottieLoading, PlayerView playerView, Space spaceHeader, Space spaceStart,
      TextView tvCountry, TextView tvDescription, TextView tvNameAndAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscard = btnDiscard;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.clAnchorInfoContainer = clAnchorInfoContainer;
    this.clRoot = clRoot;
    this.countdownMatch = countdownMatch;
    this.ivAnchorCover = ivAnchorCover;
    this.ivAvatar = ivAvatar;
    this.ivDiscard = ivDiscard;
    this.ivReport = ivReport;
    this.llNameAndGender = llNameAndGender;
    this.lottieLike = lottieLike;
    this.lottieLoading = lottieLoading;
    this.playerView = playerView;
    this.spaceHeader = spaceHeader;
    this.spaceStart = spaceStart;
    this.tvCountry = tvCountry;
    this.tvDescription = tvDescription;
    this.tvNameAndAge = tvNameAndAge;
  }

  @NonNull
  public static ViewBottlesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottlesMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and uses default layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottlesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_bottles_match through the base class. attachToRoot decides whether
    // the result is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ViewBottlesMatchBinding>inflateInternal(inflater, R.layout.view_bottles_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBottlesMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation with an explicit component, which may be null.
    return ViewDataBinding.<ViewBottlesMatchBinding>inflateInternal(inflater, R.layout.view_bottles_match, null, false, component);
  }

  public static ViewBottlesMatchBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from view_bottles_match, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottlesMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_bottles_match, because the cast expects this layout's binding
    // class.
    return (ViewBottlesMatchBinding)bind(component, view, R.layout.view_bottles_match);
  }
}
