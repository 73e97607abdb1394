/*
 * Declares handles for seven views and two bindable variables (a click listener and an
 * AnchorInfo), plus factories that inflate or bind this layout. The constructor only stores the
 * views it is given. The setters are abstract, and the getters return the m-prefixed fields that a
 * concrete subclass writes. Inflate overloads without a component fall back to DataBindingUtil's
 * default component, and every factory path passes one id constant to the ViewDataBinding helpers.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.widget.LiveEndView;

public abstract class FragmentLiveStreamBinding extends ViewDataBinding {
  /**
   * Final view handles set once by the constructor; they refer to the views found when the binding
   * was created.
   */
  @NonNull
  public final FrameLayout flLiveContainer;

  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LiveEndView liveEndView;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final ViewPager2 vp2Live;

  /**
   * Backing fields for the two bindable variables; they are public, so writing them directly
   * stores a value without going through the abstract setters.
   */
  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Stores the seven views in parameter order; since several arguments could share a type, a
   * subclass must pass each view in its matching position.
   */
  public FragmentLiveStreamBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final FrameLayout flLiveContainer, final Space headSpace,
      final ImageView ivClose, final ImageView ivCover, final LiveEndView liveEndView,
      final LottieAnimationView lottieLoading, final ViewPager2 vp2Live) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLiveContainer = flLiveContainer;
    this.headSpace = headSpace;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.liveEndView = liveEndView;
    this.lottieLoading = lottieLoading;
    this.vp2Live = vp2Live;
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

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout named by this id constant and returns the binding
    // DataBindingUtil creates for it; the bind factory uses the same constant, so both paths
    // return this type.
    return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, 2131558620, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, 2131558620, null, false, component);
  }

  public static FragmentLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveStreamBinding)bind(component, view, 2131558620);
  }
}
