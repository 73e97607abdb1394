/*
 * Concrete binding for dialog_oncam_match, a layout with no variables or expressions.
 * sViewsWithIds gives each view id a slot in the array that mapBindings fills, with slot 0 kept
 * for the root. The private constructor casts those slots into the base class's view fields. After
 * that, only a single dirty bit changes: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it, and no view is updated.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.peltador.hot.R;

public class DialogOncamMatchBindingImpl extends DialogOncamMatchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 11 are assigned here, which is why the public constructor sizes the array at 12:
    // the highest slot, 11, plus one.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_logo, 1);
        sViewsWithIds.put(R.id.space_header, 2);
        sViewsWithIds.put(R.id.cl_product_container, 3);
        sViewsWithIds.put(R.id.view_placeholder, 4);
        sViewsWithIds.put(R.id.ll_container, 5);
        sViewsWithIds.put(R.id.tv_reminder, 6);
        sViewsWithIds.put(R.id.tv_match_tips, 7);
        sViewsWithIds.put(R.id.ll_upgrade, 8);
        sViewsWithIds.put(R.id.tv_upgrade_vip, 9);
        sViewsWithIds.put(R.id.tv_continue, 10);
        sViewsWithIds.put(R.id.iv_close, 11);
    }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogOncamMatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogOncamMatchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count. Each cast index must match its entry in sViewsWithIds, for
    // example ivClose at 11 and ivTopLogo at 1.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[11]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (Space) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's tag once mapping is done. setRootTag then ties root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. The constructor calls this method, so it overwrites the all-ones
        // initial value and a new binding starts with one pending rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending. After executeBindings resets the flags to 0, this
      // returns false.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag, so a rebind leaves every view unchanged.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
