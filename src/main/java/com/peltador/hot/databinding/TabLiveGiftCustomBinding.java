/*
 * Static entry points for R.layout.tab_live_gift_custom that inflate a new tree or wrap an
 * existing view as this binding type. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the matching overload that takes one. Those overloads call
 * inflateInternal or bind with the layout id. No views or variables are declared by this type.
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

public abstract class TabLiveGiftCustomBinding extends ViewDataBinding {
  protected TabLiveGiftCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Zero local fields, so no observable objects are registered.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TabLiveGiftCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; root may be null and attachToRoot decides attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLiveGiftCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and casts the result to this type.
    return ViewDataBinding.<TabLiveGiftCustomBinding>inflateInternal(inflater, R.layout.tab_live_gift_custom, root, attachToRoot, component);
  }

  @NonNull
  public static TabLiveGiftCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabLiveGiftCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false keep the view unattached and free of parent layout params.
    return ViewDataBinding.<TabLiveGiftCustomBinding>inflateInternal(inflater, R.layout.tab_live_gift_custom, null, false, component);
  }

  public static TabLiveGiftCustomBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabLiveGiftCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides the binding lookup before the result is cast.
    return (TabLiveGiftCustomBinding)bind(component, view, R.layout.tab_live_gift_custom);
  }
}
