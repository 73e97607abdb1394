/*
 * Gives typed access to the thirteen views with ids in the fragment_bottle layout and holds one
 * bindable click listener. Those views include a camera PreviewView inside its containers, an
 * avatar, a bottle image, two Lottie animations and several text views. Instances come from
 * inflating fragment_bottle or from binding an existing view. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to deprecated ones. The listener is stored
 * in mListener, but assigning it is left to the abstract setListener, so only a concrete subclass
 * decides how a new listener reaches the views.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;
import com.peltador.hot.ui.widget.customviews.NumberRunningTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentBottleBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mListener;

  @NonNull
  public final ConstraintLayout clPreviewContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flPreviewContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final LottieAnimationView lottieDiscover;

  @NonNull
  public final LottieAnimationView lottieParticle;

  /**
   * A CameraX PreviewView, the surface a camera preview use case draws into.
   */
  @NonNull
  public final PreviewView preview;

  @NonNull
  public final NumberRunningTextView tvBottleCount;

  @NonNull
  public final TextView tvBottlesThrown;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvShowYourFace;

  /**
   * Plain View, so the layout may use any view type at this id.
   */
  @NonNull
  public final View viewPreviewMask;

  /**
   * The views arrive in alphabetical order of field name, so the subclass must pass its array
   * slots in this exact order; two parameters share the types ConstraintLayout and
   * LottieAnimationView.
   */
  public FragmentBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPreviewContainer, ConstraintLayout clRoot,
      FrameLayout flPreviewContainer, RoundedImageView ivAvatar, ImageView ivBottle,
      LottieAnimationView lottieDiscover, LottieAnimationView lottieParticle, PreviewView preview,
      NumberRunningTextView tvBottleCount, TextView tvBottlesThrown, TextView tvDiscover,
      TextView tvShowYourFace, View viewPreviewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPreviewContainer = clPreviewContainer;
    this.clRoot = clRoot;
    this.flPreviewContainer = flPreviewContainer;
    this.ivAvatar = ivAvatar;
    this.ivBottle = ivBottle;
    this.lottieDiscover = lottieDiscover;
    this.lottieParticle = lottieParticle;
    this.preview = preview;
    this.tvBottleCount = tvBottleCount;
    this.tvBottlesThrown = tvBottlesThrown;
    this.tvDiscover = tvDiscover;
    this.tvShowYourFace = tvShowYourFace;
    this.viewPreviewMask = viewPreviewMask;
  }

  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument overload, which inflates without
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_bottle. With a null root, the result stays detached
    // whatever attachToRoot says.
    return ViewDataBinding.<FragmentBottleBinding>inflateInternal(inflater, R.layout.fragment_bottle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentBottleBinding>inflateInternal(inflater, R.layout.fragment_bottle, null, false, component);
  }

  public static FragmentBottleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a fragment_bottle view, cast to this type.
    return (FragmentBottleBinding)bind(component, view, R.layout.fragment_bottle);
  }

  /**
   * Abstract, so each concrete binding stores the listener and decides how it reaches the views; a
   * null listener is accepted.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last listener the subclass stored in mListener, or null if none has been set.
    return mListener;
  }
}
