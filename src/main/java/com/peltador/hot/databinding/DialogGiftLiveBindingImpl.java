/*
 * Binds the live gift dialog's views to one AnchorInfo variable, showing the anchor's user name
 * and gender. setAnchorInfo stores the value, sets a dirty bit, notifies observers and requests a
 * rebind. executeBindings takes a snapshot of the flags and clears them under the lock, reads the
 * name and gender when an anchor is present, and writes both views. The constructor fills a
 * six-slot array through the static id table. It clears the tags of the root and the two bound
 * views.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

import app.nav.directions.binding.adapters.BindingAdapters;

public class DialogGiftLiveBindingImpl extends DialogGiftLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are reached by id; slot 0 and slots 1 and 2 are the root and the two bound
        // views whose tags are cleared below.
        sViewsWithIds.put(2131362846, 3);
        sViewsWithIds.put(R.id.tv_support_tips, 4);
        sViewsWithIds.put(R.id.btn_send_gift, 5);
    }
    // views
    @NonNull
    private final FrameLayout flRoot;
    private long mDirtyFlags = -1L;
    public DialogGiftLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGiftLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so bindings[2] lands in tvGender and
        // bindings[1] in tvName.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null); 
        this.tvGender.setTag(null); 
        this.tvName.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the anchor bit; the 0x3 mask in
                // executeBindings matches either one.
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
        // 2 is the id for anchorInfo; any other id returns false and changes nothing.
        if (2 == variableId) {
            setAnchorInfo((com.peltador.hot.data.model.anchor.AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable com.peltador.hot.data.model.anchor.AnchorInfo AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            // Setting the anchor to null still sets the bit, so the views are reset to their
            // defaults on the next pass.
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
            // Snapshot and clear in one locked step, so a setAnchorInfo call made after this point
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvName = null;
        int tvGender = 0;
        com.peltador.hot.data.model.anchor.AnchorInfo mAnchorInfo = this.mAnchorInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null anchor the name stays null and the gender stays 0, and both defaults
                // are still written below.
                if (mAnchorInfo != null) {
                    // read anchorInfo.userName
                    tvName = mAnchorInfo.getUserName();
                    // read anchorInfo.gender
                    tvGender = mAnchorInfo.getGender();
                }
        }
        // Same mask as the read block, so the values computed there are always the ones written
        // here; the gender int goes through the project's setGender adapter rather than a text
        // setter.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setGender(this.tvGender, tvGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvName);
        }
    }
}
