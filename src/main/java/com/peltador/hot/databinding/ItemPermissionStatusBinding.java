/*
 * Exposes the views of the item_permission_status layout as final fields: two ImageViews, ivLabel
 * and ivRequest, and a TextView, tvLabel. The static inflate and bind overloads create or wrap a
 * binding for that layout. Those without a component parameter add DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding with
 * R.layout.item_permission_status.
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

public abstract class ItemPermissionStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivRequest;

  @NonNull
  public final TextView tvLabel;

  /**
   * Views are matched by position to the same-named fields; ItemPermissionStatusBindingImpl passes
   * slots 1, 3 and 2 to fill ivLabel, ivRequest and tvLabel in that order.
   */
  protected ItemPermissionStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLabel, ImageView ivRequest, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabel = ivLabel;
    this.ivRequest = ivRequest;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemPermissionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPermissionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so only item_permission_status can be inflated through this
    // class.
    return ViewDataBinding.<ItemPermissionStatusBinding>inflateInternal(inflater, R.layout.item_permission_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPermissionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPermissionStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root to add wherever it
    // belongs.
    return ViewDataBinding.<ItemPermissionStatusBinding>inflateInternal(inflater, R.layout.item_permission_status, null, false, component);
  }

  public static ItemPermissionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPermissionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_permission_status layout for the cast to hold.
    return (ItemPermissionStatusBinding)bind(component, view, R.layout.item_permission_status);
  }
}
