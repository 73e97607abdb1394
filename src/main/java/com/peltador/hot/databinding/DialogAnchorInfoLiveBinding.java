/*
 * Exposes the views of the live anchor info dialog layout as typed fields and holds one bindable
 * AnchorInfo that drives part of their content. Callers obtain an instance through inflate, which
 * builds the tree from the layout, or through bind, which wraps an existing tree. The short
 * overloads add the default binding component and delegate. setAnchorInfo, implemented by the
 * concrete subclass, stores the anchor and schedules a pass that copies its values into the views.
 * getAnchorInfo reads the stored value back.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Abstract because the view mapping and the setter body live in a concrete subclass chosen by the
 * runtime.
 */
public abstract class DialogAnchorInfoLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCountry;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final Space spaceContentHeader;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView tvAnchorPrice;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final ImageView tvGender;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ConstraintLayout tvSendGift;

  @NonNull
  public final TextView tvVideoCall;

  @NonNull
  public final TextView userId;

  /**
   * Stays null until setAnchorInfo is called; the binding pass treats null as an empty anchor,
   * leaving the text values null and the numeric ones 0.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Every view parameter is stored in a final field of the same name, so the subclass must pass
   * the views in exactly this sequence.
   */
  public DialogAnchorInfoLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallContainer, RoundedImageView ivAvatar, RoundedImageView ivCountry,
      ImageView ivFollow, ImageView ivPhone, ImageView ivReport, LinearLayout llInfoContainer,
      Space spaceContentHeader, Space spaceHeader, TextView tvAnchorPrice, TextView tvCard,
      TextView tvConstellation, AppCompatTextView tvCountry, ImageView tvGender,
      AppCompatTextView tvName, ConstraintLayout tvSendGift, TextView tvVideoCall, TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallContainer = clCallContainer;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivFollow = ivFollow;
    this.ivPhone = ivPhone;
    this.ivReport = ivReport;
    this.llInfoContainer = llInfoContainer;
    this.spaceContentHeader = spaceContentHeader;
    this.spaceHeader = spaceHeader;
    this.tvAnchorPrice = tvAnchorPrice;
    this.tvCard = tvCard;
    this.tvConstellation = tvConstellation;
    this.tvCountry = tvCountry;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvSendGift = tvSendGift;
    this.tvVideoCall = tvVideoCall;
    this.userId = userId;
  }

  /**
   * The implementation stores the value, flags it dirty and requests a rebind, so the views update
   * in a later binding pass rather than during this call.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    // Returns the last value given to setAnchorInfo, or null if none was set; it does not read
    // anything back from the views.
    return mAnchorInfo;
  }

  @NonNull
  public static DialogAnchorInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<DialogAnchorInfoLiveBinding>inflateInternal(inflater, R.layout.dialog_anchor_info_live, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorInfoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorInfoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller is responsible for adding
    // the returned root view to a container.
    return ViewDataBinding.<DialogAnchorInfoLiveBinding>inflateInternal(inflater, R.layout.dialog_anchor_info_live, null, false, component);
  }

  public static DialogAnchorInfoLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorInfoLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's resource id so the runtime can match the view tree to this binding type
    // before the cast.
    return (DialogAnchorInfoLiveBinding)bind(component, view, R.layout.dialog_anchor_info_live);
  }
}
