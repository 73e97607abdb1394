/*
 * Gives typed access to three views of the dialog_live_coin_store layout: a close image, a product
 * RecyclerView and a coin text view. Callers get an instance either by inflating the layout or by
 * binding a view that is already inflated. Both paths go through ViewDataBinding, which builds the
 * concrete subclass and hands the three views to the constructor. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltador.hot.R;

public abstract class DialogLiveCoinStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCoinProduct;

  @NonNull
  public final TextView tvMyCoins;

  /**
   * The views arrive already looked up, and _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected DialogLiveCoinStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvCoinProduct, TextView tvMyCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCoinProduct = rvCoinProduct;
    this.tvMyCoins = tvMyCoins;
  }

  @NonNull
  public static DialogLiveCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding attached to the new root; when
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<DialogLiveCoinStoreBinding>inflateInternal(inflater, R.layout.dialog_live_coin_store, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveCoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLiveCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached root view, which the caller must add somewhere,
    // for example as a dialog's content.
    return ViewDataBinding.<DialogLiveCoinStoreBinding>inflateInternal(inflater, R.layout.dialog_live_coin_store, null, false, component);
  }

  public static DialogLiveCoinStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLiveCoinStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by this layout id and returns a general ViewDataBinding, so the
    // result is cast to this type.
    return (DialogLiveCoinStoreBinding)bind(component, view, R.layout.dialog_live_coin_store);
  }
}
