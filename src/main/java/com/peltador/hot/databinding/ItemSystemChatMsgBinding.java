/*
 * Holds the single TextView of the item_system_chat_msg layout, tvContent, for callers to fill
 * directly, since no variables are declared. inflate and bind both resolve through ViewDataBinding
 * with this layout id, and the overloads without a component use the default one.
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

public abstract class ItemSystemChatMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * The subclass passes in the TextView it found at slot 1.
   */
  protected ItemSystemChatMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSystemChatMsgBinding>inflateInternal(inflater, R.layout.item_system_chat_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemChatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<ItemSystemChatMsgBinding>inflateInternal(inflater, R.layout.item_system_chat_msg, null, false, component);
  }

  public static ItemSystemChatMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemChatMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_system_chat_msg layout for the cast to hold.
    return (ItemSystemChatMsgBinding)bind(component, view, R.layout.item_system_chat_msg);
  }
}
