/*
 * Base binding for the hobbies item layout, exposing its single TextView. Its static factories
 * either inflate R.layout.item_hobbies or bind a view that already exists. The overloads without a
 * component fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads that take an explicit component, which call into ViewDataBinding to create the
 * concrete binding.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public abstract class ItemHobbiesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  public ItemHobbiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  public static ItemHobbiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHobbiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_hobbies, since that layout id is
    // what selects the concrete binding class.
    return (ItemHobbiesBinding)bind(component, view, R.layout.item_hobbies);
  }

  @Deprecated
  @NonNull
  public static ItemHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHobbiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hobbies, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHobbiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHobbiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the new view belongs to no container until
    // the caller adds it.
    return (ItemHobbiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_hobbies, null, false, component);
  }
}
