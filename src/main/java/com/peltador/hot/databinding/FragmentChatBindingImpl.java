/*
 * Concrete chat binding: it finds all views once, keeps a dirty mask, and on each rebind writes
 * the anchor's name-and-age text into the navigation title. setAnchorInfo and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears the mask under the lock and
 * updates the title when either bit is set. There is no separate root field, because the root
 * ConstraintLayout is clRoot itself.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.data.model.anchor.AnchorInfo;

public class FragmentChatBindingImpl extends FragmentChatBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots 2 to 16 of the bindings array; slot 0 (the root, clRoot) and slot 1
   * (navTitle) are found by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362966, 2);
    sViewsWithIds.put(2131362498, 3);
    sViewsWithIds.put(2131363180, 4);
    sViewsWithIds.put(2131362813, 5);
    sViewsWithIds.put(2131362607, 6);
    sViewsWithIds.put(2131362812, 7);
    sViewsWithIds.put(2131362505, 8);
    sViewsWithIds.put(2131362931, 9);
    sViewsWithIds.put(2131362767, 10);
    sViewsWithIds.put(2131363973, 11);
    sViewsWithIds.put(2131363959, 12);
    sViewsWithIds.put(2131362525, 13);
    sViewsWithIds.put(2131362456, 14);
    sViewsWithIds.put(2131362833, 15);
    sViewsWithIds.put(2131363996, 16);
  }

  // bit 0x1: anchorInfo changed, bit 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 17 slots, indexes 0 through 16, one per view the constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // clRoot takes slot 0, the root itself, so its tag is cleared below together with that of
    // navTitle, the other view found by tag.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[13]
        , (com.live.message.ui.widget.DynamicEmojiView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (com.tencent.im.widget.InputAudioView) bindings[7]
        , (com.tencent.im.widget.InputLayoutUI) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (com.tencent.im.widget.MessageLayoutUI) bindings[4]
        , (com.peltador.hot.ui.widget.NavTitleBar) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[16]
        );
    this.clRoot.setTag(null);
    this.navTitle.setTag(null);
    setRootTag(root);
    // Starts with the full-rebind bit so the first pass sets the title, to null if no anchor has
    // been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs; a pending 0x1 is absorbed because the rebind test uses 0x3.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is this binding's id for anchorInfo, the same id notifyPropertyChanged receives; any other
    // id leaves state untouched and returns false.
    if (2 == variableId) {
      setAnchorInfo((com.peltador.hot.data.model.anchor.AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnchorInfo(@Nullable AnchorInfo AnchorInfo) {
    this.mAnchorInfo = AnchorInfo;
    synchronized(this) {
      // Setting the bit under the lock means executeBindings either sees it in its copy of the
      // mask or leaves it set for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      // Copies and clears in one locked step, so an update that arrives during the pass causes
      // another rebind and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.peltador.hot.data.model.anchor.AnchorInfo anchorInfo = mAnchorInfo;
    // Stays null when anchorInfo is null, so the title is cleared rather than left unchanged.
    java.lang.String anchorInfoNameAndAge = null;

    // For example, after setAnchorInfo the mask is 0x1, and 0x1 & 0x3 = 1, so the text is
    // recomputed from the current anchor.
    if ((dirtyFlags & 0x3L) != 0) {
        if (anchorInfo != null) {
          anchorInfoNameAndAge = anchorInfo.getNameAndAge();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.navTitle.setTitle(anchorInfoNameAndAge);
    }
  }
}
