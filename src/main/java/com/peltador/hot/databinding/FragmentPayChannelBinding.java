/*
 * Declares the view fields and a bindable click listener for a payment-channel screen, together
 * with static factories that inflate or bind that layout. setListener is left abstract: the
 * implementing class stores the value, marks it dirty and triggers a rebind. getListener returns
 * whatever was last stored in mListener. All factory overloads go through ViewDataBinding with the
 * same layout id, and either the default component or an explicit one is passed.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.hot.ui.widget.NavTitleBar;

public abstract class FragmentPayChannelBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPayNow;
    @NonNull
    public final CardView cvPayMethodContainer;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final LinearLayout llOriginContainer;
    @NonNull
    public final LinearLayout llPay;
    @NonNull
    public final NavTitleBar navTitleBar;
    @NonNull
    public final RecyclerView rvPayMethod;
    @NonNull
    public final TextView tvCoinCount;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPayMethod;
    @NonNull
    public final TextView tvPayPrice;
    @NonNull
    public final TextView tvPriceDiscount;
    @NonNull
    public final TextView tvVoucherContent;
    @NonNull
    public final TextView tvVouchers;
    @Bindable
    public View.OnClickListener mListener;

    /**
     * The fifteen views arrive in the order the implementing class passes them, and each one is
     * stored in the final field of the same name.
     */
    public FragmentPayChannelBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnPayNow
            , CardView cvPayMethodContainer
            , ImageView ivArrow
            , ImageView ivCoin
            , LinearLayout llOriginContainer
            , LinearLayout llPay
            , NavTitleBar navTitleBar
            , RecyclerView rvPayMethod
            , TextView tvCoinCount
            , TextView tvOriginPrice
            , TextView tvPayMethod
            , TextView tvPayPrice
            , TextView tvPriceDiscount
            , TextView tvVoucherContent
            , TextView tvVouchers
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPayNow = btnPayNow;
        this.cvPayMethodContainer = cvPayMethodContainer;
        this.ivArrow = ivArrow;
        this.ivCoin = ivCoin;
        this.llOriginContainer = llOriginContainer;
        this.llPay = llPay;
        this.navTitleBar = navTitleBar;
        this.rvPayMethod = rvPayMethod;
        this.tvCoinCount = tvCoinCount;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPayMethod = tvPayMethod;
        this.tvPayPrice = tvPayPrice;
        this.tvPriceDiscount = tvPriceDiscount;
        this.tvVoucherContent = tvVoucherContent;
        this.tvVouchers = tvVouchers;
    }

    public static FragmentPayChannelBinding bind(@NonNull View root) {
        // This delegates with the default DataBindingComponent, so it behaves the same as the
        // deprecated overload when the default component is passed.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayChannelBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only when the root view belongs to this layout. The layout id must match
        // the one in the inflate overloads.
        return (FragmentPayChannelBinding) ViewDataBinding.bind(bindingComponent, root, 2131558633);
    }

    @NonNull
    public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated without a parent and is not attached to one.
        return (FragmentPayChannelBinding) ViewDataBinding.inflateInternal(inflater, 2131558633, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // This overload chooses the parent and whether to attach to it. The others pass null and
        // false, or supply the default component.
        return (FragmentPayChannelBinding) ViewDataBinding.inflateInternal(inflater, 2131558633, parent, attachToParent, bindingComponent);
    }

    /**
     * Implementations must store the value in mListener and request a rebind. Otherwise
     * getListener and the views would disagree.
     */
    public abstract void setListener(@Nullable View.OnClickListener Listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
}
