/*
 * Declares typed handles to the views of the normal match layout and static factories that inflate
 * fragment_match_normal or bind to a tree that is already inflated. The views are the call
 * container, the send-message and continue-matching buttons, the two constraint containers, two
 * rounded avatars, the cover and phone images, a Lottie animation and three text views. It also
 * holds a bindable click listener. The short factories forward to deprecated overloads using
 * DataBindingUtil's default component, and those overloads call ViewDataBinding. The concrete
 * subclass supplies the views through the constructor and decides which ones get the listener.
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

public abstract class FragmentMatchNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnCall;

  @NonNull
  public final TextView btnContinueMatching;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RoundedImageView ivMyAvatar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvMatchTips;

  @NonNull
  public final TextView tvVideoCall;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The thirteen view parameters are in field-name order. Each view is assigned by position, so
   * passing views out of order would swap the fields.
   */
  protected FragmentMatchNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btnCall, TextView btnContinueMatching, TextView btnSendMessage, ConstraintLayout clFemale, ConstraintLayout clMale, RoundedImageView ivAnchorAvatar, ImageView ivCover, RoundedImageView ivMyAvatar, ImageView ivPhone, LottieAnimationView lottieHeart, TextView tvCard, TextView tvMatchTips, TextView tvVideoCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnContinueMatching = btnContinueMatching;
    this.btnSendMessage = btnSendMessage;
    this.clFemale = clFemale;
    this.clMale = clMale;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivCover = ivCover;
    this.ivMyAvatar = ivMyAvatar;
    this.ivPhone = ivPhone;
    this.lottieHeart = lottieHeart;
    this.tvCard = tvCard;
    this.tvMatchTips = tvMatchTips;
    this.tvVideoCall = tvVideoCall;
  }

  /**
   * The concrete class stores the listener, marks it dirty and requests a rebind so the clickable
   * views receive it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last listener handed to setListener, or null if there was none.
    return mListener;
  }

  @NonNull
  public static FragmentMatchNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated view to root and only using root for layout
    // parameters.
    return ViewDataBinding.<FragmentMatchNormalBinding>inflateInternal(inflater, R.layout.fragment_match_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentMatchNormalBinding>inflateInternal(inflater, R.layout.fragment_match_normal, null, false, component);
  }

  public static FragmentMatchNormalBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated from fragment_match_normal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because bind resolves the binding class registered for
    // fragment_match_normal.
    return (FragmentMatchNormalBinding)bind(component, view, R.layout.fragment_match_normal);
  }
}
