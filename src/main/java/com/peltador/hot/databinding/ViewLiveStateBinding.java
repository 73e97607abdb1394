/*
 * Gives typed access to the two named views of the view_live_state layout, a Lottie animation and
 * a tips text; the layout has no binding variables. The static inflate and bind methods create or
 * attach a binding for that layout, and the concrete subclass supplies the views to the protected
 * constructor.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.R;

public abstract class ViewLiveStateBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieLiveLeave;

  @NonNull
  public final TextView tvLeaveTips;

  /**
   * The subclass finds both views in the inflated tree and passes them in this fixed order.
   */
  protected ViewLiveStateBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottieLiveLeave, TextView tvLeaveTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLiveLeave = lottieLiveLeave;
    this.tvLeaveTips = tvLeaveTips;
  }

  /**
   * Uses the default binding component, which stays null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ViewLiveStateBinding>inflateInternal(inflater, R.layout.view_live_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLiveStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the root are not resolved against any
    // container.
    return ViewDataBinding.<ViewLiveStateBinding>inflateInternal(inflater, R.layout.view_live_state, null, false, component);
  }

  public static ViewLiveStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_live_state.
    return (ViewLiveStateBinding)bind(component, view, R.layout.view_live_state);
  }
}
