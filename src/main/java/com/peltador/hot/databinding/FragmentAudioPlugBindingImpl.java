/*
 * Concrete binding for fragment_audio_plug. The static id table tells mapBindings which views to
 * collect, and the private constructor unpacks the resulting array into the parent's fields. The
 * layout declares no variables and no observed fields, so the dirty flags are the only state. The
 * constructor marks everything dirty and requests a rebind, and executeBindings then only clears
 * the flags, because nothing is written into the views.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class FragmentAudioPlugBindingImpl extends FragmentAudioPlugBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
    // tv_duration goes to 1 and iv_audio to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_duration, 1);
    sViewsWithIds.put(R.id.iv_audio, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so a binding counts as pending even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentAudioPlugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 is one root plus the two id-mapped views, and it must exceed the highest slot,
    // 2, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAudioPlugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields. Slot 2 is passed first because the parent constructor lists the
    // image button before the text view.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that inflation left on the root, and setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Holds the lock so the write cannot interleave with hasPendingBindings or executeBindings
      // on another thread.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing, because the layout has no variables; the result is true for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flags to 0 is the whole binding pass, and afterwards hasPendingBindings
      // reports false.
      mDirtyFlags = 0;
    }
  }
}
