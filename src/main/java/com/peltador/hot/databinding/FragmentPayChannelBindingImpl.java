/*
 * Implements the payment-channel binding with a single variable, the click listener. setListener
 * or setVariable stores the listener and sets a dirty bit, and the following binding pass gives it
 * to three clickable views. The constructor maps the layout into a 16-slot array, clears the tags
 * of the views it found by tag and queues a first pass.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.hot.ui.widget.NavTitleBar;

public class FragmentPayChannelBindingImpl extends FragmentPayChannelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 15 are found by view id. Slots 0, 1, 2 and 3 (the root, the voucher views and
        // the arrow) are found by tag, and those are the tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363223, 4);
        sViewsWithIds.put(2131362865, 5);
        sViewsWithIds.put(2131363835, 6);
        sViewsWithIds.put(2131363921, 7);
        sViewsWithIds.put(2131362569, 8);
        sViewsWithIds.put(2131363352, 9);
        sViewsWithIds.put(2131362971, 10);
        sViewsWithIds.put(2131363922, 11);
        sViewsWithIds.put(2131362969, 12);
        sViewsWithIds.put(2131363919, 13);
        sViewsWithIds.put(2131363925, 14);
        sViewsWithIds.put(2131362390, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentPayChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 covers slots 0 to 15 and must exceed the largest slot in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentPayChannelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so btnPayNow comes from slot 15
        // even though it is listed first.
        super(bindingComponent, root, 0
                , (TextView) bindings[15]
                , (CardView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (NavTitleBar) bindings[4]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Only the bound root and the three clickable views carried binding tags. Clearing them
        // frees the tags for other uses.
        this.ivArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVoucherContent.setTag(null);
        this.tvVouchers.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. Both 0x1 and 0x2 fall inside the 0x3 mask, so either one
            // makes the listener block run.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id setListener reports through notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (17 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // The listener is stored before the dirty bit is set, so a binding pass that sees the bit
        // also sees the new value.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a listener set during this pass
        // sets a new bit and is bound in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 matches a new listener (0x1) or a full rebind (0x2). The first pass after
        // construction has 0x2, so a null listener is bound to the three views then.
        if ((dirtyFlags & 0x3L) != 0) {

            // These views get the listener directly, so one listener has to tell clicks apart by
            // view, for example by the view's id.
            this.ivArrow.setOnClickListener(listener);
            this.tvVoucherContent.setOnClickListener(listener);
            this.tvVouchers.setOnClickListener(listener);
        }
    }

}
