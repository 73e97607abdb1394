/*
 * Base binding for the language item layout, holding a single TextView named tvTabName. Its static
 * bind and inflate factories target R.layout.item_language. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones that accept a component.
 * Those deprecated overloads reach ViewDataBinding to build the concrete binding.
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

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabName;

  public ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabName = tvTabName;
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that was already inflated from item_language. The cast holds
    // only for views of that layout.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honours the caller's parent and attachToRoot, so with attachToRoot true the view is added to
    // root straight away.
    return (ItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return (ItemLanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_language, null, false, component);
  }
}
