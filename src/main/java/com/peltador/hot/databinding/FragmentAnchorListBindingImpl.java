/*
 * Turns the anchor list view tree into a FragmentAnchorListBinding. The constructor fills a
 * seven-slot array, slot 0 the root CoordinatorLayout and slots 1 to 6 the views listed by id,
 * hands six to the parent and keeps the root private. With no variables, its binding pass only
 * clears the dirty flag, so hasPendingBindings reports false once that pass has run.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltador.hot.ui.ext.CollapsingToolbarLayoutEx;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class FragmentAnchorListBindingImpl extends FragmentAnchorListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 6 come from these view ids; slot 0, the root, is found through its tag, which is
   * why mapBindings is asked for 7 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362305, 1);
    sViewsWithIds.put(2131362455, 2);
    sViewsWithIds.put(2131362324, 3);
    sViewsWithIds.put(2131363463, 4);
    sViewsWithIds.put(2131362874, 5);
    sViewsWithIds.put(2131363307, 6);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Starts at -1 and is set to 1 by invalidateAll in the constructor; the only other write is the
   * reset to 0 in executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentAnchorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAnchorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (Banner) bindings[3]
        , (CollapsingToolbarLayoutEx) bindings[2]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[4]
        );
    // The root's tag is cleared after mapping, and setRootTag then links this binding to the root
    // so DataBindingUtil.getBinding can return it.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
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
    // Nothing is read from the flags; resetting them is the whole pass and is enough for
    // hasPendingBindings to report no work.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
