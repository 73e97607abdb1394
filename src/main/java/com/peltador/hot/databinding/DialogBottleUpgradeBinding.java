/*
 * Exposes dialog_bottle_upgrade's upgrade button, close icon and continue-match text as final
 * fields set once at construction. inflate builds a new tree from that layout via inflateInternal;
 * bind attaches to an existing one. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms.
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

public abstract class DialogBottleUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinueMatch;

  /**
   * Views come in the order btnUpgrade, ivClose, tvContinueMatch, which the Impl has to match.
   */
  protected DialogBottleUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUpgrade, ImageView ivClose, TextView tvContinueMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.ivClose = ivClose;
    this.tvContinueMatch = tvContinueMatch;
  }

  @NonNull
  public static DialogBottleUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it also receives the new view only if attachToRoot is true.
    return ViewDataBinding.<DialogBottleUpgradeBinding>inflateInternal(inflater, R.layout.dialog_bottle_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottleUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the root.
    return ViewDataBinding.<DialogBottleUpgradeBinding>inflateInternal(inflater, R.layout.dialog_bottle_upgrade, null, false, component);
  }

  public static DialogBottleUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottleUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_bottle_upgrade.
    return (DialogBottleUpgradeBinding)bind(component, view, R.layout.dialog_bottle_upgrade);
  }
}
