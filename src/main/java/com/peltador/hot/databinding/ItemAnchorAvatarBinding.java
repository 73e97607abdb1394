/*
 * Exposes the rounded avatar image view of item_anchor_avatar together with two bindable
 * variables: an AnchorInfo and an AnchorAvatarAdapter click listener. Callers write them through
 * the abstract setters, which the concrete binding implements. They read them back through plain
 * getters that return the stored fields. The static inflate and bind methods create or attach the
 * binding as for other layouts, always with the item_anchor_avatar layout id.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.adapter.AnchorAvatarAdapter.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemAnchorAvatarBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @Bindable
  public AnchorInfo mAnchor;

  /**
   * Holds the listener last passed to setClick, and is null until then.
   */
  @Bindable
  public OnItemClickListener mClick;

  public ItemAnchorAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setAnchor(@Nullable AnchorInfo anchor);

  @Nullable
  public AnchorInfo getAnchor() {
    // Returns the field directly, so the value given to setAnchor comes back unchanged, including
    // null.
    return mAnchor;
  }

  public abstract void setClick(@Nullable OnItemClickListener click);

  @Nullable
  public OnItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemAnchorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorAvatarBinding>inflateInternal(inflater, R.layout.item_anchor_avatar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemAnchorAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorAvatarBinding>inflateInternal(inflater, R.layout.item_anchor_avatar, root, attachToRoot, component);
  }

  public static ItemAnchorAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_anchor_avatar layout.
    return (ItemAnchorAvatarBinding)bind(component, view, R.layout.item_anchor_avatar);
  }
}
