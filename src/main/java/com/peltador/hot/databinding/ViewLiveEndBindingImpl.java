/*
 * Implements the live-end binding. It finds the layout's views once, hands them to the base class
 * and keeps tvName's text in step with the bound AnchorInfo. The only state is a dirty-flag word
 * guarded by the instance lock. setAnchorInfo and invalidateAll set bits and request a rebind.
 * executeBindings takes the bits, clears them and writes the user name when either bit was set.
 * Only tvName depends on data; the other views are found by id and left for callers to fill.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.BR;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;

public class ViewLiveEndBindingImpl extends ViewLiveEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (tvName) are
        // not listed here; mapBindings fills them from the views' tags, which the constructor
        // later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tvFollow, 5);
        sViewsWithIds.put(R.id.lottieLoading, 6);
        sViewsWithIds.put(R.id.cl_live_info_container, 7);
        sViewsWithIds.put(R.id.tv_live_audiences, 8);
        sViewsWithIds.put(R.id.tv_live_duration, 9);
        sViewsWithIds.put(R.id.rv_live_recommend, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewLiveEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest index in the id table: index 10 for
        // rv_live_recommend gives 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewLiveEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable object is watched. Each slot is cast to its
        // view type and passed in the superclass parameter order. For example, slot 7
        // (cl_live_info_container) goes first and slot 1 (tvName) goes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (RoundedImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[6]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed to locate these views, so they are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root, so that DataBindingUtil.getBinding on the root returns
        // this instance.
        setRootTag(root);
        // Forces a first pass, so tvName is written even if setAnchorInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It falls inside the 0x3 mask in executeBindings,
                // so the name is written with whatever anchor info is current, null included.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the text changes when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setAnchorInfo or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the anchorInfo id is accepted, and any other id returns false. A value of another
        // type for this id throws ClassCastException at the cast.
        if (BR.anchorInfo == variableId) {
            setAnchorInfo((AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorInfo(@Nullable AnchorInfo anchorInfo) {
        // The field is assigned before the flag is set, so a pass scheduled by this call reads the
        // new value.
        this.mAnchorInfo = anchorInfo;
        synchronized(this) {
            // The OR keeps any pending bit. For example, flags of 0x2 become 0x3, and the next
            // pass still writes the name once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that anchorInfo changed. This is separate
        // from the view refresh requested on the next line.
        notifyPropertyChanged(BR.anchorInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside an AnchorInfo object does not
        // refresh tvName. Calling setAnchorInfo again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setAnchorInfo that arrives during
            // the pass therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the null check and getUserName use the same object.
        AnchorInfo anchorInfo = mAnchorInfo;

        // The 0x3 mask matches either the anchorInfo bit (0x1) or the full-refresh bit (0x2). With
        // flags of 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null anchor info sets the text to null instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, anchorInfo != null ? anchorInfo.getUserName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
