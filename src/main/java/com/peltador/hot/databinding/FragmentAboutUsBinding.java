/*
 * Typed access to the views of the fragment_about_us layout: three buttons, a container, an icon,
 * a title bar and two text views. It also holds one bindable click listener that the layout's
 * expressions can read. The concrete subclass, returned by the inflate and bind overloads,
 * implements setListener. getListener only reads back the value last stored in mListener, which is
 * null until a listener is set. All overloads reach the data binding library with this layout's
 * resource id, and those without a component pass the library's default.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.peltador.hot.R;
import com.peltador.hot.ui.widget.NavTitleBar;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactUs;

  @NonNull
  public final MaterialButton btnPrivacy;

  @NonNull
  public final MaterialButton btnTerms;

  @NonNull
  public final ConstraintLayout clFuncContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final NavTitleBar navTitleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Holds the listener given to setListener, and getListener returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Each parameter goes to the field of the same name. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContactUs, MaterialButton btnPrivacy, MaterialButton btnTerms, ConstraintLayout clFuncContainer, ImageView icon, NavTitleBar navTitleBar, TextView tvName, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.clFuncContainer = clFuncContainer;
    this.icon = icon;
    this.navTitleBar = navTitleBar;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  /**
   * Declared abstract so that callers can set the listener through this type while the subclass
   * decides how it reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the fragment's top view its layout parameters and, when attachToRoot is true,
    // also becomes its parent.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and returns the tree unattached, with no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from fragment_about_us, because the library
    // looks up the binding for that layout before the cast.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
