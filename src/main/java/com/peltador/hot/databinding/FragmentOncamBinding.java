/*
 * Declares the view fields for an on-cam screen that holds an animation, a tip text and a
 * ViewPager2, along with static factories that inflate that layout or bind a view that is already
 * inflated. The factories cast ViewDataBinding's result to this type, so they depend on the data
 * binding library mapping the layout to this binding class.
 */
package com.peltador.hot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentOncamBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieOnCam;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final ViewPager2 vp2OnCam;

    /**
     * The three views are taken as given and stored in final fields. localFieldCount is passed on
     * to ViewDataBinding, which sizes its observed-field tracking from it.
     */
    public FragmentOncamBinding(Object bindingComponent, View root, int localFieldCount
            , LottieAnimationView lottieOnCam
            , TextView tvTips
            , ViewPager2 vp2OnCam
    ) {
        super(bindingComponent, root, localFieldCount);
        this.lottieOnCam = lottieOnCam;
        this.tvTips = tvTips;
        this.vp2OnCam = vp2OnCam;
    }

    public static FragmentOncamBinding bind(@NonNull View root) {
        // The one-argument forms fill in the default DataBindingComponent and then delegate to the
        // deprecated overloads that take one explicitly.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOncamBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast succeeds only if the root view came from this layout. The layout id passed here
        // must match the one used by every inflate overload.
        return (FragmentOncamBinding) ViewDataBinding.bind(bindingComponent, root, 2131558632);
    }

    @NonNull
    public static FragmentOncamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOncamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the inflated root is not given layout
        // params from a parent.
        return (FragmentOncamBinding) ViewDataBinding.inflateInternal(inflater, 2131558632, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentOncamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOncamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the view is added to parent. When parent is null,
        // attachToParent has no effect.
        return (FragmentOncamBinding) ViewDataBinding.inflateInternal(inflater, 2131558632, parent, attachToParent, bindingComponent);
    }
}
