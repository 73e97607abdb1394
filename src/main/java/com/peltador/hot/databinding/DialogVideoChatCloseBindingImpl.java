/*
 * Concrete binding for the video chat close dialog. It locates the views once, keeps a bit mask of
 * what changed, and on a rebind writes the user id into tvUserId through the user_id string
 * resource. The setters store a value, set its bit under the object's lock and ask the library to
 * rebind. executeBindings later reads and clears the mask in one locked step and updates only what
 * the set bits call for. The constructor ends with invalidateAll, so the first rebind fills every
 * bound view.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.BR;
import com.peltador.hot.R;

public class DialogVideoChatCloseBindingImpl extends DialogVideoChatCloseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view IDs to slots in the bindings array. Slot 0 is the root, and slot 1 is
        // tvUserId, which is found through its binding tag rather than this table.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogVideoChatCloseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, tvUserId and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVideoChatCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order. tvCancel is slot 4 and tvConfirm is slot 3, matching
        // the numbers put in the static table, so the table and these casts must change together.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags that only served to locate bound views are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.tvUserId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. It replaces any pending bits rather than
                // adding to them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call or invalidateAll until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type fails here with a ClassCastException. An unknown id changes
        // nothing and returns false.
        if (BR.avatar == variableId) {
            setAvatar((String) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatar(@Nullable String avatar) {
        this.mAvatar = avatar;
        synchronized(this) {
            // Marks the avatar bit. The lock keeps this in step with executeBindings, which reads
            // and clears the same mask.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's bindable properties that avatar changed, before the
        // rebind is queued.
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }

    public void setUserId(@Nullable String userId) {
        this.mUserId = userId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userId);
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
            // Copying and then zeroing the mask under the lock means a setter that runs after this
            // point sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatar = mAvatar;
        String userId = mUserId;

        // Mask 0x6 joins the userId bit (0x2) and the full-rebind bit (0x4). After setUserId, 0x2
        // & 0x6 = 2, and after invalidateAll, 0x4 & 0x6 = 4, so the text is rewritten in both
        // cases.
        if ((dirtyFlags & 0x6L) != 0) {
            // The text is the user_id string resource with userId passed as its format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, tvUserId.getResources().getString(R.string.user_id, userId));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar
        flag 1 (0x2L): userId
        flag 2 (0x4L): null
    flag mapping end*/
}
