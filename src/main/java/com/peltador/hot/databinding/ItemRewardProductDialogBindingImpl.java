/*
 * Binds the dialog variant of the reward product layout. Construction locates all twelve views
 * once. After that, one IabSkuEntity supplies the text of tvCoinCount, tvDiscount,
 * tvRewardCoinCount and tvRewardPrice, plus the flag passed for tvRewardCoinCount. setIabSku or
 * setVariable with id 13 records the entity, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2. executeBindings swaps the bits out under the lock and, when either
 * is set, reads the entity and writes the four views. mDirtyFlags is the state the setters and
 * executeBindings share.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ItemRewardProductDialogBindingImpl extends ItemRewardProductDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for the views that mapBindings finds by id. Slots 0 to 4 are missing
        // because those views are found through binding tags. The slot numbers must agree with the
        // indices read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_countdown, 5);
        sViewsWithIds.put(R.id.tv_countdown, 6);
        sViewsWithIds.put(R.id.view_guide, 7);
        sViewsWithIds.put(R.id.cl_reward, 8);
        sViewsWithIds.put(R.id.iv_gift_box, 9);
        sViewsWithIds.put(R.id.ll_price_container, 10);
        sViewsWithIds.put(R.id.tv_origin_price, 11);
    }

    public ItemRewardProductDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must be larger than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRewardProductDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered. The array slots feed the superclass as clRoot 0,
        // tvCoinCount 1, tvRewardCoinCount 2, tvDiscount 3 and tvRewardPrice 4, with the remaining
        // fields taken from slots 5 to 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Removes the lookup tags from the five tag-located views. setRootTag then records this
        // binding on the root view for later retrieval.
        this.clRoot.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvRewardCoinCount.setTag(null);
        this.tvRewardPrice.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has received its initial all-ones value, replacing it with 0x2 so
        // the first executeBindings fills every view even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also clears 0x1, which loses nothing because both bits lead to the
                // same full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a refresh has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled, and returns true. Other ids leave the state unchanged and return
        // false. A non-null variable of the wrong type fails at the cast.
        if (13 == variableId) {
            setIabSku((com.peltador.hot.data.model.pay.IabSkuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIabSku(@Nullable com.peltador.hot.data.model.pay.IabSkuEntity IabSku) {
        this.mIabSku = IabSku;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners of property 13. requestRebind defers the view update, so repeated
        // calls before the next rebind collapse into one executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the switch has no cases and every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setIabSku that lands
            // afterwards sets a new bit and is handled by a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iabSkuPrice = null;
        android.content.res.Resources tvRewardCoinCountResources = null;
        com.peltador.hot.data.model.pay.IabSkuEntity iabSku = mIabSku;
        int iabSkuRewardCounts = 0;
        int iabSkuCounts = 0;
        java.lang.String tvRewardCoinCountAndroidStringCoinStrengthenRewardInteger = null;
        boolean iabSkuRewardCountsGt0 = false;
        float iabSkuDiscount = 0f;
        java.lang.String iabSkuCountsString = null;
        java.lang.String atMuIoUtilsCompanionFormatPercentIabSkuDiscount = null;

        // Mask 0x3 accepts either the entity bit or the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null entity the declared defaults stand. tvCoinCount shows "0",
                // tvRewardPrice receives null, the reward flag is false, and formatPercent
                // receives 0f.
                if (iabSku != null) {
                    // read iabSku.price
                    iabSkuPrice = iabSku.getPrice();
                    // read iabSku.rewardCounts
                    iabSkuRewardCounts = iabSku.getRewardCounts();
                    // read iabSku.counts
                    iabSkuCounts = iabSku.getCounts();
                    // read iabSku.discount
                    iabSkuDiscount = iabSku.getDiscount();
                }


                // read iabSku.rewardCounts > 0
                iabSkuRewardCountsGt0 = (iabSkuRewardCounts) > (0);


                // read tvRewardCoinCount.getResources()
                tvRewardCoinCountResources = tvRewardCoinCount.getResources();
                // read String.valueOf(iabSku.counts)
                iabSkuCountsString = java.lang.String.valueOf(iabSkuCounts);
                // read the reward coin count text
                tvRewardCoinCountAndroidStringCoinStrengthenRewardInteger = tvRewardCoinCountResources.getString(2131952280, iabSkuRewardCounts);
                // read AppUtils.Companion.formatPercent(iabSku.discount)
                atMuIoUtilsCompanionFormatPercentIabSkuDiscount = app.util.AppUtils.INSTANCE.formatPercent(iabSkuDiscount);
        }
        // The values are all derived first and written afterwards. For counts 1200, rewardCounts 0
        // and price "4.99", tvCoinCount shows "1200", tvRewardPrice "4.99", the flag is false, and
        // the reward string is still formatted with 0 and set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCount, iabSkuCountsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, atMuIoUtilsCompanionFormatPercentIabSkuDiscount);
            // The boolean from rewardCounts > 0 goes to isVisible$lib_im_message_release for
            // tvRewardCoinCount; the text on that view is written right after, regardless of the
            // flag.
            com.live.message.util.ViewDataBindingExt.isVisible$lib_im_message_release(this.tvRewardCoinCount, iabSkuRewardCountsGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardCoinCount, tvRewardCoinCountAndroidStringCoinStrengthenRewardInteger);
            // Views such as tvOriginPrice and tvCountdown are never written by this method.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardPrice, iabSkuPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iabSku
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
