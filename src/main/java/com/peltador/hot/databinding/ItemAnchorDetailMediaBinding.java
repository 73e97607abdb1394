/*
 * Gives typed access to the two views of item_anchor_detail_media, a rounded cover image and a
 * play icon ImageView, plus the static methods that produce the binding. The inflate overloads end
 * in inflateInternal with this layout id and either an explicit or the default component. bind
 * attaches a binding to an already inflated root. The library chooses the concrete class returned.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAnchorDetailMediaBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Both views are passed in already resolved from the tree, and the count goes to the base class
   * for its observed fields.
   */
  public ItemAnchorDetailMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivCover, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
  }

  @NonNull
  public static ItemAnchorDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the view is added to root; with
    // false, root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorDetailMediaBinding>inflateInternal(inflater, R.layout.item_anchor_detail_media, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAnchorDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorDetailMediaBinding>inflateInternal(inflater, R.layout.item_anchor_detail_media, root, attachToRoot, component);
  }

  public static ItemAnchorDetailMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorDetailMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_anchor_detail_media layout.
    return (ItemAnchorDetailMediaBinding)bind(component, view, R.layout.item_anchor_detail_media);
  }
}
