/*
 * Abstract data-binding class for dialog_permission, holding four views: a button, a RecyclerView
 * and two TextViews. The static inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the component overloads. Those overloads pass
 * R.layout.dialog_permission to ViewDataBinding, which creates the concrete binding that fills
 * these fields.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.hot.R;

public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllowAll;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as passed. DialogPermissionBindingImpl passes 0 as the local field count.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllowAll, RecyclerView rvList, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowAll = btnAllowAll;
    this.rvList = rvList;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params. It also receives the root only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload with a parent ends here with the dialog_permission layout id.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload with a parent, with parent null and attachToParent false.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    // view should be a root inflated from dialog_permission, since that layout id selects the
    // binding created for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
