/*
 * Concrete binding for the search layout. It maps the views, binds an included item layout as its
 * own child binding, and attaches one click listener to the cancel button and the delete icon.
 * Changes are recorded as bits in mDirtyFlags under the object's lock. executeBindings clears them
 * and rebinds the listener only when its bit or the invalidate bit is set, then always lets the
 * child binding run its own pending work. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the child so both stay in step.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.peltador.hot.util.binding.BindingAdapters;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
  /**
   * Sized 11 to match the bindings array; only the root slot carries an include.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Registers one include under the root (slot 0), whose binding lands in slot 3, which the
    // constructor casts to ItemUserSearchBinding.
    sIncludes.setIncludes(0, 
        new String[] {"item_user_search"},
        new int[] {3},
        new int[] {2131558715});
    // Ids fill slots 4 to 10. Slots 0 to 2 come from tagged views, which are the ones whose tags
    // are cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362777, 4);
    sViewsWithIds.put(2131362509, 5);
    sViewsWithIds.put(2131362913, 6);
    sViewsWithIds.put(2131362626, 7);
    sViewsWithIds.put(2131362478, 8);
    sViewsWithIds.put(2131362874, 9);
    sViewsWithIds.put(2131363915, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout rootContainer;

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches onFieldChange, where slot 0 holds the included binding.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (androidx.legacy.widget.Space) bindings[4]
        , (com.peltador.hot.databinding.ItemUserSearchBinding) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[10]
        );
    this.btnCancel.setTag(null);
    // Registers the child with this binding so that the two are rebound together.
    setContainedBinding(this.includedAnchorInfo);
    this.ivDelete.setTag(null);
    this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The child is invalidated too; otherwise its views could keep stale values after a full
    // refresh.
    includedAnchorInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, because executeBindings runs the child as
    // well.
    if (includedAnchorInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the listener variable exists here, so any other id returns false.
    if (17 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // The listener uses bit 0x2 in this layout, unlike the robot-calling binding, where it is
      // 0x1; the masks in executeBindings follow this layout's own mapping.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the child observes data under the same lifecycle as the parent.
    includedAnchorInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedAnchorInfo((com.peltador.hot.databinding.ItemUserSearchBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedAnchorInfo(ItemUserSearchBinding IncludedAnchorInfo, int fieldId) {
    // A change to the child as a whole marks bit 0x1 and returns true, which asks for a rebind;
    // narrower field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so a setter running during the pass sets a new bit
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Listener = mListener;

    // Example: a child change alone leaves the mask at 0x1, and 0x1 & 0x6 is zero, so the listener
    // is not reapplied. After setListener the mask is 0x2, which passes the check.
    if ((dirtyFlags & 0x6L) != 0) {

      BindingAdapters.setClickListener(this.btnCancel, Listener);
      BindingAdapters.setClickListener(this.ivDelete, Listener);
    }
    // Runs on every pass whatever the mask, and the child decides from its own flags what to
    // update.
    executeBindingsOn(includedAnchorInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedAnchorInfo
      flag 1 (0x2L): Listener
      flag 2 (0x4L): null
    flag mapping end*/
}
