/*
 * Gives typed access to the dialog_insufficient_coin layout: a close image, a list of coins, a
 * coin count text, and one bindable click listener. The inflate overloads build the tree from that
 * layout, and the bind overloads wrap a tree that is already inflated. The component-free
 * overloads forward DataBindingUtil's default component. The listener lives in mListener, is
 * returned by getListener, and is written through the abstract setListener, which a subclass
 * implements to mark it for the next rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import com.peltador.hot.R;

public abstract class DialogInsufficientCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCoins;

  @NonNull
  public final TextView tvCoinsCount;

  /**
   * Null until setListener is called; the subclass reads it when wiring the close image.
   */
  @Bindable
  protected View.OnClickListener mListener;

  protected DialogInsufficientCoinBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvCoins, TextView tvCoinsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCoins = rvCoins;
    this.tvCoinsCount = tvCoinsCount;
  }

  /**
   * Implementations must store the value here and request a rebind, since getListener reads the
   * field directly.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInsufficientCoinBinding>inflateInternal(inflater, R.layout.dialog_insufficient_coin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInsufficientCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInsufficientCoinBinding>inflateInternal(inflater, R.layout.dialog_insufficient_coin, null, false, component);
  }

  public static DialogInsufficientCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInsufficientCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from dialog_insufficient_coin.
    return (DialogInsufficientCoinBinding)bind(component, view, R.layout.dialog_insufficient_coin);
  }
}
