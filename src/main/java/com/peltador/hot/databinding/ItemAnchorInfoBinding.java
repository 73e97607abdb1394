/*
 * Holds non-null references to the twelve views of item_anchor_info, plus one bindable AnchorInfo
 * variable. The views are a constraint Guideline, a Lottie animation view, a rounded avatar, two
 * ImageViews and seven TextViews. The variable is written through the abstract setAnchorInfo,
 * which a concrete subclass supplies, and read back through getAnchorInfo. Every inflate path ends
 * in inflateInternal with this layout id, and bind attaches the binding to an already inflated
 * root view.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAnchorInfoBinding extends ViewDataBinding {
  /**
   * A Guideline is a ConstraintLayout helper that only positions other views; it is held here like
   * the visible ones.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView icLiveLabel;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final TextView tvAnchorCountry;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorOnline;

  @NonNull
  public final TextView tvAnchorPrice;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLive;

  /**
   * Null until setAnchorInfo stores a value. It is public, but getAnchorInfo is the reader that
   * goes with the setter.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * The twelve views must arrive in the order declared here. Swapping two of the same type, such
   * as two TextViews, would still compile but point fields at the wrong views.
   */
  public ItemAnchorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, LottieAnimationView icLiveLabel, RoundedImageView ivAnchorAvatar,
      ImageView ivLock, ImageView ivVideoCall, TextView tvAnchorCountry, TextView tvAnchorName,
      TextView tvAnchorOnline, TextView tvAnchorPrice, TextView tvCard, TextView tvFree,
      TextView tvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.icLiveLabel = icLiveLabel;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivLock = ivLock;
    this.ivVideoCall = ivVideoCall;
    this.tvAnchorCountry = tvAnchorCountry;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorOnline = tvAnchorOnline;
    this.tvAnchorPrice = tvAnchorPrice;
    this.tvCard = tvCard;
    this.tvFree = tvFree;
    this.tvLive = tvLive;
  }

  /**
   * getAnchorInfo returns mAnchorInfo, so it reflects a new value only if the implementation of
   * this setter writes that field.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  @NonNull
  public static ItemAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the view to root; false only borrows
    // layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorInfoBinding>inflateInternal(inflater, R.layout.item_anchor_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets layout parameters be generated from root,
    // without adding the view to it.
    return ViewDataBinding.<ItemAnchorInfoBinding>inflateInternal(inflater, R.layout.item_anchor_info, root, attachToRoot, component);
  }

  public static ItemAnchorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_anchor_info layout.
    return (ItemAnchorInfoBinding)bind(component, view, R.layout.item_anchor_info);
  }
}
