/*
 * Gives typed access to a photo-detail layout whose only bound view is a PhotoView, and provides
 * the static ways to get a binding for it. Each non-deprecated bind or inflate overload passes the
 * library's default component to its deprecated twin. That twin hands the layout id to the
 * ViewDataBinding helpers and casts the result to this type.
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
import com.github.chrisbanes.photoview.PhotoView;

/**
 * @see {@link com.peltador.hot.R.layout#fragment_photo_detail}
 */
public abstract class FragmentPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  public FragmentPhotoDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already resolved from the layout by the subclass constructor and stays
    // fixed for the binding's lifetime.
    this.photoView = photoView;
  }

  @NonNull
  public static FragmentPhotoDetailBinding bind(@NonNull View rootView) {
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoDetailBinding bind(@NonNull View rootView,
      @Nullable Object component) {
    // Works on a view that is already inflated; the layout id tells DataBindingUtil which binding
    // class to build for it.
    return (FragmentPhotoDetailBinding)bind(component, rootView, R.layout.fragment_photo_detail);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPhotoDetailBinding)inflateInternal(inflater, R.layout.fragment_photo_detail, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is returned unattached, so the caller must add it.
    return (FragmentPhotoDetailBinding)inflateInternal(inflater, R.layout.fragment_photo_detail, null, false, component);
  }
}
