/*
 * Concrete binding for the gift-ranking popup that maps the root LinearLayout plus three id'd
 * children and tracks the avatarUrl variable in a two-bit mask. Bit 0 (0x1) means avatarUrl
 * changed and bit 1 (0x2) means a full invalidation. setAvatarUrl, called directly or through
 * setVariable with BR.avatarUrl, sets bit 0 and requests a rebind. executeBindings then takes and
 * clears the mask under the instance lock and reads the current URL into a local.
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
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltador.hot.BR;
import com.peltador.hot.R;

public class LayoutGiftRankingPopupBindingImpl extends LayoutGiftRankingPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: avatar to 1, title to 2 and list to
        // 3, with slot 0 reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_gift_ranking, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutGiftRankingPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutGiftRankingPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the list from slot 3 is
        // passed second and the title from slot 2 third.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag mapBindings used, then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending avatarUrl bit with the lone invalidate-all bit
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either the variable or invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.avatarUrl is accepted, and a non-null value that is not a String throws
        // ClassCastException at the cast.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            // For any other id, state is left unchanged and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    public void setAvatarUrl(@Nullable String avatarUrl) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new value.
        this.mAvatarUrl = avatarUrl;
        synchronized(this) {
            // Or-ing keeps a pending invalidate bit, so after construction the mask goes from 0x2
            // to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for BR.avatarUrl hear of the change before the rebind request.
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets a setter racing with this pass set bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String avatarUrl = mAvatarUrl;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
