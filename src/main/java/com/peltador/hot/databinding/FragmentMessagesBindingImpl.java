/*
 * Concrete binding for the messages layout; it maps seven views but binds no expression to any of
 * them. Every non-root view is found through the static id map and placed in slots 1 to 6, the
 * root lands in slot 0, and all of them are handed to the parent constructor. invalidateAll sets
 * dirty bit 0x2 and requests a rebind, and executeBindings only clears the flags. setListener and
 * setVariable store the listener in mListener without touching any view or requesting a rebind.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.legacy.widget.Space;

import com.peltador.hot.R;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_space, 1);
    sViewsWithIds.put(R.id.cl_title, 2);
    sViewsWithIds.put(R.id.iv_clear, 3);
    sViewsWithIds.put(R.id.tv_prompt, 4);
    sViewsWithIds.put(R.id.iv_call_history, 5);
    sViewsWithIds.put(R.id.fragment_container, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMessagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are picked out of slot order to match the parent's parameter list. For example,
    // cl_title was registered as 2 and is passed first, while fragment_container, registered as 6,
    // is passed second.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (FragmentContainerView) bindings[6]
        , (Space) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (View) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Any other id yields false, telling the caller the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener Listener) {
    this.mListener = Listener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Both bits are cleared in one store; with nothing bound, hasPendingBindings then returns
      // false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
