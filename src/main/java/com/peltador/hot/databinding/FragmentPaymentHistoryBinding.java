/*
 * Declares the view fields for a payment-history screen: a title bar, a DslTabLayout and a
 * ViewPager. It also provides static factories that inflate this layout or bind to a view that
 * already exists. The binding has no variables, so a caller uses it only to reach the three views
 * after inflation.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.peltador.hot.ui.widget.NavTitleBar;

public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final NavTitleBar navTitle;
    @NonNull
    public final DslTabLayout tabLayout;
    @NonNull
    public final ViewPager vpContainer;

    /**
     * localFieldCount is passed on to ViewDataBinding, and the three views are stored unchanged in
     * their final fields.
     */
    public FragmentPaymentHistoryBinding(Object bindingComponent, View root, int localFieldCount
            , NavTitleBar navTitle
            , DslTabLayout tabLayout
            , ViewPager vpContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.navTitle = navTitle;
        this.tabLayout = tabLayout;
        this.vpContainer = vpContainer;
    }

    /**
     * This overload supplies the default DataBindingComponent and then defers to the two-argument
     * form.
     */
    public static FragmentPaymentHistoryBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaymentHistoryBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if the root view comes from this layout. The layout id must be the
        // same as in the inflate overloads.
        return (FragmentPaymentHistoryBinding) ViewDataBinding.bind(bindingComponent, root, 2131558634);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // view to a container.
        return (FragmentPaymentHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131558634, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This forwards parent and attachToParent unchanged and adds the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true and parent is non-null, the inflated root is added to
        // parent.
        return (FragmentPaymentHistoryBinding) ViewDataBinding.inflateInternal(inflater, 2131558634, parent, attachToParent, bindingComponent);
    }
}
