/*
 * Gives typed access to a blocked-user list item: a remove button, a root container, an avatar, a
 * name-and-age row and three text views. It also holds the bound User. setUser is left abstract
 * for the implementing class, which schedules a rebind. The static bind and inflate overloads all
 * resolve to the library's bind or inflateInternal with one fixed resource id, and the short forms
 * pass DataBindingUtil's default component.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.data.model.user.User;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemBlockedUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout llNameAndAge;

  @NonNull
  public final TextView tvAnchorAge;

  @NonNull
  public final TextView tvAnchorCountry;

  @NonNull
  public final TextView tvAnchorName;

  /**
   * Marked Bindable so listeners can be told when it changes. It is written only through setUser
   * in the implementation.
   */
  @Bindable
  public User mUser;

  /**
   * The implementing class passes views that it has already located through mapBindings. This
   * constructor just stores them.
   */
  public ItemBlockedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRemove, ConstraintLayout clRoot, RoundedImageView ivAvatar,
      LinearLayout llNameAndAge, TextView tvAnchorAge, TextView tvAnchorCountry,
      TextView tvAnchorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.llNameAndAge = llNameAndAge;
    this.tvAnchorAge = tvAnchorAge;
    this.tvAnchorCountry = tvAnchorCountry;
    this.tvAnchorName = tvAnchorName;
  }

  /**
   * The implementation stores the user, marks it dirty and requests a rebind. A null user is
   * accepted.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Uses the default component. The deprecated overload below does the actual work.
   */
  public static ItemBlockedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockedUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view using the same resource id the inflate methods use.
    return (ItemBlockedUserBinding)bind(component, view, 2131558656);
  }

  @Deprecated
  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent only when attachToRoot is true. Otherwise it only supplies layout
    // parameters.
    return (ItemBlockedUserBinding)inflateInternal(inflater, 2131558656, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout parameters on the layout's root element are not applied
    // until the view is added.
    return (ItemBlockedUserBinding)inflateInternal(inflater, 2131558656, null, false, component);
  }
}
