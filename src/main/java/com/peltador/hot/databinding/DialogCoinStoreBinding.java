/*
 * Gives typed access to the dialog_coin_store layout: a top spacer, a close image, a list of
 * purchases, a coin count text, and one bindable click listener. The inflate overloads build the
 * tree from that layout, and the bind overloads wrap a tree that is already inflated. Overloads
 * without a component forward DataBindingUtil's default component. The listener is stored in
 * mListener and returned by getListener. The subclass's setListener both stores it and marks it
 * for the next rebind, which hands it to the close image.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltador.hot.R;

public abstract class DialogCoinStoreBinding extends ViewDataBinding {
  @NonNull
  public final Space headSpace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPurchases;

  @NonNull
  public final TextView tvCoinsCount;

  /**
   * Subclasses read this field during a rebind. Writing it without calling setListener sets no
   * dirty flag, so nothing is reapplied to the views.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogCoinStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, Space headSpace, ImageView ivClose, RecyclerView rvPurchases, TextView tvCoinsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headSpace = headSpace;
    this.ivClose = ivClose;
    this.rvPurchases = rvPurchases;
    this.tvCoinsCount = tvCoinsCount;
  }

  /**
   * Implementations must store the value in mListener and request a rebind, because getListener
   * reads that field directly.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinStoreBinding>inflateInternal(inflater, R.layout.dialog_coin_store, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinStoreBinding>inflateInternal(inflater, R.layout.dialog_coin_store, null, false, component);
  }

  public static DialogCoinStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCoinStoreBinding)bind(component, view, R.layout.dialog_coin_store);
  }
}
