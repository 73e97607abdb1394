/*
 * Entry points for the dialog_video_preview layout, which exposes no named views and no variables.
 * Each inflate or bind overload sends this layout's resource id to the data binding library. The
 * overloads without a component argument pass the library's default component. The instance
 * returned is the concrete subclass, which holds only the root view.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class DialogVideoPreviewBinding extends ViewDataBinding {
  /**
   * Passes straight to the base class; the concrete subclass supplies 0 as the observed field
   * count.
   */
  protected DialogVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the top view its layout parameters and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<DialogVideoPreviewBinding>inflateInternal(inflater, R.layout.dialog_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree whose top view has no layout parameters from a container.
    return ViewDataBinding.<DialogVideoPreviewBinding>inflateInternal(inflater, R.layout.dialog_video_preview, null, false, component);
  }

  public static DialogVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the top view of a tree inflated from dialog_video_preview.
    return (DialogVideoPreviewBinding)bind(component, view, R.layout.dialog_video_preview);
  }
}
