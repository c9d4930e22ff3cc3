/*
 * Holds typed references to the activity_sign_up_base layout's fragment container, background
 * image and mask view, together with a bindable view model. The layout is created or attached
 * through the static factories. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which pass
 * R.layout.activity_sign_up_base to the base inflate or bind helpers. Subclasses implement
 * setViewModel and supply all three views through the protected constructor.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.signuplogin.control.SignUpLoginBaseViewModel;

public abstract class ActivitySignUpBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentLayoutContainer;

    @NonNull
    public final ImageView imageViewBackground;

    @NonNull
    public final View viewMask;

    /**
     * Set by subclass setViewModel; getViewModel returns it directly and yields null until it is
     * set.
     */
    @Bindable
    protected SignUpLoginBaseViewModel mViewModel;

    /**
     * The views come already resolved from the subclass's mapped array; _localFieldCount is the
     * number of observable slots the subclass uses.
     */
    protected ActivitySignUpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentLayoutContainer, ImageView imageViewBackground, View viewMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentLayoutContainer = fragmentLayoutContainer;
        this.imageViewBackground = imageViewBackground;
        this.viewMask = viewMask;
    }

    /**
     * Implementations choose whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SignUpLoginBaseViewModel viewModel);

    @Nullable
    public SignUpLoginBaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The inflated tree is added to root only when attachToRoot is true; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivitySignUpBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySignUpBaseBinding>inflateInternal(inflater, R.layout.activity_sign_up_base, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null root and attachToRoot false.
     */
    @NonNull
    public static ActivitySignUpBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySignUpBaseBinding>inflateInternal(inflater, R.layout.activity_sign_up_base, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    @NonNull
    public static ActivitySignUpBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySignUpBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySignUpBaseBinding)bind(component, view, R.layout.activity_sign_up_base);
    }
}
