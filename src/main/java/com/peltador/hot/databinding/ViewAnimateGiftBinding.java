/*
 * Static entry points for R.layout.view_animate_gift that inflate a new tree or wrap an existing
 * view as this binding type. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the matching overload that takes one. Those overloads call
 * inflateInternal or bind with the layout id. The type declares no views or variables.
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

public abstract class ViewAnimateGiftBinding extends ViewDataBinding {
  protected ViewAnimateGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No local fields are passed, so no observable objects are watched.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAnimateGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; attachToRoot sets whether root gets the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnimateGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and casts to this type.
    return ViewDataBinding.<ViewAnimateGiftBinding>inflateInternal(inflater, R.layout.view_animate_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAnimateGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAnimateGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: no attachment and no parent layout params.
    return ViewDataBinding.<ViewAnimateGiftBinding>inflateInternal(inflater, R.layout.view_animate_gift, null, false, component);
  }

  public static ViewAnimateGiftBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAnimateGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which layout to expect before the cast.
    return (ViewAnimateGiftBinding)bind(component, view, R.layout.view_animate_gift);
  }
}
