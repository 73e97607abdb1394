/*
 * Exposes typed references to the search screen's views, including a nested binding for an
 * included user-search item, plus one bindable click listener. All inflate and bind overloads end
 * in the base library calls with one shared layout constant, so they all build the same layout.
 * setListener is abstract: the subclass records the change and schedules a rebind, and getListener
 * only reads the field that subclass stores.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout clEmptyContainer;

  @NonNull
  public final ConstraintLayout clSearchContainer;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final Space headSpace;

  /**
   * A full child binding rather than a view. The subclass forwards invalidation, pending-binding
   * checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final ItemUserSearchBinding includedAnchorInfo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvNoContent;

  /**
   * A direct write sets no dirty bit, so the cancel button and delete icon are not rewired until
   * something marks the listener dirty.
   */
  @Bindable
  public View.OnClickListener mListener;

  /**
   * The search subclass passes 1 as the local field count, reserving the one observed slot that
   * its onFieldChange uses for the included binding.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, ConstraintLayout clEmptyContainer,
      ConstraintLayout clSearchContainer, EditText etInput, Space headSpace,
      ItemUserSearchBinding includedAnchorInfo, ImageView ivDelete, ImageView ivEmpty,
      ImageView ivSearch, TextView tvNoContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clEmptyContainer = clEmptyContainer;
    this.clSearchContainer = clSearchContainer;
    this.etInput = etInput;
    this.headSpace = headSpace;
    this.includedAnchorInfo = includedAnchorInfo;
    this.ivDelete = ivDelete;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.tvNoContent = tvNoContent;
  }

  /**
   * Implementations must set the listener dirty bit and request a rebind; otherwise the buttons
   * keep the old handler.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated inflate overloads end here or in the overload below, with the same layout
    // constant.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, 2131558640, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, 2131558640, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentSearchBinding)bind(component, view, 2131558640);
  }
}
