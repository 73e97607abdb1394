/*
 * Base type for the friends fragment layout with view fields for the welcome button, the friends
 * list and the swipe refresh layout. It holds one bindable click listener. setListener is left to
 * the subclass, which stores the value and triggers a rebind, and getListener returns the stored
 * value. Static inflate and bind overloads target R.layout.fragment_friends. Those without a
 * component argument fall back to the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.peltador.hot.R;

public abstract class FragmentFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGoWelcome;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds the click listener for the welcome button; it is null until setListener runs, and the
   * subclass copies it onto the button during a binding pass.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views are passed as button, list, swipe layout; the subclass must map its array slots to this
   * order, not to slot order.
   */
  protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnGoWelcome, RecyclerView rvFriends, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoWelcome = btnGoWelcome;
    this.rvFriends = rvFriends;
    this.swipeLayout = swipeLayout;
  }

  /**
   * Implementations store the listener and set its dirty bit so the next binding pass attaches it
   * to the button.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Returns the stored listener, which may differ from the one on the button while a rebind is
    // pending.
    return mListener;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the friends layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent or layout params, leaving attachment to the caller.
    return ViewDataBinding.<FragmentFriendsBinding>inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
  }

  public static FragmentFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the superclass resolves for the view and the friends layout id.
    return (FragmentFriendsBinding)bind(component, view, R.layout.fragment_friends);
  }
}
