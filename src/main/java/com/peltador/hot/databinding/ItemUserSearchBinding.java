/*
 * Declares the binding type for the user search row: a follow button, a rounded avatar, a name
 * text and the AnchorInfo the row shows. Callers get an instance from the inflate or bind
 * factories, which all resolve to the item_user_search layout and return an implementing subclass.
 * They then push data with setAnchor, which that subclass implements, and read it back with
 * getAnchor. The view fields are final and are filled once in the constructor.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;

public abstract class ItemUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final RoundedImageView ivAnchorAvatar;

  @NonNull
  public final TextView tvAnchorName;

  @Bindable
  protected AnchorInfo mAnchor;

  /**
   * The subclass passes the views it mapped from the inflated layout, in this argument order.
   */
  protected ItemUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnFollow, RoundedImageView ivAnchorAvatar, TextView tvAnchorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.tvAnchorName = tvAnchorName;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setAnchor(@Nullable AnchorInfo anchor);

  @Nullable
  public AnchorInfo getAnchor() {
    return mAnchor;
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; with attachToRoot true, the inflated row is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_user_search and returns its binding; root supplies the layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemUserSearchBinding>inflateInternal(inflater, R.layout.item_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach mean the row is left unattached.
    return ViewDataBinding.<ItemUserSearchBinding>inflateInternal(inflater, R.layout.item_user_search, null, false, component);
  }

  public static ItemUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_user_search layout.
    return (ItemUserSearchBinding)bind(component, view, R.layout.item_user_search);
  }
}
