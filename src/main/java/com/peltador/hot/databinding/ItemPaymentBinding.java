/*
 * Gives typed access to the four views of the item_payment layout, an icon ImageView and three
 * TextViews, plus static factories that inflate the layout or wrap an existing view. Overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent(), and all paths
 * end in inflateInternal or ViewDataBinding.bind with this layout's resource id. No variable is
 * declared, so nothing is bound into these views by the binding itself.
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

import com.peltador.hot.R;

public abstract class ItemPaymentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReason;

  /**
   * Only stores the views it is given, so which view ends up in which field depends on the
   * argument order of whichever subclass calls it.
   */
  public ItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvCost, TextView tvDate, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCost = tvCost;
    this.tvDate = tvDate;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached because the parent is null.
    return ViewDataBinding.<ItemPaymentBinding>inflateInternal(inflater, R.layout.item_payment, null, false, component);
  }

  public static ItemPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_payment.
    return (ItemPaymentBinding)bind(component, view, R.layout.item_payment);
  }
}
