/*
 * Connects the live-stream layout's views to this binding and keeps the close image's click
 * listener in step with the bound variables. The constructor collects the inflated views into an
 * eight-slot array, passes them to the superclass, clears their binding tags and marks everything
 * dirty. Each setter stores its value, sets a dirty bit and schedules a rebind. executeBindings
 * later takes and clears the bits under the object lock, and it applies the listener only when the
 * listener bit or the full-refresh bit is set.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.peltador.hot.BR;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;
import com.peltador.hot.ui.widget.LiveEndView;

public class FragmentLiveStreamBindingImpl extends FragmentLiveStreamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids of views that have no binding expressions to their slots in the bindings
    // array. Slot 0 is the root, and slot 1, the close image, is found by its binding tag instead
    // of by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.fl_live_container, 3);
    sViewsWithIds.put(R.id.vp2_live, 4);
    sViewsWithIds.put(R.id.head_space, 5);
    sViewsWithIds.put(R.id.lottieLoading, 6);
    sViewsWithIds.put(R.id.live_end_view, 7);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentLiveStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 8 must be larger than the highest slot used (7), or mapBindings has no room
    // for the end view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentLiveStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (Space) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LiveEndView) bindings[7]
        , (LottieAnimationView) bindings[6]
        , (ViewPager2) bindings[4]
        );
    // The binding tags only let mapBindings find these views. Clearing them leaves the view tags
    // free for other code.
    this.ivClose.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting the full-refresh bit makes the first pass install the listener even if no setter has
    // been called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the bits instead of ORing them, because executeBindings treats 0x4 on its own as
      // "apply everything".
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else if (BR.anchorInfo == variableId) {
      setAnchorInfo((AnchorInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable View.OnClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setAnchorInfo(@Nullable AnchorInfo anchorInfo) {
    this.mAnchorInfo = anchorInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.anchorInfo);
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
      // The flags are cleared inside the lock. A setter that runs during this pass therefore sets
      // a fresh bit and schedules another pass, and its change is not lost.
      mDirtyFlags = 0;
    }
    View.OnClickListener listener = mListener;

    // The mask 0x5 covers the listener bit 0x1 and the full-refresh bit 0x4. For example, after
    // only setAnchorInfo the flags are 0x2, and 0x2 & 0x5 is 0, so no view is touched.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivClose.setOnClickListener(listener);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): anchorInfo
      flag 2 (0x4L): null
  flag mapping end*/
}
