/*
 * Declares the typed view handles of the gift-list dialog layout and the static ways to inflate or
 * bind that layout. A concrete subclass finds the four views and passes them to the constructor,
 * which stores them in public final fields. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to the matching overload that takes one.
 * Those overloads end in the base class's inflateInternal or bind, using
 * R.layout.dialog_gift_list.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.hot.R;

public abstract class DialogGiftListBinding extends ViewDataBinding {

  public DialogGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView ivCoinsSmall
    , RecyclerView recycleView
    , TextView tvCoins
    , TextView tvRecharge
) {
    // _localFieldCount is passed to the superclass as the number of observable fields that the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoinsSmall = ivCoinsSmall;
    this.recycleView = recycleView;
    this.tvCoins = tvCoins;
    this.tvRecharge = tvRecharge;
  }
  @NonNull
  public final ImageView ivCoinsSmall;
  @NonNull
  public final RecyclerView recycleView;
  @NonNull
  public final TextView tvCoins;
  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogGiftListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this layout ends here; root supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return androidx.databinding.ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return androidx.databinding.ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, null, false, component);
  }
  @Deprecated
  public static DialogGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (DialogGiftListBinding)bind(component, view, R.layout.dialog_gift_list);
  }
}
