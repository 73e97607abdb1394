/*
 * Declares the binding type for a VIP product row in a dialog: a container, discount, price,
 * reward coin count and VIP number views, plus the IabSkuEntity being shown. Instances come from
 * the inflate or bind factories for the item_vip_product_dialog layout. The caller then hands in
 * the product with setIabSku, which the subclass implements, and can read it back with getIabSku.
 * Only the price is filled from the entity by the subclass; the other text views are left to the
 * caller through these fields.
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

public abstract class ItemVipProductDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardCoinCount;

  @NonNull
  public final TextView tvVipNum;

  /**
   * Last value given to setIabSku; it stays null until set, and the subclass reads it when
   * rebinding.
   */
  @Bindable
  protected IabSkuEntity mIabSku;

  /**
   * Argument order differs from slot order; the subclass passes slots 2, 5, 1, 4, 3.
   */
  protected ItemVipProductDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, TextView tvDiscount, TextView tvPrice, TextView tvRewardCoinCount, TextView tvVipNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvRewardCoinCount = tvRewardCoinCount;
    this.tvVipNum = tvVipNum;
  }

  /**
   * Implementations store the value, mark it dirty, notify observers and schedule a rebind; null
   * is allowed.
   */
  public abstract void setIabSku(@Nullable IabSkuEntity iabSku);

  @Nullable
  public IabSkuEntity getIabSku() {
    return mIabSku;
  }

  @NonNull
  public static ItemVipProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vip_product_dialog and returns the new binding.
    return ViewDataBinding.<ItemVipProductDialogBinding>inflateInternal(inflater, R.layout.item_vip_product_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipProductDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipProductDialogBinding>inflateInternal(inflater, R.layout.item_vip_product_dialog, null, false, component);
  }

  public static ItemVipProductDialogBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipProductDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_vip_product_dialog.
    return (ItemVipProductDialogBinding)bind(component, view, R.layout.item_vip_product_dialog);
  }
}
