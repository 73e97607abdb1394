/*
 * Exposes the seven views of the item_spin layout as public final fields: a background image, two
 * ConstraintLayout containers, two further images and two text views. There are no bound
 * variables, so callers set these views directly after getting the binding through inflate or
 * bind. Every inflate overload ends in ViewDataBinding with the item_spin layout id, where the
 * concrete subclass finds the views and passes them to the constructor.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class ItemSpinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentContainer;

  @NonNull
  public final ConstraintLayout clContentContainerOther;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageOther;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  /**
   * The parameters arrive in a fixed order that the subclass must match. Swapping two views of the
   * same type still compiles but wires the wrong view to the field.
   */
  protected ItemSpinBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContentContainer, ConstraintLayout clContentContainerOther, ImageView ivBg, ImageView ivImage, ImageView ivImageOther, TextView tvContent, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentContainer = clContentContainer;
    this.clContentContainerOther = clContentContainerOther;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivImageOther = ivImageOther;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemSpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinBinding>inflateInternal(inflater, R.layout.item_spin, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and the caller must add it.
    return ViewDataBinding.<ItemSpinBinding>inflateInternal(inflater, R.layout.item_spin, null, false, component);
  }

  public static ItemSpinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_spin layout for the cast to hold.
    return (ItemSpinBinding)bind(component, view, R.layout.item_spin);
  }
}
