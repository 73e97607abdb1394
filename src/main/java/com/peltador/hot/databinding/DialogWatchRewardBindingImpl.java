/*
 * Concrete binding for the watch reward dialog. It locates all seven views once, in the
 * constructor, and hands them to the base class. With no variables, its dirty mask has one bit:
 * invalidateAll sets it, and executeBindings only clears it, because no view text comes from
 * expressions. hasPendingBindings stays true between those two calls.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.peltador.hot.R;

public class DialogWatchRewardBindingImpl extends DialogWatchRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_header, 1);
        sViewsWithIds.put(R.id.iv_light, 2);
        sViewsWithIds.put(R.id.tv_earned_coin, 3);
        sViewsWithIds.put(R.id.tv_reward_coin_count, 4);
        sViewsWithIds.put(R.id.tv_reward_chance, 5);
        sViewsWithIds.put(R.id.tv_continue, 6);
        // Slots 1 to 7 follow the IDs here, and slot 0 is the LinearLayout root, giving 8 slots in
        // all.
        sViewsWithIds.put(R.id.space_footer, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogWatchRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must cover the root plus every ID in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogWatchRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivLight is the first argument but slot 2, followed by spaceFooter from slot 7 and
        // spaceHeader from slot 1. A change to the table's numbers has to be matched in these
        // casts.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (Space) bindings[7]
            , (Space) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's locating tag once the view has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Clearing the flag is the whole rebind, since no view takes a bound value.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
