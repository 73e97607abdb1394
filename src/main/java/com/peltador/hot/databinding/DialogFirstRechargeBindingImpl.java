/*
 * Binds a dialog's views to two variables, a click listener and an in-app SKU entity, and
 * refreshes only the views whose inputs changed. The setters set a bit in mDirtyFlags, notify
 * property observers and request a rebind. executeBindings later takes a snapshot of the flags and
 * clears them under the lock. It then gives the listener to three clickable views and the SKU's
 * price, count and formatted discount to three text views. Each view is found once, at
 * construction, through the static id-to-slot table and handed to the superclass fields.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.nav.directions.binding.adapters.BindingAdapters;
import app.util.AppUtils;

public class DialogFirstRechargeBindingImpl extends DialogFirstRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slots 7 to 13 are reached
        // only by id, while slot 0 and slots 1 to 6 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(2131362469, 7);
        sViewsWithIds.put(2131363315, 8);
        sViewsWithIds.put(2131363280, 9);
        sViewsWithIds.put(2131362870, 10);
        sViewsWithIds.put(2131363851, 11);
        sViewsWithIds.put(2131362865, 12);
        sViewsWithIds.put(2131363919, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    // 0x1L: listener, 0x2L: iabSku, 0x4L: full rebind
    private long mDirtyFlags = -1L;
    public DialogFirstRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array: the root at slot 0 plus slots 1 to 13, the
        // highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogFirstRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false; the casts must follow the superclass constructor's parameter order, so reordering
        // slots means reordering both.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            , (com.peltador.hot.ui.widget.RoundFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.clFuncContainer.setTag(null); 
        this.ivClose.setTag(null); 
        this.llPriceContainer.setTag(null); 
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null); 
        this.tvCoinCount.setTag(null); 
        this.tvPrice.setTag(null); 
        this.tvSaveDiscount.setTag(null); 
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings sees the
        // full-rebind bit and fills all six bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and is part of both masks in executeBindings (0x5 and
                // 0x6), so after this every binding is reapplied.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 selects the listener and 13 the SKU; any other id is left unset and reported with
        // false.
        if (17 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setIabSku((com.peltador.hot.data.model.pay.IabSkuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone matches only the 0x5 mask, so a listener change reapplies click
            // listeners without touching the three text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIabSku(@Nullable com.peltador.hot.data.model.pay.IabSkuEntity IabSku) {
        this.mIabSku = IabSku;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a SKU change rewrites the texts but not the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
            // Snapshot and clear happen in one locked step, so a setter that runs during the rest
            // of this pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuPrice = null;
        int skuCounts = 0;
        android.view.View.OnClickListener mListener = this.mListener;
        float skuDiscount = 0.0f;
        com.peltador.hot.data.model.pay.IabSkuEntity mIabSku = this.mIabSku;
        java.lang.String skuCountsText = null;
        java.lang.String skuDiscountText = null;

        // With a null SKU the defaults stand: price null, count 0 shown as "0", and discount 0.0f
        // passed to formatPercent; a SKU with 500 counts shows "500".
        if ((dirtyFlags & 0x6L) != 0) {
                if (mIabSku != null) {
                    skuPrice = mIabSku.getPrice();
                    skuCounts = mIabSku.getCounts();
                    skuDiscount = mIabSku.getDiscount();
                }
                skuCountsText = java.lang.String.valueOf(skuCounts);
                skuDiscountText = AppUtils.INSTANCE.formatPercent(skuDiscount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same listener object goes to the container, the close icon (through the project
            // adapter) and the price row, so one handler has to tell the views apart.
            this.clFuncContainer.setOnClickListener(mListener);
            BindingAdapters.setClickListener(this.ivClose, mListener);
            this.llPriceContainer.setOnClickListener(mListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvCoinCount, skuCountsText);
            TextViewBindingAdapter.setText(this.tvPrice, skuPrice);
            TextViewBindingAdapter.setText(this.tvSaveDiscount, skuDiscountText);
        }
    }
}
