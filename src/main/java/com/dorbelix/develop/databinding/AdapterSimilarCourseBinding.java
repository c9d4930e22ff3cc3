/*
 * Declares the binding for the adapter_similar_course layout. It holds the row's image view and
 * text view and one bindable ChannelBase, and offers static inflate and bind entry points.
 * setChannelBase is abstract, so a subclass decides how the value reaches the views.
 * inflateInternal and bind return that subclass for this layout.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.sdk.webapi.model.ChannelBase;
import com.dorbelix.widget.MultipleTextView;

public abstract class AdapterSimilarCourseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewVideoDetailSimilarCourse;
    @NonNull
    public final MultipleTextView textViewVideoDetailSimilarCourse;
    @Bindable
    protected ChannelBase mChannelBase;
    protected AdapterSimilarCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewVideoDetailSimilarCourse, MultipleTextView textViewVideoDetailSimilarCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewVideoDetailSimilarCourse = imageViewVideoDetailSimilarCourse;
        this.textViewVideoDetailSimilarCourse = textViewVideoDetailSimilarCourse;
    }
    public abstract void setChannelBase(@Nullable ChannelBase channelBase);
    @Nullable
    public ChannelBase getChannelBase() {
        return mChannelBase;
    }
    @NonNull
    public static AdapterSimilarCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSimilarCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSimilarCourseBinding>inflateInternal(inflater, R.layout.adapter_similar_course, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSimilarCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSimilarCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // has no parent layout parameters.
        return ViewDataBinding.<AdapterSimilarCourseBinding>inflateInternal(inflater, R.layout.adapter_similar_course, null, false, component);
    }
    public static AdapterSimilarCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterSimilarCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes the view came from
        // adapter_similar_course.
        return (AdapterSimilarCourseBinding)bind(component, view, R.layout.adapter_similar_course);
    }
}
