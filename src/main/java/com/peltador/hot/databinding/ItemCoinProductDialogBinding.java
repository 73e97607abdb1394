/*
 * Declares the binding for the item_coin_product_dialog layout. It holds a root ConstraintLayout,
 * four text views for coin count, discount, price and reward count, and one bindable IabSkuEntity
 * item; unlike the coin product row, it has no image view. getItem reads the item field, and the
 * subclass's setItem writes it and schedules a refresh. Static factories inflate or bind this
 * layout, and the short overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.IabSkuEntity;

public abstract class ItemCoinProductDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardCount;

  /**
   * Tied to BR.item for change notifications, and null until setItem runs.
   */
  @Bindable
  protected IabSkuEntity mItem;

  /**
   * Each view argument is stored once in a final field.
   */
  protected ItemCoinProductDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, TextView tvCoinCount, TextView tvDiscount, TextView tvPrice, TextView tvRewardCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvCoinCount = tvCoinCount;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvRewardCount = tvRewardCount;
  }

  /**
   * Implementations store the item and request a rebind. Null binds zero counts and a null price.
   */
  public abstract void setItem(@Nullable IabSkuEntity item);

  @Nullable
  public IabSkuEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCoinProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_coin_product_dialog, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCoinProductDialogBinding>inflateInternal(inflater, R.layout.item_coin_product_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoinProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the view detached.
    return ViewDataBinding.<ItemCoinProductDialogBinding>inflateInternal(inflater, R.layout.item_coin_product_dialog, null, false, component);
  }

  public static ItemCoinProductDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinProductDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout.
    return (ItemCoinProductDialogBinding)bind(component, view, R.layout.item_coin_product_dialog);
  }
}
