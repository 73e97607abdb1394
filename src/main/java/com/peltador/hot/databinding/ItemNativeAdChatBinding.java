/*
 * Supplies typed factories for the item_native_ad_chat layout: inflate overloads that build the
 * views and bind overloads that wrap an existing root. The overloads lacking a component fill in
 * DataBindingUtil's default component. They then hand off to the deprecated overloads, which pass
 * R.layout.item_native_ad_chat to ViewDataBinding.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class ItemNativeAdChatBinding extends ViewDataBinding {
  protected ItemNativeAdChatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNativeAdChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component; parent and attach flag are forwarded as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdChatBinding>inflateInternal(inflater, R.layout.item_native_ad_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeAdChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving placement of the root to the caller.
    return ViewDataBinding.<ItemNativeAdChatBinding>inflateInternal(inflater, R.layout.item_native_ad_chat, null, false, component);
  }

  public static ItemNativeAdChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_native_ad_chat.
    return (ItemNativeAdChatBinding)bind(component, view, R.layout.item_native_ad_chat);
  }
}
