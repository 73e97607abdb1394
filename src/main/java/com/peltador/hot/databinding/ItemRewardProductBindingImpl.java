/*
 * Finds the twelve views of the reward product layout in one pass at construction, then turns one
 * IabSkuEntity into text and a visibility flag on four of them. setIabSku, also reached through
 * setVariable with id 13, stores the entity, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the object's
 * lock; if either bit was set, it reads price, counts, rewardCounts and discount and writes them
 * to tvRewardPrice, tvCoinCount, tvRewardCoinCount and tvDiscount. mDirtyFlags is the only state
 * the setters and the rebind share.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

public class ItemRewardProductBindingImpl extends ItemRewardProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are not listed here
        // because mapBindings finds those views by their binding tags. Every slot number must
        // match the cast that reads it in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_countdown, 5);
        sViewsWithIds.put(R.id.tv_countdown, 6);
        sViewsWithIds.put(R.id.view_guide, 7);
        sViewsWithIds.put(R.id.cl_reward, 8);
        sViewsWithIds.put(R.id.iv_gift_box, 9);
        sViewsWithIds.put(R.id.ll_price_container, 10);
        sViewsWithIds.put(R.id.tv_origin_price, 11);
    }

    public ItemRewardProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the length of the bindings array and must exceed the highest slot used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRewardProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so only setIabSku and invalidateAll trigger
        // refreshes. Slot 0 is clRoot, 1 tvCoinCount, 2 tvRewardCoinCount, 3 tvDiscount and 4
        // tvRewardPrice.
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
        // Clears the tags on the five views that were located by tag, freeing those tags.
        // setRootTag then ties this binding to the root view so DataBindingUtil can return it from
        // that view later.
        this.clRoot.setTag(null);
        this.tvCoinCount.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvRewardCoinCount.setTag(null);
        this.tvRewardPrice.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags, so the 0x2 written here is what
        // the first executeBindings sees. The views therefore get filled even if setIabSku is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bit 0x1, which does no harm because
                // executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled. A non-null variable of another type throws ClassCastException,
        // and any other id returns false without changing state.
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
        // Notifies listeners of this binding about id 13. The views are not touched here;
        // requestRebind schedules executeBindings, so several calls before the next rebind produce
        // one refresh.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no observable fields are registered, so every change report
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setIabSku that arrives while the
            // rest of this method runs sets a fresh bit and gets its own rebind, instead of being
            // lost.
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

        // Mask 0x3 covers both the entity bit and the invalidate-all bit, so either path
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults declared above remain: null price, zero counts
                // and rewardCounts, and 0f discount. tvCoinCount then shows "0", tvRewardPrice
                // gets null text, and the reward flag is false.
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
        // All five values are computed before any view is written. Example: counts 500,
        // rewardCounts 50 and price "9.99" give tvCoinCount "500", a true flag, the resource
        // string formatted with 50, and tvRewardPrice "9.99". With rewardCounts 0 the string is
        // still formatted with 0 and set, but the flag is false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoinCount, iabSkuCountsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, atMuIoUtilsCompanionFormatPercentIabSkuDiscount);
            // The rewardCounts > 0 result goes to isVisible$lib_im_message_release for
            // tvRewardCoinCount. The text on that view is set immediately after, whatever the
            // result.
            com.live.message.util.ViewDataBindingExt.isVisible$lib_im_message_release(this.tvRewardCoinCount, iabSkuRewardCountsGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardCoinCount, tvRewardCoinCountAndroidStringCoinStrengthenRewardInteger);
            // tvOriginPrice, tvCountdown and the other id-only views are never written here, so
            // their contents come from the layout or from callers.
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
