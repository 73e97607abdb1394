/*
 * Gives typed access to the IndicatorView and the ViewPager2 vp2Gift of the item_rv_gift_pager
 * layout, with no data variables. The static inflate overloads supply
 * DataBindingUtil.getDefaultComponent() when none is given and reach inflateInternal with
 * R.layout.item_rv_gift_pager. bind wraps a view that has already been inflated from that layout.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peltador.hot.R;
import com.peltador.hot.ui.widget.IndicatorView;

@SuppressWarnings("unchecked")
public abstract class ItemRvGiftPagerBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 vp2Gift;

  /**
   * Both views are final and set only here. Callers configure the pager and indicator directly
   * through these fields.
   */
  public ItemRvGiftPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView, ViewPager2 vp2Gift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.vp2Gift = vp2Gift;
  }

  @NonNull
  public static ItemRvGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvGiftPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvGiftPagerBinding bind(@NonNull View view) {
    // Wraps existing views and expects view to be the root of an item_rv_gift_pager layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the fixed item_rv_gift_pager resource.
    return ViewDataBinding.<ItemRvGiftPagerBinding>inflateInternal(inflater, R.layout.item_rv_gift_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRvGiftPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvGiftPagerBinding>inflateInternal(inflater, R.layout.item_rv_gift_pager, null, false, component);
  }

  @Deprecated
  public static ItemRvGiftPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the superclass bind returns an ItemRvGiftPagerBinding for this layout id.
    return (ItemRvGiftPagerBinding)bind(component, view, R.layout.item_rv_gift_pager);
  }
}
