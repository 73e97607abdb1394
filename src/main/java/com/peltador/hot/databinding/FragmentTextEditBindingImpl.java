/*
 * Concrete binding for fragment_text_edit that finds its views and has nothing to bind. A static
 * table maps five view ids to slots 1 to 5 of the array mapBindings fills. The private constructor
 * casts each slot to its view type and hands them to the base in its parameter order. The dirty
 * flag guarded by the instance monitor only signals that a pass is pending, and executeBindings
 * just clears it.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public class FragmentTextEditBindingImpl extends FragmentTextEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id is mapped to its slot in the bindings array. For example, the view with id et_text
    // lands in bindings[4], which the constructor passes as etText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_confirm, 3);
    sViewsWithIds.put(R.id.et_text, 4);
    sViewsWithIds.put(R.id.tv_limit, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentTextEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers slot 0 for the root plus the five id'd views in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentTextEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the table: 4 etText, 1 ivBack, 3 ivConfirm, 5 tvLimit, 2 tvTitle, in the order
    // the base constructor expects.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit means everything is dirty; it overwrites the all-ones initial value.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No watched fields, so nothing triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are swapped to zero under the lock so a concurrent invalidation is kept for the
      // next pass.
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
