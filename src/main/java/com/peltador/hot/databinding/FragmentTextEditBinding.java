/*
 * Gives typed access to the fragment_text_edit layout, which holds an editable text field, back
 * and confirm images, a limit label and a title. A subclass locates these five views in the
 * inflated tree and passes them to the constructor, which stores them in public final fields for
 * callers to use directly. The static inflate and bind factories send the layout id to
 * ViewDataBinding and cast the result. Overloads without a component supply DataBindingUtil's
 * default component.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class FragmentTextEditBinding extends ViewDataBinding {
  /**
   * All five view fields are final and set only in the constructor, so a binding refers to the
   * same views for its whole life.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed by position, and two pairs share a type, ImageView and TextView; swapping
   * either pair would still compile but wire the wrong view to each field.
   */
  protected FragmentTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etText, ImageView ivBack, ImageView ivConfirm, TextView tvLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etText = etText;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.tvLimit = tvLimit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_text_edit under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentTextEditBinding>inflateInternal(inflater, R.layout.fragment_text_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller must attach the root view.
    return ViewDataBinding.<FragmentTextEditBinding>inflateInternal(inflater, R.layout.fragment_text_edit, null, false, component);
  }

  public static FragmentTextEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found for view was built for fragment_text_edit.
    return (FragmentTextEditBinding)bind(component, view, R.layout.fragment_text_edit);
  }
}
