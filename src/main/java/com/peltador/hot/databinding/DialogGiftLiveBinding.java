/*
 * Declares the view handles and the one bindable variable, an AnchorInfo, for the live gift dialog
 * layout. The constructor stores five views in public final fields. The subclass must implement
 * setAnchorInfo so that a new value marks the binding dirty and refreshes the dependent views.
 * getAnchorInfo returns whatever was last stored. The static inflate and bind overloads add
 * DataBindingUtil's default component when none is given, then delegate to the base class with
 * R.layout.dialog_gift_live.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogGiftLiveBinding extends ViewDataBinding {

  /**
   * Holds the current anchor; it is written only through the subclass's setAnchorInfo and may be
   * null, in which case the bound texts use defaults.
   */
  @Nullable
  @Bindable
  public AnchorInfo mAnchorInfo;

  public DialogGiftLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
    , MaterialButton btnSendGift
    , RoundedImageView ivAvatar
    , ImageView tvGender
    , AppCompatTextView tvName
    , AppCompatTextView tvSupportTips
) {
    // _localFieldCount is forwarded unchanged to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendGift = btnSendGift;
    this.ivAvatar = ivAvatar;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvSupportTips = tvSupportTips;
  }
  @NonNull
  public final MaterialButton btnSendGift;
  @NonNull
  public final RoundedImageView ivAvatar;
  @NonNull
  public final ImageView tvGender;
  @NonNull
  public final AppCompatTextView tvName;
  @NonNull
  public final AppCompatTextView tvSupportTips;

  /**
   * Abstract so the concrete class can pair the field write with its dirty-flag update and rebind
   * request.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);
  @Nullable
  public AnchorInfo getAnchorInfo() {
    // Returns the stored reference as is, including null when nothing was set.
    return mAnchorInfo;
  }

  @NonNull
  public static DialogGiftLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogGiftLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogGiftLiveBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogGiftLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return androidx.databinding.ViewDataBinding.<DialogGiftLiveBinding>inflateInternal(inflater, R.layout.dialog_gift_live, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static DialogGiftLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return androidx.databinding.ViewDataBinding.<DialogGiftLiveBinding>inflateInternal(inflater, R.layout.dialog_gift_live, null, false, component);
  }
  @Deprecated
  public static DialogGiftLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result to this type.
    return (DialogGiftLiveBinding)bind(component, view, R.layout.dialog_gift_live);
  }
}
