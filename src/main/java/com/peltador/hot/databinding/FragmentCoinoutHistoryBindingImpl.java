/*
 * Concrete binding for the history layout: it looks up four views once and, having no variables,
 * does nothing on rebind except clear its dirty mask. invalidateAll sets the single bit 0x1 and
 * requests a rebind, and executeBindings clears it, so hasPendingBindings returns false after the
 * first pass.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentCoinoutHistoryBindingImpl extends FragmentCoinoutHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots 1 to 3 of the bindings array; slot 0, the root container, is found by its
   * binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363464, 1);
    sViewsWithIds.put(2131362874, 2);
    sViewsWithIds.put(2131363351, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts at -1, which counts as pending, until invalidateAll in the constructor replaces it with
   * the single bit 0x1, the only bit this binding sets.
   */
  private long mDirtyFlags = -1L;

  public FragmentCoinoutHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0, the swipe layout at 1, the TextView at 2 and the list at 3,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCoinoutHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
    // The root is kept only so its binding tag can be cleared; no superclass field refers to it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the mask: with no variables or expressions there is nothing to apply, and
    // clearing it is what makes hasPendingBindings return false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
