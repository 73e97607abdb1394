/*
 * Wires the gift-list dialog's views into its binding object without binding any data. The
 * constructor fills a five-slot array through the static id table and hands slots 1 to 4 to the
 * superclass fields. It then clears the root tag and requests a first pass. No variables exist, so
 * mDirtyFlags holds a single full-rebind bit, and executeBindings just clears it.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class DialogGiftListBindingImpl extends DialogGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are matched by resource id; slot 0 is the root, whose tag the constructor
        // clears.
        sViewsWithIds.put(R.id.recycleView, 1);
        sViewsWithIds.put(R.id.ivCoinsSmall, 2);
        sViewsWithIds.put(R.id.tvCoins, 3);
        sViewsWithIds.put(R.id.tvRecharge, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    private long mDirtyFlags = -1L;
    public DialogGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root at slot 0 plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is kept in its own private field because the superclass only declares the four
        // id-mapped views.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null); 
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; hasPendingBindings reports true until
                // executeBindings resets it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing under the lock is the whole pass and ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
}
