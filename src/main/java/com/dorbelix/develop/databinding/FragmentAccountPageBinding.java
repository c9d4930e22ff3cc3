/*
 * Declares the typed binding for the fragment_account_page layout: public final references to its
 * five views that have ids, a bindable AccountPageViewModel field that a subclass writes through
 * setViewModel, and static factories. The inflate overloads inflate that layout resource, and the
 * bind overloads wrap an existing view. All of them go through ViewDataBinding and use
 * DataBindingUtil's default component when none is given.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountPageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutParent;
    @NonNull
    public final android.widget.FrameLayout fragmentLayoutAccountContainer;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout relativeLayoutMenuHeaderParent;
    @NonNull
    public final androidx.leanback.widget.VerticalGridView verticalGridViewAccountMenu;
    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected com.dorbelix.develop.ui.account.control.AccountPageViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; each
     * view argument is stored as given, in the slot order the subclass chooses.
     */
    protected FragmentAccountPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutParent
        , android.widget.FrameLayout fragmentLayoutAccountContainer
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout relativeLayoutMenuHeaderParent
        , androidx.leanback.widget.VerticalGridView verticalGridViewAccountMenu
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutParent = constraintLayoutParent;
        this.fragmentLayoutAccountContainer = fragmentLayoutAccountContainer;
        this.progressBar = progressBar;
        this.relativeLayoutMenuHeaderParent = relativeLayoutMenuHeaderParent;
        this.verticalGridViewAccountMenu = verticalGridViewAccountMenu;
    }
    public abstract void setViewModel(@Nullable com.dorbelix.develop.ui.account.control.AccountPageViewModel viewModel);
    @Nullable
    public com.dorbelix.develop.ui.account.control.AccountPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAccountPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component currently set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root; when root is null, no
        // parent layout params are applied.
        return (FragmentAccountPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorbelix.develop.R.layout.fragment_account_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAccountPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (FragmentAccountPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorbelix.develop.R.layout.fragment_account_page, null, false, bindingComponent);
    }
    public static FragmentAccountPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAccountPageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the base bind can match the view to this layout's binding
        // class before the cast.
        return (FragmentAccountPageBinding)bind(bindingComponent, view, com.dorbelix.develop.R.layout.fragment_account_page);
    }
}
