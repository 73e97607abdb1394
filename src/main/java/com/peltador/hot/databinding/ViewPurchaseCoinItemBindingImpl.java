/*
 * Fills a coin purchase item's texts and visibility from an IabSkuEntity. setIabSkuEntity, or
 * setVariable with id 14, stores the entity, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock,
 * reads the entity once and writes every bound view if either bit was set. The constructor locates
 * the views through a nine-slot array and ends with invalidateAll, so a first pass runs even if no
 * entity is ever set.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.peltador.hot.data.model.pay.IabSkuEntity;

import app.nav.directions.view.binding.BindingAdapters;

public class ViewPurchaseCoinItemBindingImpl extends ViewPurchaseCoinItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two views found only by id take slots 7 and 8. Slots 0 to 6 are the bound views, whose
        // binding tags the constructor clears.
        sViewsWithIds.put(2131363419, 7);
        sViewsWithIds.put(2131362865, 8);
    }
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewPurchaseCoinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPurchaseCoinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order; for example,
        // tvDiscount is slot 1 and tvCoinCount is slot 2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (Space) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the tags the library used to locate these views. setRootTag then attaches this
        // binding to the root, so bind on that view returns it.
        this.clRoot.setTag(null);
        this.tvCard.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRewardCoinCount.setTag(null);
        this.tvRewardVipDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the entity bit 0x1, and
                // executeBindings tests both with mask 0x3.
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
        // 14 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this binding has no such variable.
        if (14 == variableId) {
            setIabSkuEntity((IabSkuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIabSkuEntity(@Nullable IabSkuEntity IabSkuEntity) {
        // The field is written before the bit is set, so a pass that sees the bit also reads this
        // entity.
        this.mIabSkuEntity = IabSkuEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then asks for a pass. Several setter calls before the next
        // frame are handled by one scheduled pass, because requestRebind does not schedule another
        // while one is pending.
        notifyPropertyChanged(14);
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
            // Copying and clearing under the lock means a setter call during the pass sets its bit
            // again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countsText = null;
        String priceText = null;
        float iabSkuEntityDiscount = 0f;
        boolean rewardCallCardsVisible = false;
        IabSkuEntity iabSkuEntity = mIabSkuEntity;
        String rewardCallCardsText = null;
        int iabSkuEntityRewardCallCards = 0;
        boolean rewardCountsVisible = false;
        String rewardCountsText = null;
        int iabSkuEntityRewardCounts = 0;
        int iabSkuEntityCounts = 0;

        // Either bit forces a full recompute. With a null entity the defaults above stay: counts
        // text "0", discount 0, price null, and both reward rows hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                if (iabSkuEntity != null) {
                    // read iabSkuEntity.counts
                    iabSkuEntityCounts = iabSkuEntity.getCounts();
                    // read iabSkuEntity.discount
                    iabSkuEntityDiscount = iabSkuEntity.getDiscount();
                    // read iabSkuEntity.rewardCallCards
                    iabSkuEntityRewardCallCards = iabSkuEntity.getRewardCallCards();
                    // read iabSkuEntity.rewardCounts
                    iabSkuEntityRewardCounts = iabSkuEntity.getRewardCounts();
                    priceText = iabSkuEntity.getPrice();
                }

                // read String.valueOf(iabSkuEntity.getCounts())
                countsText = String.valueOf(iabSkuEntityCounts);
                // Both reward texts use the same format resource, with rewardCallCards as the
                // argument here and rewardCounts below. Each text is built even when its view will
                // be hidden.
                rewardCallCardsText = tvRewardVipDay.getResources().getString(2131952243, iabSkuEntityRewardCallCards);
                // read iabSkuEntity.rewardCallCards > 0
                rewardCallCardsVisible = iabSkuEntityRewardCallCards > 0;
                // read iabSkuEntity.rewardCounts > 0
                rewardCountsVisible = iabSkuEntityRewardCounts > 0;
                rewardCountsText = tvRewardCoinCount.getResources().getString(2131952243, iabSkuEntityRewardCounts);
        }
        // Uses the same mask as the block above, so the views are written exactly when their
        // values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text are set separately, so a hidden view still receives its
            // formatted text.
            BindingAdapters.setVisible(this.tvCard, rewardCallCardsVisible);
            TextViewBindingAdapter.setText(this.tvCoinCount, countsText);
            BindingAdapters.setDiscount(this.tvDiscount, iabSkuEntityDiscount);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            BindingAdapters.setVisible(this.tvRewardCoinCount, rewardCountsVisible);
            TextViewBindingAdapter.setText(this.tvRewardCoinCount, rewardCountsText);
            BindingAdapters.setVisible(this.tvRewardVipDay, rewardCallCardsVisible);
            TextViewBindingAdapter.setText(this.tvRewardVipDay, rewardCallCardsText);
        }
    }
}
