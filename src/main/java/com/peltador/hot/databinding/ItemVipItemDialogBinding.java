/*
 * Declares the binding type for the VIP item dialog row: a ConstraintLayout, a banner image and a
 * title text, with no data variable. The ConstraintLayout is the layout's root. All inflate and
 * bind overloads resolve to the item_vip_item_dialog layout, and the forms without a component
 * forward DataBindingUtil's default one. Callers set the banner and title through the exposed view
 * fields.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class ItemVipItemDialogBinding extends ViewDataBinding {
  /**
   * The layout's root view, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies the views in slot order: root, banner, title.
   */
  protected ItemVipItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivBanner, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBanner = ivBanner;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVipItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root as well as taking its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vip_item_dialog and returns the binding for that new tree.
    return ViewDataBinding.<ItemVipItemDialogBinding>inflateInternal(inflater, R.layout.item_vip_item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller is responsible for adding the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipItemDialogBinding>inflateInternal(inflater, R.layout.item_vip_item_dialog, null, false, component);
  }

  public static ItemVipItemDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_vip_item_dialog layout.
    return (ItemVipItemDialogBinding)bind(component, view, R.layout.item_vip_item_dialog);
  }
}
