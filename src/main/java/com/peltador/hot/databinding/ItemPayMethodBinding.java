/*
 * Exposes typed references to the eight views of the item_pay_method layout and holds one bound
 * variable, the PaymentChannel, that drives part of the row. Callers set it through the abstract
 * setPayChannel and read it back with getPayChannel; the implementation turns its addedBonus into
 * the reward coin text and the visibility flag of the reward container. The static inflate and
 * bind overloads forward with DataBindingUtil.getDefaultComponent() when no component is given and
 * end in inflateInternal or ViewDataBinding.bind with this layout's resource id.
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

import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.PaymentChannel;

public abstract class ItemPayMethodBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRewardCoinContainer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardCoinCount;

  /**
   * Public and Bindable; going through setPayChannel is what marks the binding dirty and requests
   * a rebind, so assigning this field directly leaves the views unchanged until some other
   * invalidation.
   */
  @Bindable
  public PaymentChannel mPayChannel;

  public ItemPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivCheck, ImageView ivCoin, ImageView ivPayIcon,
      LinearLayout llContainer, LinearLayout llRewardCoinContainer, TextView tvPrice,
      TextView tvRewardCoinCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCheck = ivCheck;
    this.ivCoin = ivCoin;
    this.ivPayIcon = ivPayIcon;
    this.llContainer = llContainer;
    this.llRewardCoinContainer = llRewardCoinContainer;
    this.tvPrice = tvPrice;
    this.tvRewardCoinCount = tvRewardCoinCount;
  }

  /**
   * In the implementation it stores the channel, sets its dirty bit, notifies property id 19 and
   * requests a rebind; null is accepted and shown as a bonus of 0.
   */
  public abstract void setPayChannel(@Nullable PaymentChannel payChannel);

  @Nullable
  public PaymentChannel getPayChannel() {
    return mPayChannel;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root because no parent is given.
    return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, null, false, component);
  }

  public static ItemPayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayMethodBinding)bind(component, view, R.layout.item_pay_method);
  }
}
