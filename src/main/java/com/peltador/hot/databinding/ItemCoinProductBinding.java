/*
 * Declares the binding for the item_coin_product layout. It holds a root ConstraintLayout, a coin
 * image and four text views for coin count, discount, price and reward count, plus one bindable
 * IabSkuEntity item. getItem reads the item field here, and the subclass's setItem writes it and
 * schedules the views to refresh. Static inflate and bind factories create instances for this
 * layout, and the overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.IabSkuEntity;

public abstract class ItemCoinProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardCount;

  @Bindable
  protected IabSkuEntity mItem;

  protected ItemCoinProductBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivCoin, TextView tvCoinCount, TextView tvDiscount, TextView tvPrice, TextView tvRewardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivCoin = ivCoin;
    this.tvCoinCount = tvCoinCount;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvRewardCount = tvRewardCount;
  }

  /**
   * Implementations store the item and request a rebind. Null is allowed and binds zero and null
   * defaults.
   */
  public abstract void setItem(@Nullable IabSkuEntity item);

  @Nullable
  public IabSkuEntity getItem() {
    // Returns the last value given to setItem and does not trigger a rebind.
    return mItem;
  }

  @NonNull
  public static ItemCoinProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_coin_product and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCoinProductBinding>inflateInternal(inflater, R.layout.item_coin_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<ItemCoinProductBinding>inflateInternal(inflater, R.layout.item_coin_product, null, false, component);
  }

  public static ItemCoinProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout.
    return (ItemCoinProductBinding)bind(component, view, R.layout.item_coin_product);
  }
}
