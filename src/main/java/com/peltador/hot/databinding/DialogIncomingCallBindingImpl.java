/*
 * Binds dialog_incoming_call and shows the caller's name from its one variable, an AnchorInfo. The
 * public constructor fills a thirteen-slot array with mapBindings: slot 0 is the root
 * LinearLayout, slot 1 is tvName (found by its binding tag), and slots 2 to 12 come from the ids
 * in sViewsWithIds. mDirtyFlags is guarded by the instance lock and uses bit 0 for a new
 * AnchorInfo and bit 1 for a full invalidation. setAnchorInfo and invalidateAll each set their bit
 * and request a rebind. executeBindings clears both bits and writes the name.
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
import androidx.legacy.widget.Space;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.BR;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;

public class DialogIncomingCallBindingImpl extends DialogIncomingCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_country, 4);
        sViewsWithIds.put(R.id.tvCountry, 5);
        sViewsWithIds.put(R.id.tv_card, 6);
        sViewsWithIds.put(R.id.tv_free, 7);
        sViewsWithIds.put(R.id.tv_countdown, 8);
        sViewsWithIds.put(R.id.guideline_view, 9);
        sViewsWithIds.put(R.id.iv_hangup, 10);
        sViewsWithIds.put(R.id.lottie_answer, 11);
        sViewsWithIds.put(R.id.sp_answer, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogIncomingCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, tvName and eleven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogIncomingCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (View) bindings[9]
            , (RoundedImageView) bindings[3]
            , (RoundedImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (Space) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the name view's layout tag once mapBindings has used it to find the view.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks everything stale, and any set bit passes the 0x3 mask in
                // executeBindings.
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
        if (BR.anchorInfo == variableId) {
            setAnchorInfo((AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorInfo(@Nullable AnchorInfo anchorInfo) {
        this.mAnchorInfo = anchorInfo;
        synchronized(this) {
            // Or-ing keeps a pending invalidation bit instead of replacing it.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setAnchorInfo call that overlaps this pass sets
        // bit 0 again and triggers another rebind.
        AnchorInfo anchorInfo = mAnchorInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null AnchorInfo gives null text. For example, setAnchorInfo(null) sets bit 0; 0x1
            // & 0x3 is non-zero, so tvName is cleared. Otherwise getUserName supplies the text.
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
