/*
 * Holds the single RecyclerView of the item_gift_pager layout and gives static bind and inflate
 * entry points for it. The layout has no bindable variable, so callers fill the list through
 * recycleView directly. Overloads without a component argument pass DataBindingUtil's default
 * component to the matching overload.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.hot.R;

public abstract class ItemGiftPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  public ItemGiftPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; this binding keeps referring to the same RecyclerView.
    this.recycleView = recycleView;
  }

  public static ItemGiftPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_gift_pager.
    return (ItemGiftPagerBinding)bind(component, view, R.layout.item_gift_pager);
  }

  @NonNull
  public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftPagerBinding)inflateInternal(inflater, R.layout.item_gift_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root that the caller must add to a container.
    return (ItemGiftPagerBinding)inflateInternal(inflater, R.layout.item_gift_pager, null, false, component);
  }
}
