/*
 * Concrete binding for the discover fragment layout that finds the root, the tab list and the
 * anchor frame in one mapBindings pass. It then hands the list and the frame to the superclass in
 * its parameter order. No variables are declared, so the only state is a dirty-flag word.
 * invalidateAll sets that word, hasPendingBindings tests it, and executeBindings clears it, all
 * under this object's lock.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.peltador.hot.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The tab list takes slot 1 and the anchor frame slot 2; slot 0 belongs to the root
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_tab, 1);
    sViewsWithIds.put(R.id.flAnchor, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the frame before the list, so slot 2 is passed first and slot 1 second;
    // keep this order in line with the id map if either changes.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Removes the root's tag after the lookup; setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the dirty word at 0x1, replacing the all-ones start value, so one pending pass is
    // reported.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the word in one locked step, so hasPendingBindings becomes false once this
    // pass has run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
