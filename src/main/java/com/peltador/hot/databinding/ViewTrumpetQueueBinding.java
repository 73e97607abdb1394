/*
 * Gives typed access to the views of the view_trumpet_queue layout: a horizontal scroll view, two
 * linear layouts, a gift image and two texts. It declares no binding variables, so content reaches
 * these views only through the public fields. The static inflate and bind methods create or attach
 * a binding, and the concrete subclass passes the views it finds to the protected constructor.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public abstract class ViewTrumpetQueueBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  /**
   * The subclass passes the six views in this fixed order, and each view is stored in the field
   * with the matching name.
   */
  protected ViewTrumpetQueueBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsv, ImageView ivGift, LinearLayout llScroll, LinearLayout llText, TextView tvFrom, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsv = hsv;
    this.ivGift = ivGift;
    this.llScroll = llScroll;
    this.llText = llText;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
  }

  @NonNull
  public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewTrumpetQueueBinding>inflateInternal(inflater, R.layout.view_trumpet_queue, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTrumpetQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ViewTrumpetQueueBinding>inflateInternal(inflater, R.layout.view_trumpet_queue, null, false, component);
  }

  public static ViewTrumpetQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTrumpetQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_trumpet_queue.
    return (ViewTrumpetQueueBinding)bind(component, view, R.layout.view_trumpet_queue);
  }
}
