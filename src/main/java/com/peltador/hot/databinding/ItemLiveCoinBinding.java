/*
 * Base binding for the live coin product item. It holds nine typed view references and the
 * IabSkuEntity variable that the concrete binding renders. Static bind and inflate factories
 * create the binding for R.layout.item_live_coin, and the short overloads supply DataBindingUtil's
 * default component. mIabSku is public and @Bindable, but it should be changed through setIabSku.
 * The concrete class implements that setter to mark the binding dirty and request a rebind, and
 * writing the field directly skips both steps.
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

import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.IabSkuEntity;

public abstract class ItemLiveCoinBinding extends ViewDataBinding {
  /**
   * May be null, both before any set and when null is passed. getIabSku simply returns this field.
   */
  @Bindable
  public IabSkuEntity mIabSku;

  @NonNull
  public final ConstraintLayout clProductContainer;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final AppCompatTextView tvRewardVip;

  @NonNull
  public final View vLineTop;

  /**
   * Views arrive already cast from the bindings array. _localFieldCount is the number of
   * observable fields the binding tracks, and the concrete class passes zero.
   */
  public ItemLiveCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductContainer, ImageView ivCoin, TextView tvCard, TextView tvCoinCount,
      TextView tvDiscount, AppCompatTextView tvPrice, TextView tvRewardCount,
      AppCompatTextView tvRewardVip, View vLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductContainer = clProductContainer;
    this.ivCoin = ivCoin;
    this.tvCard = tvCard;
    this.tvCoinCount = tvCoinCount;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardVip = tvRewardVip;
    this.vLineTop = vLineTop;
  }

  public static ItemLiveCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_live_coin, whose layout id selects the concrete
    // binding.
    return (ItemLiveCoinBinding)bind(component, view, R.layout.item_live_coin);
  }

  @Deprecated
  @NonNull
  public static ItemLiveCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemLiveCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_coin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving layout params and placement to the
    // caller.
    return (ItemLiveCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_coin, null, false, component);
  }

  /**
   * Implementations must store the value in mIabSku and schedule a rebind, because getIabSku reads
   * that field back.
   */
  public abstract void setIabSku(@Nullable IabSkuEntity iabSku);

  @Nullable
  public IabSkuEntity getIabSku() {
    return this.mIabSku;
  }
}
