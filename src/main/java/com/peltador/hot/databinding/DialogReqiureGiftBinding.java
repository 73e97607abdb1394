/*
 * Abstract data-binding class for dialog_reqiure_gift. It holds nine views and one bindable
 * variable, mAnchorInfo, of type AnchorInfo. The static factories add DataBindingUtil's default
 * component when none is given and pass R.layout.dialog_reqiure_gift to ViewDataBinding, which
 * creates the concrete binding that supplies the views through the constructor. mAnchorInfo
 * changes only through the abstract setAnchorInfo, which a subclass implements, and getAnchorInfo
 * returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogReqiureGiftBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setAnchorInfo. It may be null.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Stores each view as passed. tvTips is an AppCompatTextView, and ivAvatar is a
   * RoundedImageView.
   */
  public DialogReqiureGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, ConstraintLayout clContentContainer, RoundedImageView ivAvatar,
      ImageView ivClose, ImageView ivCover, ImageView ivGift, Space spaceHeader, TextView tvGift,
      AppCompatTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clContentContainer = clContentContainer;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivGift = ivGift;
    this.spaceHeader = spaceHeader;
    this.tvGift = tvGift;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogReqiureGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReqiureGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. The root is added to it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReqiureGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload with a parent finishes here with the dialog_reqiure_gift layout id,
    // so a layout change is needed only in this line and the next overload.
    return ViewDataBinding.<DialogReqiureGiftBinding>inflateInternal(inflater, R.layout.dialog_reqiure_gift, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogReqiureGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, using a null parent and attachToParent false.
    return ViewDataBinding.<DialogReqiureGiftBinding>inflateInternal(inflater, R.layout.dialog_reqiure_gift, null, false, component);
  }

  public static DialogReqiureGiftBinding bind(@NonNull View view) {
    // view should be the root of a dialog_reqiure_gift layout, since that layout id decides which
    // binding ViewDataBinding builds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReqiureGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns a binding made for this layout.
    return (DialogReqiureGiftBinding)bind(component, view, R.layout.dialog_reqiure_gift);
  }

  /**
   * Abstract, so the subclass decides whether setting the value marks flags or requests a rebind.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo AnchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    // Returns the stored field without copying it, so changes to the returned object are visible
    // through this binding.
    return mAnchorInfo;
  }
}
