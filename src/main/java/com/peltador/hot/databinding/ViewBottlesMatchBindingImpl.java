/*
 * Concrete binding for view_bottles_match. It collects nineteen views into an index array and
 * passes them to the abstract parent by slot. It keeps a single dirty bit for rebinding. The
 * layout binds no variables or observables, so a rebind pass only clears the bit.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ViewBottlesMatchBindingImpl extends ViewBottlesMatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings handles only this file's own views.
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slots 1 to 18 are used, and slot 0 is
    // left for the root clRoot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spaceHeader, 1);
    sViewsWithIds.put(R.id.playerView, 2);
    sViewsWithIds.put(R.id.ivAnchorCover, 3);
    sViewsWithIds.put(R.id.ivAvatar, 4);
    sViewsWithIds.put(R.id.clAnchorInfoContainer, 5);
    sViewsWithIds.put(R.id.spaceStart, 6);
    sViewsWithIds.put(R.id.btnFollow, 7);
    sViewsWithIds.put(R.id.llNameAndGender, 8);
    sViewsWithIds.put(R.id.tvNameAndAge, 9);
    sViewsWithIds.put(R.id.tvCountry, 10);
    sViewsWithIds.put(R.id.ivReport, 11);
    sViewsWithIds.put(R.id.tvDescription, 12);
    sViewsWithIds.put(R.id.btnDiscard, 13);
    sViewsWithIds.put(R.id.btnLike, 14);
    sViewsWithIds.put(R.id.lottieLike, 15);
    sViewsWithIds.put(R.id.ivDiscard, 16);
    sViewsWithIds.put(R.id.countdownMatch, 17);
    sViewsWithIds.put(R.id.lottieLoading, 18);
  }

  public ViewBottlesMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 19 is the root slot plus eighteen ID slots. If a new ID entry is added, this count
    // must grow with it, or its index falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ViewBottlesMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, while indexes follow the ID map. For example,
    // btnDiscard comes first but reads bindings[13], and tvNameAndAge comes last but reads
    // bindings[9].
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.peltador.hot.ui.widget.customviews.CountDownView) bindings[17]
        , (android.widget.ImageView) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[15]
        , (com.airbnb.lottie.LottieAnimationView) bindings[18]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
        , (androidx.legacy.widget.Space) bindings[1]
        , (androidx.legacy.widget.Space) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the tag left on the root by inflation before setRootTag stores this binding on it.
    this.clRoot.setTag(null);
    setRootTag(root);
    // Queues one rebind pass, so hasPendingBindings is true until the first frame runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, because no variables need their own bits.
        mDirtyFlags = 0x1L;
    }
    // Defers executeBindings to the next frame rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Every variableId is accepted, even though nothing is stored or bound.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // A local field count of 0 means no observable is tracked, so no id triggers a rebind.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resetting the flag is the whole pass, and no view is changed.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
