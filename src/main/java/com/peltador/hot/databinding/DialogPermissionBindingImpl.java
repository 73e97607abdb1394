/*
 * Concrete binding for dialog_permission with no variables or expressions. mapBindings fills a
 * five-slot array using the id table, and the private constructor casts slots 1 to 4 into the base
 * class's view fields. A single dirty bit is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings. No view changes on a rebind.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.hot.R;

public class DialogPermissionBindingImpl extends DialogPermissionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four view ids take slots 1 to 4 and slot 0 is the root, so the public constructor sizes the
    // array at 5.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.btn_allow_all, 4);
    }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogPermissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the casts follows the base constructor's parameters, not the slot order. For
    // example, btnAllowAll comes first but sits at slot 4.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapping, then ties root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Runs from the constructor, replacing the all-ones initial value, so a new binding has
        // one pending rebind.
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
        // Accepts any variable id and keeps nothing.
        return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resets the flag only, so no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
