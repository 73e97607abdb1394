/*
 * Gives typed access to the views of the dialog_video_chat_close layout and holds two string
 * variables, avatar and user id, for the layout's expressions. Callers get an instance from one of
 * the static inflate or bind overloads. Each overload ends in the data binding library with this
 * layout's resource id and returns the concrete subclass. The setters are abstract so that the
 * subclass can record which variable changed and schedule a rebind. The getters only read back the
 * last value given to a setter, which is null until one is set.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.R;

public abstract class DialogVideoChatCloseBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserId;

  /**
   * Holds the value last passed to setAvatar, and getAvatar returns it unchanged.
   */
  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mUserId;

  /**
   * Stores the views that the subclass has already located. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected DialogVideoChatCloseBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivAvatar, TextView tvCancel, TextView tvConfirm, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUserId = tvUserId;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  @NonNull
  public static DialogVideoChatCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default binding component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoChatCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the dialog's top view its layout parameters and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<DialogVideoChatCloseBinding>inflateInternal(inflater, R.layout.dialog_video_chat_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoChatCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoChatCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view gets no layout parameters from a container and comes back
    // unattached.
    return ViewDataBinding.<DialogVideoChatCloseBinding>inflateInternal(inflater, R.layout.dialog_video_chat_close, null, false, component);
  }

  public static DialogVideoChatCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoChatCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from dialog_video_chat_close, because the
    // library looks up the binding built for that layout before the cast.
    return (DialogVideoChatCloseBinding)bind(component, view, R.layout.dialog_video_chat_close);
  }
}
