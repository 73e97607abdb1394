/*
 * Concrete binding for view_bottle. It gathers nine views into one array, hands them to the
 * abstract parent by index, and tracks rebinding with one dirty bit. Without variables or
 * observables, a rebind pass only clears that bit.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ViewBottleBindingImpl extends ViewBottleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each ID gets a unique slot from 1 to 8, and slot 0 is kept for the root clContainer.
    sViewsWithIds.put(R.id.lottieLight, 1);
    sViewsWithIds.put(R.id.ivBottle, 2);
    sViewsWithIds.put(R.id.ivAvatar, 3);
    sViewsWithIds.put(R.id.guidelineStart, 4);
    sViewsWithIds.put(R.id.guidelineEnd, 5);
    sViewsWithIds.put(R.id.ivAnchorAvatar, 6);
    sViewsWithIds.put(R.id.ivUserAvatar, 7);
    sViewsWithIds.put(R.id.ivStateBottle, 8);
  }

  public ViewBottleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 9 is the root slot plus the eight ID slots, so every index used below is in
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewBottleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are picked by slot, not in order. For example, guidelineEnd is bindings[5] because
    // R.id.guidelineEnd maps to 5, and the Lottie view is bindings[1].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
    // Drops the tag left on the root by inflation. setRootTag then records this binding on the
    // root view.
    this.clContainer.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, because no variable needs its own bit.
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to the next frame rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from creation or invalidateAll until executeBindings zeroes the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any variableId, and no value is kept.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observable fields are registered, so every change id returns false.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The only effect of a rebind pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
