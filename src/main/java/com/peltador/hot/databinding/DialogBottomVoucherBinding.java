/*
 * Gives typed access to the dialog_bottom_voucher layout, whose named views are a close image and
 * a list of vouchers, and declares no bindable variables. The inflate overloads build the view
 * tree from that layout and return its binding, while the bind overloads wrap a tree that was
 * already inflated. Each overload without a component forwards DataBindingUtil's default component
 * to the matching one that takes a component. The subclass sets both view fields once in its
 * constructor, and they are final after that.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltador.hot.R;

public abstract class DialogBottomVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVouchers;

  /**
   * The views are stored exactly as given, so the subclass must pass the ones it found in this
   * layout's tree, in this parameter order.
   */
  protected DialogBottomVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvVouchers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvVouchers = rvVouchers;
  }

  @NonNull
  public static DialogBottomVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<DialogBottomVoucherBinding>inflateInternal(inflater, R.layout.dialog_bottom_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomVoucherBinding>inflateInternal(inflater, R.layout.dialog_bottom_voucher, null, false, component);
  }

  public static DialogBottomVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomVoucherBinding)bind(component, view, R.layout.dialog_bottom_voucher);
  }
}
