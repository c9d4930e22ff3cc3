/*
 * Declares the base binding for the download-application layout. It exposes the layout's
 * ProgressBar and holds the current DownloadApplicationViewModel, while a subclass supplies
 * setViewModel and the rebinding work. Every static inflate and bind call goes through
 * ViewDataBinding with this layout's resource id. The overloads without a component pass the
 * default from DataBindingUtil.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.common.control.DownloadApplicationViewModel;

public abstract class ActivityDownloadApplicationBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @Bindable
    protected DownloadApplicationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass watches. It passes 3.
     */
    protected ActivityDownloadApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable DownloadApplicationViewModel viewModel);

    @Nullable
    public DownloadApplicationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDownloadApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, LayoutInflater uses root only for layout parameters and
        // leaves the new view unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDownloadApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_application, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view gets no parent layout parameters and is
        // not attached.
        return (ActivityDownloadApplicationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download_application, null, false, component);
    }

    @NonNull
    public static ActivityDownloadApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists from this layout rather than inflating a new one. The
        // result is cast to this type.
        return (ActivityDownloadApplicationBinding) bind(component, view, R.layout.activity_download_application);
    }
}
