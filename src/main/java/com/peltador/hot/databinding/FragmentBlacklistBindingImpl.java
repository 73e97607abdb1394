/*
 * Concrete binding for fragment_blacklist. A static id table guides mapBindings to fill an array
 * of six: the root, an inner ConstraintLayout without an id, and four id-mapped views. The private
 * constructor casts each slot into a field. No variables or observed fields exist, so the dirty
 * flags only mark whether a pass is pending. The constructor sets them, and executeBindings clears
 * them without writing to any view.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.peltador.hot.R;
import com.peltador.hot.ui.widget.NavTitleBar;

public class FragmentBlacklistBindingImpl extends FragmentBlacklistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 are not in the table: 0 is the root and 1 is an inner ConstraintLayout found
    // without an id. The ids therefore start at 2.
    sViewsWithIds.put(R.id.view_empty, 2);
    sViewsWithIds.put(R.id.nav_title_bar, 3);
    sViewsWithIds.put(R.id.swipe_layout, 4);
    sViewsWithIds.put(R.id.rv_blacklist, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The inner ConstraintLayout at slot 1. It has no id, so it is kept privately instead of being
   * exposed on the parent class.
   */
  @NonNull
  private final ConstraintLayout mboundView1;

  /**
   * Starts with every bit set, so the binding is pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentBlacklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, the unnamed inner layout and four id-mapped views, with the highest
    // index being 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, rv_blacklist comes from slot 5 but is the second argument, because the parent
    // takes its views in alphabetical order.
    super(bindingComponent, root, 0
        , (NavTitleBar) bindings[3]
        , (RecyclerView) bindings[5]
        , (SwipeRefreshLayout) bindings[4]
        , (View) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    // Both untagged layouts have their inflation tags cleared, and setRootTag then links this
    // binding to the root.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the flags to one dirty bit under the lock shared with hasPendingBindings and
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so nothing is stored and true is returned for every id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flags are reset, because the layout has no bound values.
      mDirtyFlags = 0;
    }
  }
}
