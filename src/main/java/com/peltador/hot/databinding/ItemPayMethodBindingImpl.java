/*
 * Concrete binding for the pay method row, the only one here with a variable: setPayChannel stores
 * the channel, marks dirty bit 0x1 and requests a rebind, and executeBindings reads addedBonus to
 * drive the reward container's visibility and format the reward coin text. The dirty flags are a
 * shared bit set guarded by synchronized(this), written by the setter and invalidateAll and
 * consumed once per pass by executeBindings.
 */
package com.peltador.hot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltador.hot.R;

import app.nav.directions.ui.binding.BindingAdapters;

public class ItemPayMethodBindingImpl extends ItemPayMethodBinding  {

   @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views found by id appear here; llRewardCoinContainer and tvRewardCoinCount occupy
        // slots 1 and 2 and the root takes slot 0, which gives the eight slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pay_icon, 3);
        sViewsWithIds.put(R.id.ll_container, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.iv_coin, 6);
        sViewsWithIds.put(R.id.iv_check, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPayMethodBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPayMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root and the two views that receive bound values have their tags cleared once
        // mapping is done.
        this.clRoot.setTag(null);
        this.llRewardCoinContainer.setTag(null);
        this.tvRewardCoinCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, above bit 0x1 owned by payChannel; because
                // executeBindings tests 0x3, either bit causes a full refresh.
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
        // 19 is the binding id of the payChannel variable
        if (19 == variableId) {
            setPayChannel((com.peltador.hot.data.model.pay.PaymentChannel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayChannel(@Nullable com.peltador.hot.data.model.pay.PaymentChannel PayChannel) {
        this.mPayChannel = PayChannel;
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new channel.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Snapshot and clear under the lock, so a setPayChannel arriving during this pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payChannelAddedBonusGetResourcesGetStringTvRewardCoinCountAndroidStringReviewAppreciationCoinCountPayChannelAddedBonus = null;
        int payChannelAddedBonus = 0;
        com.peltador.hot.data.model.pay.PaymentChannel payChannel = mPayChannel;
        boolean payChannelAddedBonusGtZero = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel leaves the bonus at 0. Example: addedBonus 50 makes the flag
                // true, so setVisible gets true and the text is the string resource formatted with
                // 50; addedBonus 0, or any negative value, gives false, and the text is still
                // formatted with that value.
                if (payChannel != null) {
                    // read payChannel.addedBonus
                    payChannelAddedBonus = payChannel.getAddedBonus();
                }


                // read payChannel.addedBonus > 0
                payChannelAddedBonusGtZero = (payChannelAddedBonus) > (0);


                // format the reward coin count text with payChannel.addedBonus
                payChannelAddedBonusGetResourcesGetStringTvRewardCoinCountAndroidStringReviewAppreciationCoinCountPayChannelAddedBonus = tvRewardCoinCount.getResources().getString(2131952280, payChannelAddedBonus);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are updated on every pass that has either dirty bit, even when the
            // channel is unchanged.
            BindingAdapters.setVisible(this.llRewardCoinContainer, payChannelAddedBonusGtZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardCoinCount, payChannelAddedBonusGetResourcesGetStringTvRewardCoinCountAndroidStringReviewAppreciationCoinCountPayChannelAddedBonus);
        }
    }
}
