/*
 * Gives typed access to the fragment_match_success layout. The static inflate and bind factories
 * hand the layout resource, or an already inflated view, to ViewDataBinding, which returns a
 * concrete subclass that has located the container view. Callers then reach that view through the
 * public flContainer field. The overloads that take no component pass DataBindingUtil's default
 * component on to the deprecated overloads that take one explicitly.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class FragmentMatchSuccessBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so one binding keeps referring to the same
   * FrameLayout for its whole life.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * A subclass passes the view it found in the inflated tree; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentMatchSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate call with a parent ends here; root and attachToRoot are passed through as
    // LayoutInflater takes them.
    return ViewDataBinding.<FragmentMatchSuccessBinding>inflateInternal(inflater, R.layout.fragment_match_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<FragmentMatchSuccessBinding>inflateInternal(inflater, R.layout.fragment_match_success, null, false, component);
  }

  public static FragmentMatchSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the binding looked up for this view and layout id is of this
    // type.
    return (FragmentMatchSuccessBinding)bind(component, view, R.layout.fragment_match_success);
  }
}
