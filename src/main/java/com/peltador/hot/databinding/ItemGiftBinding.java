/*
 * Holds typed references to the item_gift layout's coin icon, thumbnail and coin count views, plus
 * a bindable VPBProp item. The bind and inflate overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those bind or
 * inflate with R.layout.item_gift and cast the result. setItem is abstract: the concrete subclass
 * stores the item and schedules the rebind that updates the count text.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.peltador.hot.data.model.pay.VPBProp;

public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvCoins;

  /**
   * Null until setItem is first called. In that case the subclass shows a gems price of 0.
   */
  @Bindable
  public VPBProp mItem;

  public ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoins, ImageView ivThumb, TextView tvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoins = ivCoins;
    this.ivThumb = ivThumb;
    this.tvCoins = tvCoins;
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the coin count text depends on the item. The binding never writes the two image views.
   */
  public abstract void setItem(@Nullable VPBProp item);

  @Nullable
  public VPBProp getItem() {
    return mItem;
  }

  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemGiftBinding)bind(bindingComponent, view, R.layout.item_gift);
  }

  @Deprecated
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGiftBinding)inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return (ItemGiftBinding)inflateInternal(inflater, R.layout.item_gift, null, false, bindingComponent);
  }
}
