/*
 * Concrete pager binding that pushes one click listener onto both image views. The static id map
 * gives the ViewPager2 slot 3, while the root and the two image views fill slots 0 to 2, so
 * mapBindings is asked for four slots. setListener or setVariable stores the listener and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears the flags under
 * the lock, then reapplies the listener whenever either bit is set.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peltador.hot.R;

public class FragmentMediaPagerBindingImpl extends FragmentMediaPagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views found through this map become typed fields but receive no bindings in executeBindings.
    sViewsWithIds.put(R.id.vp2_container, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMediaPagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMediaPagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ViewPager2) bindings[3]
        );
    this.ivClose.setTag(null);
    this.ivReport.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to apply the listener even if setListener is never called;
    // with mListener still null, both views then get a null click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the binding id of the "listener" variable
    if (17 == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // The bit is OR-ed in so that a pending full invalidation (0x2) is not lost when only the
      // listener changes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared in one locked step, so a change made after this point sets
      // its bit again and is applied on the next pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener Listener = mListener;
    // 0x3 covers both the listener bit and the full-invalidate bit. For example, right after
    // construction dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and both views receive the listener.
    if ((dirtyFlags & 0x3L) != 0) {

        this.ivClose.setOnClickListener(Listener);
        this.ivReport.setOnClickListener(Listener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
