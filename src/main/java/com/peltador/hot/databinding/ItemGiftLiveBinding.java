/*
 * Holds the views of the item_gift_live layout and the VPBProp item shown in it, and gives static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * bind or inflate overload without a component argument passes DataBindingUtil's default component
 * to the matching overload, and that overload casts the result to this type. A subclass supplies
 * setItem, which stores the item and schedules the refresh of the name and price texts.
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

import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.VPBProp;

public abstract class ItemGiftLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGiftContainer;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Last value passed to setItem; getItem returns it as is, so it is null until an item is set or
   * after null is set.
   */
  @Bindable
  public VPBProp mItem;

  /**
   * Each view reference is assigned once here and the fields are final, so a binding keeps
   * pointing at the same view instances for its whole life.
   */
  public ItemGiftLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGiftContainer, ImageView ivGift, LinearLayout llPriceContainer,
      TextView tvCount, AppCompatTextView tvGiftName, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGiftContainer = clGiftContainer;
    this.ivGift = ivGift;
    this.llPriceContainer = llPriceContainer;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable VPBProp item);

  @Nullable
  public VPBProp getItem() {
    return mItem;
  }

  public static ItemGiftLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_gift_live, because the lookup is
    // keyed by that layout id.
    return (ItemGiftLiveBinding)bind(component, view, R.layout.item_gift_live);
  }

  @NonNull
  public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root; with false, root only supplies
    // layout params, if it is not null.
    return (ItemGiftLiveBinding)inflateInternal(inflater, R.layout.item_gift_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout params,
    // so the caller must add it to a container.
    return (ItemGiftLiveBinding)inflateInternal(inflater, R.layout.item_gift_live, null, false, component);
  }
}
