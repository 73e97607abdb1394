/*
 * Gives typed access to the two text views of the item_rule layout, tvNumber and tvRule, and
 * declares no data variables. The inflate overloads fill in the default binding component and end
 * in inflateInternal with R.layout.item_rule. bind wraps an already inflated view of that layout.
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

@SuppressWarnings("unchecked")
public abstract class ItemRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRule;

  /**
   * Both views are stored in final fields here, so callers write their text directly through
   * tvNumber and tvRule.
   */
  public ItemRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumber, TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.tvRule = tvRule;
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRuleBinding bind(@NonNull View view) {
    // view must be the root of an item_rule layout, because no inflation happens on this path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the fixed item_rule resource.
    return ViewDataBinding.<ItemRuleBinding>inflateInternal(inflater, R.layout.item_rule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRuleBinding>inflateInternal(inflater, R.layout.item_rule, null, false, component);
  }

  @Deprecated
  public static ItemRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the superclass bind returns an ItemRuleBinding for this layout id.
    return (ItemRuleBinding)bind(component, view, R.layout.item_rule);
  }
}
