/*
 * Gives typed access to the two views with ids in the fragment_audio_plug layout: an image button
 * and a text view for the duration. An instance comes either from inflating that layout or from
 * wrapping a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that does the real
 * work. The concrete subclass passes the views in through the constructor, so each field is set
 * once and never changes.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public abstract class FragmentAudioPlugBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivAudio;

  @NonNull
  public final TextView tvDuration;

  /**
   * Receives views already found in the inflated tree. _localFieldCount goes to the base class as
   * the number of observed fields it must track.
   */
  public FragmentAudioPlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivAudio, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static FragmentAudioPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not know about components at all.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioPlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_audio_plug and returns the binding that belongs
    // to its root. A null root means the result is not attached to any parent, whatever
    // attachToRoot says.
    return ViewDataBinding.<FragmentAudioPlugBinding>inflateInternal(inflater, R.layout.fragment_audio_plug, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioPlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentAudioPlugBinding>inflateInternal(inflater, R.layout.fragment_audio_plug, null, false, component);
  }

  public static FragmentAudioPlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlugBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_audio_plug, then narrows
    // it to this type.
    return (FragmentAudioPlugBinding)bind(component, view, R.layout.fragment_audio_plug);
  }
}
