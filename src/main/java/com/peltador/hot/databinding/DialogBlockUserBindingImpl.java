/*
 * Concrete binding for the block-user dialog. The constructor maps eight slots of the view tree,
 * passes seven views to the parent and schedules a first pass. The dirty word uses bit 0x1 for the
 * user id and 0x4 for a full invalidate. executeBindings tests both through mask 0x5 and writes
 * the formatted user id into tvUserId. setVariable routes the two variable ids to their setters.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.BR;
import com.google.android.material.R;

public class DialogBlockUserBindingImpl extends DialogBlockUserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is left out because tvUserId, the only view written by executeBindings, takes it;
    // with the root at 0 that makes 8 slots in all.
    sViewsWithIds.put(com.peltador.hot.R.id.cl_container, 2);
    sViewsWithIds.put(com.peltador.hot.R.id.tv_desc, 3);
    sViewsWithIds.put(com.peltador.hot.R.id.btn_cancel, 4);
    sViewsWithIds.put(com.peltador.hot.R.id.btn_block, 5);
    sViewsWithIds.put(com.peltador.hot.R.id.iv_avatar, 6);
    // This id comes from the library R class imported above, while the other entries name the
    // app's R class in full.
    sViewsWithIds.put(R.id.guideline, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogBlockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the registered slot, for example btn_block was put at 5, so bindings[5]
    // becomes btnBlock.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvUserId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit, separate from setUserId's 0x1; together they form the
        // 0x5 mask in executeBindings.
        mDirtyFlags = 0x4L;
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
    // Ids other than userId and avatar return false; a value that is not a String fails at the
    // cast.
    if (BR.userId == variableId) {
      setUserId((String) variable);
    }
    else if (BR.avatar == variableId) {
      setAvatar((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserId(@Nullable String UserId) {
    this.mUserId = UserId;
    synchronized(this) {
      // OR keeps a pending 0x4 alongside the user id bit, so one pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.userId);
    super.requestRebind();
  }
  @Override
  public void setAvatar(@Nullable String Avatar) {
    this.mAvatar = Avatar;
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
      // Taking and zeroing the word in one locked block means a later setter sets fresh bits and
      // requests its own pass.
      mDirtyFlags = 0;
    }
    // field variables
    java.lang.String userIdAndroidResourcesGetStringR_string_user_id = null;
    java.lang.String userId = mUserId;
    android.content.res.Resources userIdAndroidResourcesGetString = null;

    // Example: after construction the word is 0x4, and 0x4 & 0x5 = 4, so the block runs; after
    // only setUserId it is 0x1, which also passes.
    if ((dirtyFlags & 0x5L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {
          // read tvUserId.getResources()
          userIdAndroidResourcesGetString = tvUserId.getResources();
        }
        // Runs under the same mask as the resource lookup above, so the resources are always
        // loaded before the format call uses them.
        if ((dirtyFlags & 0x5L) != 0) {
          // format the user id line
          userIdAndroidResourcesGetStringR_string_user_id = userIdAndroidResourcesGetString.getString(2131952499, userId);
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals its current
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, userIdAndroidResourcesGetStringR_string_user_id);
    }
  }
}
