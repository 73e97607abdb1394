/*
 * Typed entry points for the anchor_detail_ad_unified layout. The inflate overloads build a new
 * view tree through ViewDataBinding.inflateInternal, and bind attaches to a tree that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to the deprecated form that does the work. The binding exposes no named views, only its root.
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

public abstract class AnchorDetailAdUnifiedBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches; the Impl passes 0.
   */
  protected AnchorDetailAdUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AnchorDetailAdUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnchorDetailAdUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Does the work for both three-argument forms. When attachToRoot is true the new root is added
    // to root; when false, root only supplies layout params.
    return ViewDataBinding.<AnchorDetailAdUnifiedBinding>inflateInternal(inflater, R.layout.anchor_detail_ad_unified, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorDetailAdUnifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnchorDetailAdUnifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is inflated detached and the caller must add the returned root
    // itself.
    return ViewDataBinding.<AnchorDetailAdUnifiedBinding>inflateInternal(inflater, R.layout.anchor_detail_ad_unified, null, false, component);
  }

  public static AnchorDetailAdUnifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnchorDetailAdUnifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from anchor_detail_ad_unified instead of inflating a new one.
    return (AnchorDetailAdUnifiedBinding)bind(component, view, R.layout.anchor_detail_ad_unified);
  }
}
