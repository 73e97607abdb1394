/*
 * Holds dialog_bottle_tips' got-it button, close icon and three tip text views as final fields
 * assigned once in the constructor. The static inflate overloads create the tree from that layout
 * through inflateInternal, and bind wraps a tree inflated elsewhere. Short overloads add
 * DataBindingUtil's default component and delegate to the deprecated variants.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class DialogBottleTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGotIt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  /**
   * Parameter order is btnGotIt, ivClose, tvTip1, tvTip2, tvTip3. The Impl maps its slots onto
   * this order.
   */
  protected DialogBottleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGotIt, ImageView ivClose, TextView tvTip1, TextView tvTip2, TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @NonNull
  public static DialogBottleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new root joins root only when attachToRoot is true.
    return ViewDataBinding.<DialogBottleTipsBinding>inflateInternal(inflater, R.layout.dialog_bottle_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<DialogBottleTipsBinding>inflateInternal(inflater, R.layout.dialog_bottle_tips, null, false, component);
  }

  public static DialogBottleTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottleTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated from dialog_bottle_tips.
    return (DialogBottleTipsBinding)bind(component, view, R.layout.dialog_bottle_tips);
  }
}
