/*
 * Concrete binding for the login dialog. On construction it walks the inflated tree once and
 * collects the views into an array indexed by the slots in the id table. It passes those views to
 * the parent constructor and schedules a first pass. The layout has no variables or expressions,
 * so a binding pass only clears the dirty flag.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class DialogAccountLoginBindingImpl extends DialogAccountLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry maps a view id to its slot in the bindings array; slot 0 is the root, so the
    // table starts at 1 and mapBindings is asked for 10 slots, the root plus nine views.
    sViewsWithIds.put(R.id.head_space, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.et_user_id, 4);
    sViewsWithIds.put(R.id.et_password, 5);
    sViewsWithIds.put(R.id.tv_login, 6);
    sViewsWithIds.put(R.id.iv_clear_name, 7);
    sViewsWithIds.put(R.id.iv_clear_password, 8);
    sViewsWithIds.put(R.id.iv_eye, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogAccountLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogAccountLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot registered for that view, for example et_password was put at 5, so
    // bindings[5] becomes the etPassword argument; the local field count is 0 because nothing
    // observable is tracked.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (androidx.legacy.widget.Space) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on root, so a later bind on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the all-ones start value with the single bit 0x1 still leaves a nonzero word,
        // so hasPendingBindings reports true until executeBindings clears it.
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
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags under the same lock that invalidateAll uses, so a concurrent invalidation
      // is either wiped here or lands afterwards with its own rebind request.
      mDirtyFlags = 0;
    }
  }
}
