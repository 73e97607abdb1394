/*
 * Concrete binding for view_ask_recharge. It finds the root and three views with IDs, hands them
 * to the abstract parent, and then tracks rebinding with a single dirty flag. The layout binds no
 * variables or observable fields, so one rebind pass only clears the flag.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ViewAskRechargeBindingImpl extends ViewAskRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot in the bindings array where mapBindings stores the view with that ID.
    // For example, btnSend maps to 2, which is why the parent receives bindings[2] as btnSend.
    sViewsWithIds.put(R.id.tvRecharge, 1);
    sViewsWithIds.put(R.id.btnSend, 2);
    sViewsWithIds.put(R.id.ivGemsCover, 3);
  }

  public ViewAskRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 4 covers slot 0 for the root FrameLayout plus the three ID slots 1 to 3
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewAskRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tag the root carries from inflation. setRootTag then stores this binding on the
    // root so it can be looked up from the view later.
    this.askGiftView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty once at creation, so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because the layout has no variables that would need separate bits.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for the next frame instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings resets the flag to
      // zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Reports success for every variableId, even though nothing is stored.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // With a local field count of 0, no observable is registered, so every id falls through to
        // false and no rebind is requested.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending state, and no view is changed.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
