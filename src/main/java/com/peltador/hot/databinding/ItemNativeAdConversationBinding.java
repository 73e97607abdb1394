/*
 * Gives typed access to the one FrameLayout of the item_native_ad_conversation layout, plus static
 * factories that either inflate that layout or wrap an already inflated view. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public abstract class ItemNativeAdConversationBinding extends ViewDataBinding {

  /**
   * Filled from slot 0 of the mapped view array by the implementation class, the same view that
   * constructor clears the tag of before tagging the root.
   */
  @NonNull
  public final FrameLayout contentView;

  public ItemNativeAdConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  @NonNull
  public static ItemNativeAdConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNativeAdConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNativeAdConversationBinding>inflateInternal(inflater, R.layout.item_native_ad_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, so the caller has
    // to add it to a parent.
    return ViewDataBinding.<ItemNativeAdConversationBinding>inflateInternal(inflater, R.layout.item_native_ad_conversation, null, false, component);
  }

  public static ItemNativeAdConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // item_native_ad_conversation.
    return (ItemNativeAdConversationBinding)bind(component, view, R.layout.item_native_ad_conversation);
  }
}
