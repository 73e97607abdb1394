/*
 * Gives typed access to a banner item layout with two views: a rounded image and an SVGA animation
 * view. It has static factory methods that either inflate the layout or bind to an existing view.
 * Each factory method resolves to the library's bind or inflateInternal with one fixed resource
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.ui.widget.FixSVGAImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBannerDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final FixSVGAImageView svgaView;

  /**
   * The local field count is passed straight through to ViewDataBinding. Subclasses supply the two
   * views, already located.
   */
  public ItemBannerDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivBanner, FixSVGAImageView svgaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.svgaView = svgaView;
  }

  /**
   * Uses the default binding component. The deprecated overload below does the actual work.
   */
  public static ItemBannerDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerDiscoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the same resource id the inflate methods use and
    // casts the result to this type.
    return (ItemBannerDiscoverBinding)bind(component, view, 2131558655);
  }

  @Deprecated
  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return (ItemBannerDiscoverBinding)inflateInternal(inflater, 2131558655, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters on the layout's root element are not
    // applied until the view is added somewhere.
    return (ItemBannerDiscoverBinding)inflateInternal(inflater, 2131558655, null, false, component);
  }
}
