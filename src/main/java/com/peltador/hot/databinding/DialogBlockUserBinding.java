/*
 * Gives typed access to the views of the block-user dialog layout and holds two bindable strings,
 * an avatar and a user id. Their abstract setters are filled in by the concrete subclass.
 * Instances come from inflate, which creates the tree from the layout, or from bind, which wraps
 * an existing tree. Overloads lacking a component pass the default one on. The getters return the
 * stored strings without reading the views.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because the view mapping and the setter bodies live in the concrete subclass that the
 * runtime returns.
 */
public abstract class DialogBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBlock;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUserId;

  /**
   * Null until setAvatar is called; getAvatar returns whatever was last stored here.
   */
  @Bindable
  public String mAvatar;

  /**
   * Null until setUserId is called; the binding pass formats this value into tvUserId.
   */
  @Bindable
  public String mUserId;

  /**
   * Every view parameter is stored in its final field in order, so the subclass must supply the
   * views in exactly this sequence.
   */
  public DialogBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBlock, TextView btnCancel, ConstraintLayout clContainer, View guideline,
      RoundedImageView ivAvatar, TextView tvDesc, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnCancel = btnCancel;
    this.clContainer = clContainer;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvUserId = tvUserId;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * The implementation marks the user id dirty and requests a rebind, so tvUserId changes in a
   * later binding pass, not during this call.
   */
  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root.
    return ViewDataBinding.<DialogBlockUserBinding>inflateInternal(inflater, R.layout.dialog_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root view that the caller must place in a
    // container.
    return ViewDataBinding.<DialogBlockUserBinding>inflateInternal(inflater, R.layout.dialog_block_user, null, false, component);
  }

  public static DialogBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime match the existing tree to this binding type before the cast.
    return (DialogBlockUserBinding)bind(component, view, R.layout.dialog_block_user);
  }
}
