/*
 * Offers a close image and a RecyclerView from R.layout.dialog_spin_rules as public final fields,
 * plus static inflate and bind methods for that layout. The short overloads add
 * DataBindingUtil.getDefaultComponent() and defer to deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are set once, by a subclass,
 * through the protected constructor.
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

public abstract class DialogSpinRulesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRules;

  /**
   * Assigns ivClose and then rvRules in parameter order. Both are final, so they cannot be swapped
   * after construction.
   */
  protected DialogSpinRulesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView rvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRules = rvRules;
  }

  @NonNull
  public static DialogSpinRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpinRulesBinding>inflateInternal(inflater, R.layout.dialog_spin_rules, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpinRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the root comes back unattached.
    return ViewDataBinding.<DialogSpinRulesBinding>inflateInternal(inflater, R.layout.dialog_spin_rules, null, false, component);
  }

  public static DialogSpinRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpinRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (DialogSpinRulesBinding)bind(component, view, R.layout.dialog_spin_rules);
  }
}
