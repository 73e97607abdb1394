/*
 * Gives typed access to dialog_bottle_end's cancel and end-round buttons, close icon and content
 * text through final fields fixed at construction. inflate creates a new tree through
 * ViewDataBinding.inflateInternal with that layout id, while bind attaches to a tree already
 * built. Each short overload supplies DataBindingUtil's default component and forwards to its
 * deprecated counterpart.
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

public abstract class DialogBottleEndBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEndRound;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * The parameters are ordered btnCancel, btnEndRound, ivClose, tvContent, and the Impl must pass
   * its slots in this order.
   */
  protected DialogBottleEndBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnEndRound, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEndRound = btnEndRound;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogBottleEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the caller adds the returned
    // view.
    return ViewDataBinding.<DialogBottleEndBinding>inflateInternal(inflater, R.layout.dialog_bottle_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottleEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottleEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation; the caller attaches the returned root.
    return ViewDataBinding.<DialogBottleEndBinding>inflateInternal(inflater, R.layout.dialog_bottle_end, null, false, component);
  }

  public static DialogBottleEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottleEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_bottle_end.
    return (DialogBottleEndBinding)bind(component, view, R.layout.dialog_bottle_end);
  }
}
