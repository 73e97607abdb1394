/*
 * Holds typed references to the item_friend layout's eleven named views, plus a bindable
 * AnchorInfo that feeds the row. The bind and inflate overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads. Those bind or inflate
 * with R.layout.item_friend and cast the result. setAnchorInfo is abstract, so storing the value
 * and scheduling a rebind are left to the concrete subclass. getAnchorInfo returns whatever was
 * last stored.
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
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemFriendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LottieAnimationView icLiveLabel;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivVideoCall;

  @NonNull
  public final ConstraintLayout llInfoContainer;

  @NonNull
  public final TextView tvAnchorConstellation;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLive;

  /**
   * Null until setAnchorInfo is first called. The subclass's executeBindings turns null into empty
   * text, hidden live markers and state 0.
   */
  @Bindable
  public AnchorInfo mAnchorInfo;

  /**
   * Views must arrive in the order of the parameters. Because most are TextViews, a swapped pair
   * would still compile and bind each field to the wrong view.
   */
  public ItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, LottieAnimationView icLiveLabel, RoundedImageView ivAnchorAvatar,
      ImageView ivVideoCall, ConstraintLayout llInfoContainer, TextView tvAnchorConstellation,
      TextView tvAnchorName, TextView tvCard, TextView tvCountry, TextView tvFree, TextView tvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.icLiveLabel = icLiveLabel;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivVideoCall = ivVideoCall;
    this.llInfoContainer = llInfoContainer;
    this.tvAnchorConstellation = tvAnchorConstellation;
    this.tvAnchorName = tvAnchorName;
    this.tvCard = tvCard;
    this.tvCountry = tvCountry;
    this.tvFree = tvFree;
    this.tvLive = tvLive;
  }

  public static ItemFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind. The views change only
   * when executeBindings runs.
   */
  public abstract void setAnchorInfo(@Nullable AnchorInfo anchorInfo);

  @Nullable
  public AnchorInfo getAnchorInfo() {
    return mAnchorInfo;
  }

  @Deprecated
  public static ItemFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemFriendBinding)bind(bindingComponent, view, R.layout.item_friend);
  }

  @Deprecated
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemFriendBinding)inflateInternal(inflater, R.layout.item_friend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and no attach, so the caller must add the returned row to a container
    // itself.
    return (ItemFriendBinding)inflateInternal(inflater, R.layout.item_friend, null, false, bindingComponent);
  }
}
