/*
 * Holds typed references to the views of a coin purchase item and the IabSkuEntity shown in it,
 * with static helpers that inflate the layout or bind an existing root. Overloads without a
 * component take DataBindingUtil's default and forward to the ones that pass
 * view_purchase_coin_item to ViewDataBinding. The entity lives in mIabSkuEntity, which the
 * subclass's setter writes. That setter also marks the binding dirty, so the views refresh on the
 * next binding pass.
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
import com.peltador.hot.data.model.pay.IabSkuEntity;

public abstract class ViewPurchaseCoinItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvRewardCoinCount;

  @NonNull
  public final AppCompatTextView tvRewardVipDay;

  @Bindable
  public IabSkuEntity mIabSkuEntity;

  /**
   * The views arrive already located by the subclass and are assigned once. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  public ViewPurchaseCoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCoin, Space spaceHeader, TextView tvCard,
      TextView tvCoinCount, TextView tvDiscount, AppCompatTextView tvPrice,
      TextView tvRewardCoinCount, AppCompatTextView tvRewardVipDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCoin = ivCoin;
    this.spaceHeader = spaceHeader;
    this.tvCard = tvCard;
    this.tvCoinCount = tvCoinCount;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvRewardCoinCount = tvRewardCoinCount;
    this.tvRewardVipDay = tvRewardVipDay;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Null is accepted;
   * the views then show a count of 0, no price and hidden reward rows.
   */
  public abstract void setIabSkuEntity(@Nullable IabSkuEntity iabSkuEntity);

  @Nullable
  public IabSkuEntity getIabSkuEntity() {
    return mIabSkuEntity;
  }

  @NonNull
  public static ViewPurchaseCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPurchaseCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters, which suits list adapters that add the view themselves.
    return ViewDataBinding.<ViewPurchaseCoinItemBinding>inflateInternal(inflater, R.layout.view_purchase_coin_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPurchaseCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent and does not attach it.
    return ViewDataBinding.<ViewPurchaseCoinItemBinding>inflateInternal(inflater, R.layout.view_purchase_coin_item, null, false, component);
  }

  public static ViewPurchaseCoinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPurchaseCoinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_purchase_coin_item, so that the library returns a
    // binding of this type.
    return (ViewPurchaseCoinItemBinding)bind(component, view, R.layout.view_purchase_coin_item);
  }
}
