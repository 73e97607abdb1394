/*
 * Implements the end-of-round binding with a two-bit dirty mask. setListener sets 0x1,
 * invalidateAll sets 0x2, and executeBindings applies the stored listener to both buttons whenever
 * either bit is set. No observable source is registered, so onFieldChange starts no work, and
 * updates come only from setListener or a full invalidation.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.hot.BR;

public class FragmentEndRoundBindingImpl extends FragmentEndRoundBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views with no expression to bindings slots 3 to 19, after the root at 0 and the
   * two buttons at 1 and 2.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(2131363223, 3);
    sViewsWithIds.put(2131363844, 4);
    sViewsWithIds.put(2131362470, 5);
    sViewsWithIds.put(2131362477, 6);
    sViewsWithIds.put(2131363862, 7);
    sViewsWithIds.put(2131363863, 8);
    sViewsWithIds.put(2131362500, 9);
    sViewsWithIds.put(2131363909, 10);
    sViewsWithIds.put(2131363910, 11);
    sViewsWithIds.put(2131362493, 12);
    sViewsWithIds.put(2131363894, 13);
    sViewsWithIds.put(2131363895, 14);
    sViewsWithIds.put(2131362494, 15);
    sViewsWithIds.put(2131363896, 16);
    sViewsWithIds.put(2131362888, 17);
    sViewsWithIds.put(2131363916, 18);
    sViewsWithIds.put(2131363337, 19);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 0x1 means the listener changed and 0x2 means refresh all. The field holds -1 until the
   * constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentEndRoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 20 slots: the root at 0, the two expression-bearing buttons at 1 and 2, and 3 to
    // 19 found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentEndRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 0 because this layout observes no LiveData or observable
    // fields.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ImageView) bindings[17]
        , (com.peltador.hot.ui.widget.NavTitleBar) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        );
    // Only the root and the two buttons are found by binding tag, so only their tags are cleared;
    // the rest were located by id.
    this.btnThrownAgain.setTag(null);
    this.btnToHomepage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits with 0x2, which the single mask 0x3 in executeBindings includes.
        mDirtyFlags = 0x2L;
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

  /**
   * Rejects every id except BR.listener with false, including the vm and anchor ids that the
   * end-call layout accepts.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // Bit 0x1 is ORed in, so a listener change queued alongside a full refresh keeps both bits
        // until the next pass.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields no observed slot exists, so there is no change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits under the lock, so a setListener call during the pass sets a new
      // bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = mListener;
    // 0x3 covers both a listener change and a full refresh. A null listener removes the click
    // handler from both buttons.
    if ((dirtyFlags & 0x3L) != 0) {
        this.btnThrownAgain.setOnClickListener(listener);
        this.btnToHomepage.setOnClickListener(listener);
    }
  }
}
