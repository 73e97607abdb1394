/*
 * Gives typed access to the views of the item_received_gift layout and holds the ReceivedGift
 * shown in it. Callers get an instance through inflate or bind. Every overload passes this layout
 * id to ViewDataBinding, and the concrete subclass chosen there fills ivGift and tvCount and
 * implements setGift. getGift returns the value last handed to setGift, which is also what the
 * subclass reads when it rebinds.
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
import com.peltador.hot.data.model.anchor.ReceivedGift;

public abstract class ItemReceivedGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvCount;

  /**
   * Written only by the subclass's setGift and read by getGift and by the subclass's binding pass;
   * it may be null.
   */
  @Bindable
  protected ReceivedGift mGift;

  /**
   * The subclass finds the two views in the inflated tree and passes them in here, so the public
   * final fields are set once and never change.
   */
  protected ItemReceivedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGift, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvCount = tvCount;
  }

  public abstract void setGift(@Nullable ReceivedGift gift);

  @Nullable
  public ReceivedGift getGift() {
    return mGift;
  }

  @NonNull
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivedGiftBinding>inflateInternal(inflater, R.layout.item_received_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReceivedGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached and the
    // caller must add it to a parent.
    return ViewDataBinding.<ItemReceivedGiftBinding>inflateInternal(inflater, R.layout.item_received_gift, null, false, component);
  }

  public static ItemReceivedGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceivedGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_received_gift layout for the cast to this type to hold.
    return (ItemReceivedGiftBinding)bind(component, view, R.layout.item_received_gift);
  }
}
