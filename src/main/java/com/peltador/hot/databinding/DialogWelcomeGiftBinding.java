/*
 * Typed handles to the three text views of the dialog_welcome_gift layout: a start-match button, a
 * coin count and a content text. The layout binds no variables, so callers set these views' text
 * and click handling directly. They do so after an inflate or bind overload has produced the
 * instance. Each overload passes this layout's resource id to the data binding library, and those
 * without a component use the library's default.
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

public abstract class DialogWelcomeGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartMatch;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvContent;

  /**
   * Stores the views that the subclass located. Parameter order follows the field names, not where
   * the views sit in the layout.
   */
  protected DialogWelcomeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStartMatch, TextView tvCoinsCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartMatch = btnStartMatch;
    this.tvCoinsCount = tvCoinsCount;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the top view its layout parameters and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<DialogWelcomeGiftBinding>inflateInternal(inflater, R.layout.dialog_welcome_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and returns the tree unattached.
    return ViewDataBinding.<DialogWelcomeGiftBinding>inflateInternal(inflater, R.layout.dialog_welcome_gift, null, false, component);
  }

  public static DialogWelcomeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from dialog_welcome_gift.
    return (DialogWelcomeGiftBinding)bind(component, view, R.layout.dialog_welcome_gift);
  }
}
