/*
 * Binding base for a layout that exposes no views and no variables, so it holds only the static
 * factories that inflate a new root or wrap an existing one. Overloads without a component pass
 * DataBindingUtil's default component, and every path hands the same id constant to the
 * ViewDataBinding helpers.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveEmptyBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, and FragmentLiveEmptyBindingImpl passes 0 as the observable
   * field count.
   */
  public FragmentLiveEmptyBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same id constant as the bind factories, so inflating and binding yield the same
    // type.
    return ViewDataBinding.<FragmentLiveEmptyBinding>inflateInternal(inflater, 2131558619, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveEmptyBinding>inflateInternal(inflater, 2131558619, null, false, component);
  }

  public static FragmentLiveEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveEmptyBinding)bind(component, view, 2131558619);
  }
}
