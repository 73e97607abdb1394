/*
 * Gives typed access to the single RecyclerView of the item_active_friends_layout layout and the
 * static ways to obtain it. The inflate overloads all end in inflateInternal with this layout id,
 * using either an explicit component or DataBindingUtil's default one. bind attaches a binding to
 * a view that is already inflated. In both cases the library picks the concrete object returned.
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

public abstract class ItemActiveFriendsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  /**
   * rvItems comes from a view tree the caller has already mapped; the count sizes the base class's
   * table of observed fields.
   */
  public ItemActiveFriendsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  @NonNull
  public static ItemActiveFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the view is added to root; with
    // false, root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActiveFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActiveFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveFriendsLayoutBinding>inflateInternal(inflater, R.layout.item_active_friends_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemActiveFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveFriendsLayoutBinding>inflateInternal(inflater, R.layout.item_active_friends_layout, root, attachToRoot, component);
  }

  public static ItemActiveFriendsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveFriendsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_active_friends_layout layout.
    return (ItemActiveFriendsLayoutBinding)bind(component, view, R.layout.item_active_friends_layout);
  }
}
