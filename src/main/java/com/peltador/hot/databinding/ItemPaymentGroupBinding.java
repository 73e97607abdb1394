/*
 * Holds the views of the item_payment_group layout for callers: llContainer, a LinearLayout, and
 * tvDate, a TextView, both fixed at construction. The static inflate and bind overloads create or
 * wrap a binding for that layout. Overloads without a component parameter resolve
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class ItemPaymentGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  /**
   * The views are assigned by position after super returns; both fields are final, so they never
   * change afterwards.
   */
  protected ItemPaymentGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContainer, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvDate = tvDate;
  }

  @NonNull
  public static ItemPaymentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_payment_group fixes which layout is inflated, and the type argument fixes the
    // type of the returned binding.
    return ViewDataBinding.<ItemPaymentGroupBinding>inflateInternal(inflater, R.layout.item_payment_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns an unattached root for the caller to
    // place.
    return ViewDataBinding.<ItemPaymentGroupBinding>inflateInternal(inflater, R.layout.item_payment_group, null, false, component);
  }

  public static ItemPaymentGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_payment_group.
    return (ItemPaymentGroupBinding)bind(component, view, R.layout.item_payment_group);
  }
}
