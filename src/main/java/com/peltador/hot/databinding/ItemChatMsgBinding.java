/*
 * Gives typed access to a chat message item layout with a single text view for the message
 * content. Static bind and inflate overloads resolve to the library's bind or inflateInternal with
 * one fixed resource id, and the short forms pass DataBindingUtil's default component.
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

public abstract class ItemChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsgContent;

  /**
   * Stores the text view that the implementing class located through mapBindings.
   */
  public ItemChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
  }

  /**
   * Uses the default component. The deprecated overload below does the actual work.
   */
  public static ItemChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the same resource id the inflate methods use.
    return (ItemChatMsgBinding)bind(component, view, 2131558658);
  }

  @Deprecated
  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root becomes the parent only when attachToRoot is true. Otherwise it only supplies layout
    // parameters.
    return (ItemChatMsgBinding)inflateInternal(inflater, 2131558658, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout parameters on the layout's root element are not applied
    // until the view is attached.
    return (ItemChatMsgBinding)inflateInternal(inflater, 2131558658, null, false, component);
  }
}
