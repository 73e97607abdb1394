/*
 * Holds a typed reference to the item_gift_count layout's single exposed view, the count TextView.
 * The bind and inflate overloads without a component use DataBindingUtil's default. They delegate
 * to deprecated overloads that bind or inflate R.layout.item_gift_count and cast the result to
 * this type.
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

public abstract class ItemGiftCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  /**
   * The subclass passes the layout's root view here, because the count text is the whole layout.
   */
  public ItemGiftCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  public static ItemGiftCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftCountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from item_gift_count, the layout id passed
    // to bind.
    return (ItemGiftCountBinding)bind(bindingComponent, view, R.layout.item_gift_count);
  }

  @Deprecated
  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGiftCountBinding)inflateInternal(inflater, R.layout.item_gift_count, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the caller must add the returned view to a container itself.
    return (ItemGiftCountBinding)inflateInternal(inflater, R.layout.item_gift_count, null, false, bindingComponent);
  }
}
