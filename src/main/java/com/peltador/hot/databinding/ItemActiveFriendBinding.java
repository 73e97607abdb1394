/*
 * Gives typed, non-null references to the three views of the item_active_friend layout, two
 * rounded image views and a text view, and the static ways to obtain them. Every inflate overload
 * ends in inflateInternal with this layout id, using either an explicit component or
 * DataBindingUtil's default one. bind attaches the same kind of binding to a view that is already
 * inflated. In both cases the concrete object returned is picked by the library, so callers reach
 * the views through these fields instead of searching the tree.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemActiveFriendBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final RoundedImageView onlineStatus;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already looked up from the inflated tree, and the count goes straight to the
   * base class, which sizes its table of observed fields with it.
   */
  public ItemActiveFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAnchorAvatar, RoundedImageView onlineStatus, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.onlineStatus = onlineStatus;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemActiveFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component to the four-argument form. With attachToRoot true
    // the new view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActiveFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActiveFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveFriendBinding>inflateInternal(inflater, R.layout.item_active_friend, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemActiveFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveFriendBinding>inflateInternal(inflater, R.layout.item_active_friend, root, attachToRoot, component);
  }

  public static ItemActiveFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_active_friend layout.
    return (ItemActiveFriendBinding)bind(component, view, R.layout.item_active_friend);
  }
}
