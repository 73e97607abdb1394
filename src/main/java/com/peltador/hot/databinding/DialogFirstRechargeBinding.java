/*
 * Gives typed access to the dialog_first_recharge layout and holds its two bindable variables, a
 * click listener and an IabSkuEntity. Its thirteen views are set once in final fields. They
 * include two ConstraintLayout containers, close and coin images, a RoundedImageView cover, a
 * price row, an ExoPlayer PlayerView inside a RoundFrameLayout, and five text views. The inflate
 * overloads build the tree from that layout, and bind wraps one that is already inflated. Each
 * variable is read through its getter and written through an abstract setter that a subclass must
 * supply.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.IabSkuEntity;
import com.peltador.hot.ui.widget.RoundFrameLayout;

public abstract class DialogFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFuncContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RoundFrameLayout rflVideo;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaveDiscount;

  /**
   * Returned by getListener. Callers outside this package and its subclasses can change it only
   * through setListener.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Returned by getIabSku and changed through setIabSku; it is null until set.
   */
  @Bindable
  protected IabSkuEntity mIabSku;

  /**
   * The thirteen views are stored in parameter order. Five are TextViews and two are
   * ConstraintLayouts, so a caller that swaps two views of the same type still compiles but binds
   * the wrong view.
   */
  protected DialogFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clFuncContainer, ImageView ivClose, ImageView ivCoin,
      RoundedImageView ivCover, LinearLayout llPriceContainer, PlayerView playerView, RoundFrameLayout rflVideo,
      TextView tvCoinCount, TextView tvCountdown, TextView tvOriginPrice, TextView tvPrice, TextView tvSaveDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clFuncContainer = clFuncContainer;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivCover = ivCover;
    this.llPriceContainer = llPriceContainer;
    this.playerView = playerView;
    this.rflVideo = rflVideo;
    this.tvCoinCount = tvCoinCount;
    this.tvCountdown = tvCountdown;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSaveDiscount = tvSaveDiscount;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Implementations must store the value in mIabSku so that getIabSku returns it.
   */
  public abstract void setIabSku(@Nullable IabSkuEntity iabSku);

  @Nullable
  public IabSkuEntity getIabSku() {
    return mIabSku;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so the caller attaches it.
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, null, false, component);
  }

  public static DialogFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFirstRechargeBinding)bind(component, view, R.layout.dialog_first_recharge);
  }
}
