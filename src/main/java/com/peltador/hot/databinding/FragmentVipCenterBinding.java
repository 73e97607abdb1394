/*
 * Gives typed access to the fragment_vip_center layout: a continue button, a back image, an
 * indicator row, two RecyclerViews for a banner and products, and a header Space. It also carries
 * a bindable click listener. A concrete subclass supplies the six views through the constructor
 * and implements setListener to record and apply the listener. getListener returns the protected
 * field that setter writes. The static factories route R.layout.fragment_vip_center to
 * ViewDataBinding, and those without a component argument supply DataBindingUtil's default.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import com.peltador.hot.R;

public abstract class FragmentVipCenterBinding extends ViewDataBinding {
  /**
   * The six view fields are final and filled once by the constructor.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final Space spaceHeader;

  /**
   * Holds the value given to setListener so getListener can return it; writing it directly would
   * bypass whatever rebind setListener arranges.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are passed by position, and rvBanner and rvProduct share a type; swapping them would
   * compile but point each field at the other list.
   */
  protected FragmentVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnContinue, ImageView ivBack, LinearLayout llIndicator, RecyclerView rvBanner, RecyclerView rvProduct, Space spaceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.llIndicator = llIndicator;
    this.rvBanner = rvBanner;
    this.rvProduct = rvProduct;
    this.spaceHeader = spaceHeader;
  }

  /**
   * A subclass must store the listener and arrange for it to reach the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the last value stored in mListener, which is null until one is set.
    return mListener;
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentVipCenterBinding>inflateInternal(inflater, R.layout.fragment_vip_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller must add the root view to a parent.
    return ViewDataBinding.<FragmentVipCenterBinding>inflateInternal(inflater, R.layout.fragment_vip_center, null, false, component);
  }

  public static FragmentVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the binding found for view belongs to fragment_vip_center.
    return (FragmentVipCenterBinding)bind(component, view, R.layout.fragment_vip_center);
  }
}
