/*
 * Keeps the user search row's name text in step with the AnchorInfo it is given. setAnchor, or
 * setVariable with BR.anchor, stores the value, sets dirty bit 0x1, notifies observers and
 * schedules a rebind; invalidateAll instead sets bit 0x2 for a full refresh. executeBindings later
 * takes and clears the flags under the object lock and, if either bit is set, writes the anchor's
 * user name into tvAnchorName. The avatar and follow button are only exposed as view references
 * and get no bound values.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.BR;
import com.peltador.hot.R;
import com.peltador.hot.data.model.anchor.AnchorInfo;

public class ItemUserSearchBindingImpl extends ItemUserSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The avatar and button are found by id in slots 2 and 3. The name text in slot 1 is found
        // by its layout tag, so it is not in this map.
        sViewsWithIds.put(R.id.iv_anchor_avatar, 2);
        sViewsWithIds.put(R.id.btn_follow, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemUserSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 name text, 2 avatar, 3 follow button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tag on the name text, which is the only view besides the root located
        // by tag.
        this.tvAnchorName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the name even if setAnchor is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.anchor is accepted; any other id returns false and changes nothing. A value that
        // is not an AnchorInfo throws ClassCastException at the cast.
        if (BR.anchor == variableId) {
            setAnchor((AnchorInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchor(@Nullable AnchorInfo anchor) {
        this.mAnchor = anchor;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit 0x2, so the next executeBindings still sees
            // both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.anchor);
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
            // The flags are copied and zeroed in one locked step. A setAnchor arriving during the
            // view update sets a fresh bit and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnchorInfo anchor = mAnchor;

        // Mask 0x3 covers bit 0 (anchor) and bit 1 (full refresh). After setAnchor the flags are
        // 0x1, and 0x1 & 0x3 = 0x1, so the text is set; with a null anchor the text is set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, anchor != null ? anchor.getUserName() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchor
        flag 1 (0x2L): null
    flag mapping end*/
}
