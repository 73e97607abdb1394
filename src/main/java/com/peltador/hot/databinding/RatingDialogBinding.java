/*
 * Static entry points for R.layout.rating_dialog that inflate a fresh tree or wrap an existing
 * view as this binding type. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the matching overload that takes one. Those overloads call
 * inflateInternal or bind with the layout id. This type adds no views or variables.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class RatingDialogBinding extends ViewDataBinding {
  protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Zero local fields: nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts to this type.
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the tree stays detached and takes no parent layout params.
    return ViewDataBinding.<RatingDialogBinding>inflateInternal(inflater, R.layout.rating_dialog, null, false, component);
  }

  public static RatingDialogBinding bind(@NonNull View view) {
    // Works on a view that already exists rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup identify the view's layout before the cast.
    return (RatingDialogBinding)bind(component, view, R.layout.rating_dialog);
  }
}
