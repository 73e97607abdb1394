/*
 * Typed holder for the view_bottle layout, with nine final view fields. These cover a
 * ConstraintLayout container, two guidelines, three rounded avatar images, two plain images and a
 * Lottie animation. Static factories inflate the layout or wrap an existing hierarchy. Either way
 * ViewDataBinding creates the concrete subclass, which supplies the views to the constructor in
 * the order its parameters declare.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ViewBottleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Guidelines are exposed so callers can move constraint anchors at runtime through their layout
   * parameters.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivBottle;

  @NonNull
  public final ImageView ivStateBottle;

  @NonNull
  public final RoundedImageView ivUserAvatar;

  /**
   * A LottieAnimationView, so animation playback is driven through this field.
   */
  @NonNull
  public final LottieAnimationView lottieLight;

  /**
   * The parameter order must match the order the concrete subclass passes, because the fields are
   * assigned purely by position.
   */
  public ViewBottleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, Guideline guidelineEnd, Guideline guidelineStart,
      RoundedImageView ivAnchorAvatar, RoundedImageView ivAvatar, ImageView ivBottle,
      ImageView ivStateBottle, RoundedImageView ivUserAvatar, LottieAnimationView lottieLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAvatar = ivAvatar;
    this.ivBottle = ivBottle;
    this.ivStateBottle = ivStateBottle;
    this.ivUserAvatar = ivUserAvatar;
    this.lottieLight = lottieLight;
  }

  @NonNull
  public static ViewBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_bottle through the base class. With attachToRoot false, root only
    // provides layout parameters and the hierarchy is returned unattached.
    return ViewDataBinding.<ViewBottleBinding>inflateInternal(inflater, R.layout.view_bottle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBottleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root gets default layout parameters.
    return ViewDataBinding.<ViewBottleBinding>inflateInternal(inflater, R.layout.view_bottle, null, false, component);
  }

  public static ViewBottleBinding bind(@NonNull View view) {
    // Binds a hierarchy that was already inflated from view_bottle, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from view_bottle, so that the base class builds this
    // layout's binding.
    return (ViewBottleBinding)bind(component, view, R.layout.view_bottle);
  }
}
