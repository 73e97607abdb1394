/*
 * Implements the end-of-call binding by keeping a bit set of pending changes and applying them in
 * executeBindings. Setters for the view model, listener and anchor each set one bit and request a
 * rebind. The view model's remains, gift cost, cost and duration LiveData are observed in slots 0
 * to 3, and onFieldChange maps a change in any slot to its own bit. executeBindings snapshots and
 * clears the bits, re-reads only the sources whose bits are set, and pushes the results into the
 * text views and click listeners.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.hot.BR;

public class FragmentEndCallBindingImpl extends FragmentEndCallBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that carry no binding expression to their slots 9 to 15 in the bindings
   * array. Those slots follow the root at 0 and the eight tagged views at 1 to 8, and mapBindings
   * fills them by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(2131362777, 9);
    sViewsWithIds.put(2131362849, 10);
    sViewsWithIds.put(2131362846, 11);
    sViewsWithIds.put(2131363818, 12);
    sViewsWithIds.put(2131364023, 13);
    sViewsWithIds.put(2131363827, 14);
    sViewsWithIds.put(2131363882, 15);
  }

  /**
   * The layout's outer ConstraintLayout at slot 0. It is held so its tag can be cleared, and no
   * expression is bound to it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit layout: 0x1 remains, 0x2 gift cost, 0x4 cost and 0x8 duration LiveData; 0x10 vm, 0x20
   * listener, 0x40 anchor; 0x80 means refresh everything. The field starts as all ones, and the
   * constructor's invalidateAll then narrows it to 0x80.
   */
  private long mDirtyFlags = -1L;

  public FragmentEndCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 16 slots: index 0 is the root, 1 to 8 are views tagged for expressions, and 9 to
    // 15 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentEndCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 4 as the local field count, one observer slot per view model LiveData, then casts
    // each slot to the type of the view it fills.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.legacy.widget.Space) bindings[9]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[13]
        );
    // Clears the tags mapBindings used to locate the expression-bearing views, so those tags are
    // not left on the views.
    this.btnConfirm.setTag(null);
    this.clContainer.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAnchorId.setTag(null);
    this.tvAnchorName.setTag(null);
    this.tvBalance.setTag(null);
    this.tvCallCost.setTag(null);
    this.tvCallDuration.setTag(null);
    this.tvGiftCost.setTag(null);
    // Tags the root with this binding, so a later lookup on the same view finds this instance
    // instead of creating another.
    setRootTag(root);
    // Forces a full first pass, so every bound view is written even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the bits rather than ORing them in. 0x80 alone is enough because every mask tested
    // in executeBindings includes it.
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including one from a LiveData change that has not yet been
    // applied.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Dispatches by BR id to the typed setter. It returns false for ids this layout does not
   * declare, so callers can tell the value was ignored. A value of the wrong type fails at the
   * cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.peltador.hot.ui.chat.ui.EndCallViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.anchor == variableId) {
      setAnchor((com.peltador.hot.data.model.anchor.AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable com.peltador.hot.ui.chat.ui.EndCallViewModel Vm) {
    this.mVm = Vm;
    // Each LiveData mask includes 0x10, so a new view model makes all four LiveData be re-read and
    // re-registered on the next pass.
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
        // 0x20 appears only in mask 0xa0, so a new listener touches the click handlers and no
        // text.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  public void setAnchor(@Nullable com.peltador.hot.data.model.anchor.AnchorInfo Anchor) {
    this.mAnchor = Anchor;
    synchronized(this) {
        // 0x40 appears only in mask 0xc0, which covers the anchor name and id text views.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.anchor);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 remains, 1
    // gift cost, 2 cost, 3 duration. Unknown slots report no change.
    switch (localFieldId) {
        case 0 :
            return onChangeVmRemainsLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVmGiftCostLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeVmCostLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeVmDurationLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmRemainsLiveData(androidx.lifecycle.LiveData<java.lang.String> VmRemainsLiveData, int fieldId) {
    // LiveData observers report BR._all, so only that id sets the bit. Returning true lets the
    // base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmGiftCostLiveData(androidx.lifecycle.LiveData<java.lang.String> VmGiftCostLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmCostLiveData(androidx.lifecycle.LiveData<java.lang.String> VmCostLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmDurationLiveData(androidx.lifecycle.LiveData<java.lang.String> VmDurationLiveData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and resets under the lock, so a change that arrives while this method runs sets a
    // fresh bit and is handled on the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.String> vmRemainsLiveData = null;
    com.peltador.hot.ui.chat.ui.EndCallViewModel vm = mVm;
    java.lang.String vmDurationLiveDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmDurationLiveData = null;
    androidx.lifecycle.LiveData<java.lang.String> vmGiftCostLiveData = null;
    android.view.View.OnClickListener listener = mListener;
    com.peltador.hot.data.model.user.User anchor = mAnchor;
    androidx.lifecycle.LiveData<java.lang.String> vmCostLiveData = null;
    java.lang.String anchorIdAnchorString = null;
    java.lang.String callDurationString = null;
    java.lang.String vmGiftCostLiveDataGetValue = null;
    java.lang.String anchorUserId = null;
    java.lang.String anchorUserName = null;
    java.lang.String vmCostLiveDataGetValue = null;
    java.lang.String vmRemainsLiveDataGetValue = null;

    // Mask 0x91 is remains (0x1), vm (0x10) and all (0x80). Example: a remains update alone sets
    // 0x1, so this block and the tvBalance write run while the other LiveData blocks are skipped.
    if ((dirtyFlags & 0x91L) != 0) {
        // read vm.remainsLiveData
        vmRemainsLiveData = ((vm != null) ? vm.getRemainsLiveData() : null);
        // Moves the slot 0 observer to the current LiveData, or drops it when vm is null. In that
        // case the value stays null and tvBalance is cleared.
        updateLiveDataRegistration(0, vmRemainsLiveData);
        // read vm.remainsLiveData.getValue()
        vmRemainsLiveDataGetValue = ((vmRemainsLiveData != null) ? vmRemainsLiveData.getValue() : null);
    }
    if ((dirtyFlags & 0x92L) != 0) {
        // read vm.giftCostLiveData
        vmGiftCostLiveData = ((vm != null) ? vm.getGiftCostLiveData() : null);
        updateLiveDataRegistration(1, vmGiftCostLiveData);
        // read vm.giftCostLiveData.getValue()
        vmGiftCostLiveDataGetValue = ((vmGiftCostLiveData != null) ? vmGiftCostLiveData.getValue() : null);
    }
    if ((dirtyFlags & 0x94L) != 0) {
        // read vm.costLiveData
        vmCostLiveData = ((vm != null) ? vm.getCostLiveData() : null);
        updateLiveDataRegistration(2, vmCostLiveData);
        // read vm.costLiveData.getValue()
        vmCostLiveDataGetValue = ((vmCostLiveData != null) ? vmCostLiveData.getValue() : null);
    }
    if ((dirtyFlags & 0x98L) != 0) {
        // read vm.durationLiveData
        vmDurationLiveData = ((vm != null) ? vm.getDurationLiveData() : null);
        updateLiveDataRegistration(3, vmDurationLiveData);
        // read vm.durationLiveData.getValue()
        vmDurationLiveDataGetValue = ((vmDurationLiveData != null) ? vmDurationLiveData.getValue() : null);
        // The duration goes through a format string resource, and the format is applied even when
        // the duration value is null.
        callDurationString = tvCallDuration.getResources().getString(2131951783, vmDurationLiveDataGetValue);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // With no anchor, both id and name stay null, and the null id is still passed to the
        // format string below.
        if (anchor != null) {
            // read anchor.userName
            anchorUserName = anchor.getUserName();
            // read anchor.userId
            anchorUserId = anchor.getUserId();
        }
        anchorIdAnchorString = tvAnchorId.getResources().getString(2131952499, anchorUserId);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // The same listener goes on both the confirm button and the container, so a click on
        // either reaches one handler.
        this.btnConfirm.setOnClickListener(listener);
        this.clContainer.setOnClickListener(listener);
    }
    // Repeats the read-step mask, so the anchor texts are written only when the anchor or a full
    // refresh was flagged.
    if ((dirtyFlags & 0xc0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorId, anchorIdAnchorString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, anchorUserName);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, vmRemainsLiveDataGetValue);
    }
    if ((dirtyFlags & 0x94L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallCost, vmCostLiveDataGetValue);
    }
    if ((dirtyFlags & 0x98L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallDuration, callDurationString);
    }
    // Depends only on bits 0x2, 0x10 and 0x80; none of these text writes depends on another, so
    // their order carries no meaning.
    if ((dirtyFlags & 0x92L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCost, vmGiftCostLiveDataGetValue);
    }
  }
}
