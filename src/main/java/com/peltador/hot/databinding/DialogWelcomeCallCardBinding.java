/*
 * Typed handles to the three views of the dialog_welcome_call_card layout: a light image, a coin
 * count text and a continue text. No variables are bound, so callers fill in tvCoinsCount and wire
 * up tvContinue themselves once an inflate or bind overload has produced the instance. Every
 * overload passes this layout's resource id to the data binding library, and those without a
 * component use the library's default.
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

public abstract class DialogWelcomeCallCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvContinue;

  /**
   * Keeps the located views in public final fields so that callers reach them without
   * findViewById.
   */
  protected DialogWelcomeCallCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLight, TextView tvCoinsCount, TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.tvCoinsCount = tvCoinsCount;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogWelcomeCallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeCallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the top view its layout parameters and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<DialogWelcomeCallCardBinding>inflateInternal(inflater, R.layout.dialog_welcome_call_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomeCallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeCallCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and returns the tree unattached.
    return ViewDataBinding.<DialogWelcomeCallCardBinding>inflateInternal(inflater, R.layout.dialog_welcome_call_card, null, false, component);
  }

  public static DialogWelcomeCallCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeCallCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from dialog_welcome_call_card.
    return (DialogWelcomeCallCardBinding)bind(component, view, R.layout.dialog_welcome_call_card);
  }
}
