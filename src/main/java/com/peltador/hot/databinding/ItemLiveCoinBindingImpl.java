/*
 * Renders an IabSkuEntity into the coin product item: coin count, price, discount and two reward
 * labels. Each reward label's visibility depends on a positive reward count. setIabSku and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings copies and clears
 * those bits under the lock, reads the entity once, derives the strings and flags, and writes them
 * to the views. Bit 0x1 means the entity changed and 0x2 is the full-refresh bit, and both lead
 * through the 0x3 mask to one update of every bound view.
 */
package com.peltador.hot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peltador.hot.R;

import app.nav.directions.view.binding.BindingAdapters;

public class ItemLiveCoinBindingImpl extends ItemLiveCoinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id get slots 7 to 9. Slots 0 to 6 hold the root and the six bound
        // text views.
        sViewsWithIds.put(R.id.v_line_top, 7);
        sViewsWithIds.put(R.id.cl_product_container, 8);
        sViewsWithIds.put(R.id.iv_coin, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemLiveCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        // The root is kept privately as mboundView0 because the base class has no field for it.
        // Its tag and each bound view's tag are cleared before setRootTag claims the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCard.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRewardCount.setTag(null);
        this.tvRewardVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the refresh bit, which still falls inside the 0x3
            // mask checked in executeBindings.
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
        // 13 is the only accepted variable id. Other ids return false and change nothing.
        if (13 == variableId) {
            setIabSku((com.peltador.hot.data.model.pay.IabSkuEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIabSku(@Nullable com.peltador.hot.data.model.pay.IabSkuEntity IabSku) {
        // Null is allowed. executeBindings then shows the count "0", a null price and a discount
        // of 0.0, and passes false to setViewVisible for all three reward views.
        this.mIabSku = IabSku;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Taking the snapshot and clearing it under the lock means a setIabSku that runs meanwhile
        // sets a new bit and triggers its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peltador.hot.data.model.pay.IabSkuEntity iabSku = mIabSku;
        int iabSkuRewardCallCards = 0;
        java.lang.String iabSkuPrice = null;
        int iabSkuRewardCounts = 0;
        int iabSkuCounts = 0;
        float iabSkuDiscount = 0.0F;
        boolean iabSkuRewardCallCardsGt0 = false;
        boolean iabSkuRewardCountsGt0 = false;
        java.lang.String iabSkuRewardVipText = null;
        java.lang.String iabSkuRewardCountText = null;
        java.lang.String iabSkuCoinCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (iabSku != null) {
                // read iabSku.rewardCallCards
                iabSkuRewardCallCards = iabSku.getRewardCallCards();
                // read iabSku.price
                iabSkuPrice = iabSku.getPrice();
                // read iabSku.rewardCounts
                iabSkuRewardCounts = iabSku.getRewardCounts();
                // read iabSku.counts
                iabSkuCounts = iabSku.getCounts();
                // read iabSku.discount
                iabSkuDiscount = iabSku.getDiscount();
            }

            // tvCard and tvRewardVip share this one flag, so both follow rewardCallCards. For
            // example, rewardCallCards of 2 with rewardCounts of 0 makes this flag true, while
            // tvRewardCount gets false.
            iabSkuRewardCallCardsGt0 = iabSkuRewardCallCards > 0;
            // both reward labels are formatted with the same string resource
            iabSkuRewardVipText = tvRewardVip.getResources().getString(2131952243, iabSkuRewardCallCards);
            // The label strings are built even when the counts are 0, so text is still set on
            // views whose visibility flag is false.
            iabSkuRewardCountText = tvRewardCount.getResources().getString(2131952243, iabSkuRewardCounts);
            iabSkuRewardCountsGt0 = iabSkuRewardCounts > 0;

            // read String.valueOf(iabSku.counts)
            iabSkuCoinCount = java.lang.String.valueOf(iabSkuCounts);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Adapters run only when the entity changed or a full refresh was requested. For each
            // reward view, visibility is applied before text.
            BindingAdapters.setViewVisible(this.tvCard, iabSkuRewardCallCardsGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCount, iabSkuCoinCount);
            // Receives the raw float from the entity, or 0.0 when the entity is null.
            BindingAdapters.setDiscount(this.tvDiscount, iabSkuDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, iabSkuPrice);
            BindingAdapters.setViewVisible(this.tvRewardCount, iabSkuRewardCountsGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardCount, iabSkuRewardCountText);
            BindingAdapters.setViewVisible(this.tvRewardVip, iabSkuRewardCallCardsGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardVip, iabSkuRewardVipText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iabSku
        flag 1 (0x2L): null
    flag mapping end*/
}
