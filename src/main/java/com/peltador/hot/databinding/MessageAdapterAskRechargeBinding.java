/*
 * Gives typed access to a MaterialButton, a ConstraintLayout, two ImageViews and five TextViews of
 * one layout, plus static factories that create or attach the binding. The four inflate overloads
 * go to ViewDataBinding.inflateInternal and the two bind overloads to ViewDataBinding.bind, each
 * with the same numeric layout id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Because the constructor only stores the views it
 * receives, a concrete subclass has to resolve them from the inflated tree and pass them in order.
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

import com.google.android.material.button.MaterialButton;

public abstract class MessageAdapterAskRechargeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  /**
   * A public field like the others, holding whichever ConstraintLayout the subclass passes in this
   * position.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGems;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGemsCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRechargeTitle;

  /**
   * Nine fields are set directly from the arguments. Five of them are TextViews and two are
   * ImageViews, so a subclass that passes same-typed views in the wrong order still compiles but
   * wires the wrong views. No argument is checked for null.
   */
  public MessageAdapterAskRechargeBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, MaterialButton btnSend,
                                          ConstraintLayout clRoot, ImageView ivCover,
                                          ImageView ivGems, TextView tvAnchorName,
                                          TextView tvContent, TextView tvGemsCount,
                                          TextView tvPrice, TextView tvRechargeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.ivGems = ivGems;
    this.tvAnchorName = tvAnchorName;
    this.tvContent = tvContent;
    this.tvGemsCount = tvGemsCount;
    this.tvPrice = tvPrice;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessageAdapterAskRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
    // Full inflate path: the layout id here is repeated in the two-argument inflate and in bind,
    // so the three must agree. With attachToRoot true, the new root is also added under root.
    return ViewDataBinding.<MessageAdapterAskRechargeBinding>inflateInternal(inflater, 2131558787, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessageAdapterAskRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment, so parent layout params are not
    // applied.
    return ViewDataBinding.<MessageAdapterAskRechargeBinding>inflateInternal(inflater, 2131558787, null, false, component);
  }

  @NonNull
  public static MessageAdapterAskRechargeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
    // Fills in the default component, possibly null, and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageAdapterAskRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults both the component and the parent by chaining through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MessageAdapterAskRechargeBinding bind(@NonNull View view) {
    // Binds to a view tree that already exists, which must have been inflated from this class's
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MessageAdapterAskRechargeBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
    // The cast succeeds only if ViewDataBinding.bind maps this layout id to a
    // MessageAdapterAskRechargeBinding; any other type throws ClassCastException.
    return (MessageAdapterAskRechargeBinding)bind(component, view, 2131558787);
  }
}
