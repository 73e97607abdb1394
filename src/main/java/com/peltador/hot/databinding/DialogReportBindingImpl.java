/*
 * Concrete binding for dialog_report. It maps ten view slots and drives a single expression:
 * tvUserId's text, formatted from mUserId. mDirtyFlags uses 0x1 for userId, 0x2 for avatar and 0x4
 * for a full invalidate. setVariable routes numeric ids to the two setters. setUserId sets its bit
 * and requests a rebind, and executeBindings takes a snapshot of the flags, clears them and
 * updates the text when the userId or invalidate bit is set.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peltador.hot.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DialogReportBindingImpl extends DialogReportBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 has no entry here. It is tvUserId, the only view with an expression, and the
    // constructor clears its tag after mapping. The highest slot is 9, so the array size is 10.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_report, 2);
        sViewsWithIds.put(R.id.rb_incorrect, 3);
        sViewsWithIds.put(R.id.rb_sexual, 4);
        sViewsWithIds.put(R.id.rb_harassment, 5);
        sViewsWithIds.put(R.id.rb_unreasonable, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_report, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
    }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogReportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogReportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order. For example, rbIncorrect comes from
    // slot 3 and rbHarassment from slot 5.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (RoundedImageView) bindings[9]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioButton) bindings[6]
        , (RadioGroup) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag on tvUserId as well as the root before tying root to this binding.
    this.tvUserId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-everything bit. It is set here from the constructor, so the first
        // executeBindings sets tvUserId's text even if no user id was supplied.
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
    // Id 22 maps to userId, the same id setUserId later passes to notifyPropertyChanged, and id 3
    // maps to avatar. A value that is not a String throws ClassCastException at the cast.
    if (22 == variableId) {
      setUserId((String) variable);
    }
    else if (3 == variableId) {
      setAvatar((String) variable);
    }
    else {
      // Any other id is reported as not handled.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAvatar(@Nullable String Avatar) {
    // Only stores the value. No flag is set, no rebind is requested, and executeBindings never
    // reads it.
    this.mAvatar = Avatar;
  }
  @Override
  public void setUserId(@Nullable String UserId) {
    this.mUserId = UserId;
    synchronized(this) {
      // Sets the userId bit without clearing other pending bits, so a pending invalidate (0x4)
      // stays set as well.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that id 22 changed, then schedules the rebind.
    notifyPropertyChanged(22);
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
      // Takes a snapshot of the flags and clears them under the lock, so a setter called while
      // bindings run sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String mUserId = this.mUserId;

        java.lang.String tvUserIdAndroidStringTvReportUserFormatTvUserIdMUserId = null;

        // 0x5 tests the userId and invalidate bits together. After construction the flags are 0x4,
        // 0x4 & 0x5 = 0x4, so the text is set. After a single setUserId the flags are 0x1, and 0x1
        // & 0x5 = 0x1, so the text is set again.
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads a format string by numeric resource id from tvUserId's resources and fills in
            // mUserId, which may be null.
            tvUserIdAndroidStringTvReportUserFormatTvUserIdMUserId = tvUserId.getResources().getString(2131952499, mUserId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as the format step, so the text is set only when a value was just
            // computed.
            TextViewBindingAdapter.setText(this.tvUserId, tvUserIdAndroidStringTvReportUserFormatTvUserIdMUserId);
        }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): userId
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
