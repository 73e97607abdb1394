/*
 * Connects the match-call layout's views to this binding and installs one click listener on the
 * hang-up and answer images. The constructor maps sixteen slots, passes the views to the
 * superclass in its own parameter order, clears the tags on the two clickable images and the root,
 * and marks everything dirty. setListener, or setVariable with BR.listener, stores the listener,
 * sets bit 0x1 and schedules a rebind. executeBindings then takes and clears the flags under the
 * lock and applies the listener.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.BR;
import com.peltador.hot.R;
import com.peltador.hot.ui.widget.PhoneLabelView;

public class FragmentMatchCallBindingImpl extends FragmentMatchCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 15 come from these ids. Slots 1 and 2, the hang-up and answer images, are found
    // through binding tags instead.
    sViewsWithIds.put(R.id.iv_cover, 3);
    sViewsWithIds.put(R.id.cl_male, 4);
    sViewsWithIds.put(R.id.iv_my_avatar, 5);
    sViewsWithIds.put(R.id.cl_female, 6);
    sViewsWithIds.put(R.id.iv_anchor_avatar, 7);
    sViewsWithIds.put(R.id.lottie_heart, 8);
    sViewsWithIds.put(R.id.tv_match_tips, 9);
    sViewsWithIds.put(R.id.label_view, 10);
    sViewsWithIds.put(R.id.tv_price, 11);
    sViewsWithIds.put(R.id.tv_card, 12);
    sViewsWithIds.put(R.id.tv_free, 13);
    sViewsWithIds.put(R.id.lottieWave, 14);
    sViewsWithIds.put(R.id.tv_connect, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMatchCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: the root at 0, the two clickable images at 1 and 2, and thirteen id-mapped
    // views at 3 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentMatchCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (RoundedImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (RoundedImageView) bindings[5]
        , (PhoneLabelView) bindings[10]
        , (LottieAnimationView) bindings[8]
        , (LottieAnimationView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        );
    // Clearing the binding tags after mapping leaves the views' tags free for other code.
    this.ivAnswer.setTag(null);
    this.ivHangup.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass installs the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone means "refresh everything". Bit 0x1 is only ORed in by setListener.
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
    if (BR.listener == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else {
      // An id other than BR.listener returns false and stores nothing. A value that is not a
      // View.OnClickListener throws ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
      // ORing keeps any full-refresh bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the same lock means a setListener that arrives during this pass
      // leaves a bit set for the next pass.
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;

    // For example, after setListener the flags are 0x1, and 0x1 & 0x3 is not 0, so both images get
    // the current listener, which may be null. The other thirteen views are never touched here.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivHangup.setOnClickListener(listener);
      this.ivAnswer.setOnClickListener(listener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
