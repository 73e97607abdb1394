/*
 * Declares the view handles and the bindable AnchorInfo variable for the incoming-call dialog
 * layout. Twelve views, including layout containers, images, a spacer and several text views,
 * reach the constructor and are kept in public final fields. A subclass supplies them and must
 * implement setAnchorInfo to update the views that depend on the anchor. getAnchorInfo returns the
 * last stored value. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when it is missing. They then delegate to the base class with
 * R.layout.dialog_incoming_call.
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
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogIncomingCallBinding extends ViewDataBinding {

  /**
   * Current anchor, possibly null; written by the subclass's setAnchorInfo and read back by
   * getAnchorInfo.
   */
  @Nullable
  @Bindable
  public AnchorInfo mAnchorInfo;

  public DialogIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ConstraintLayout clContainer
    , View guidelineView
    , RoundedImageView ivAvatar
    , RoundedImageView ivCountry
    , ImageView ivHangup
    , ImageView lottieAnswer
    , Space spAnswer
    , TextView tvCard
    , TextView tvCountdown
    , TextView tvCountry
    , TextView tvFree
    , TextView tvName
) {
    // _localFieldCount goes to the superclass as the number of observable fields the subclass
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.guidelineView = guidelineView;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivHangup = ivHangup;
    this.lottieAnswer = lottieAnswer;
    this.spAnswer = spAnswer;
    this.tvCard = tvCard;
    this.tvCountdown = tvCountdown;
    this.tvCountry = tvCountry;
    this.tvFree = tvFree;
    this.tvName = tvName;
  }
  @NonNull
  public final ConstraintLayout clContainer;
  @NonNull
  public final View guidelineView;
  @NonNull
  public final RoundedImageView ivAvatar;
  @NonNull
  public final RoundedImageView ivCountry;
  @NonNull
  public final ImageView ivHangup;
  @NonNull
  public final ImageView lottieAnswer;
  @NonNull
  public final Space spAnswer;
  @NonNull
  public final TextView tvCard;
  @NonNull
  public final TextView tvCountdown;
  @NonNull
  public final TextView tvCountry;
  @NonNull
  public final TextView tvFree;
  @NonNull
  public final TextView tvName;

  /**
   * Abstract so the concrete class can mark itself dirty and schedule a rebind along with storing
   * the value.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);
  @Nullable
  public AnchorInfo getAnchorInfo() {
    // Returns the stored reference, or null if no anchor has been set.
    return mAnchorInfo;
  }

  @NonNull
  public static DialogIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogIncomingCallBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return androidx.databinding.ViewDataBinding.<DialogIncomingCallBinding>inflateInternal(inflater, R.layout.dialog_incoming_call, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static DialogIncomingCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root.
    return androidx.databinding.ViewDataBinding.<DialogIncomingCallBinding>inflateInternal(inflater, R.layout.dialog_incoming_call, null, false, component);
  }
  @Deprecated
  public static DialogIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (DialogIncomingCallBinding)bind(component, view, R.layout.dialog_incoming_call);
  }
}
