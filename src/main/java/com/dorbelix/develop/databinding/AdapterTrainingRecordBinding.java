/*
 * Declares the binding for the adapter_training_record layout. It holds two image views and four
 * text views as public final fields, plus two bindable values: an alpha Float and a
 * TrainingRecordListModel. The setters are abstract, so a subclass turns these values into view
 * updates. The static inflate and bind methods create or attach that subclass for this layout, and
 * the overloads without a component use DataBindingUtil's default one.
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
import com.dorbelix.develop.traininghistory.model.TrainingRecordListModel;
import com.dorbelix.widget.MultipleTextView;

public abstract class AdapterTrainingRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewTrainingRecord;
    @NonNull
    public final ImageView imageViewTrainingRecordTrophy;
    @NonNull
    public final MultipleTextView textViewDateTime;
    @NonNull
    public final MultipleTextView textViewName;
    @NonNull
    public final MultipleTextView textViewPercent;
    @NonNull
    public final MultipleTextView textViewPercentUnit;
    /**
     * A nullable boxed Float; the getter returns it exactly as last set, including null.
     */
    @Bindable
    protected Float mAlphaValue;
    /**
     * The record shown in the row; the setter's annotation allows null.
     */
    @Bindable
    protected TrainingRecordListModel mTrainRecord;
    /**
     * The view arguments must follow this order: four share the MultipleTextView type, so swapping
     * two of them compiles but puts a view in the wrong field.
     */
    protected AdapterTrainingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewTrainingRecord, ImageView imageViewTrainingRecordTrophy, MultipleTextView textViewDateTime, MultipleTextView textViewName, MultipleTextView textViewPercent, MultipleTextView textViewPercentUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewTrainingRecord = imageViewTrainingRecord;
        this.imageViewTrainingRecordTrophy = imageViewTrainingRecordTrophy;
        this.textViewDateTime = textViewDateTime;
        this.textViewName = textViewName;
        this.textViewPercent = textViewPercent;
        this.textViewPercentUnit = textViewPercentUnit;
    }
    public abstract void setAlphaValue(@Nullable Float alphaValue);
    @Nullable
    public Float getAlphaValue() {
        return mAlphaValue;
    }
    public abstract void setTrainRecord(@Nullable TrainingRecordListModel trainRecord);
    @Nullable
    public TrainingRecordListModel getTrainRecord() {
        return mTrainRecord;
    }
    @NonNull
    public static AdapterTrainingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterTrainingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates adapter_training_record; with attachToRoot false the row takes its layout
        // parameters from root but is not added to it.
        return ViewDataBinding.<AdapterTrainingRecordBinding>inflateInternal(inflater, R.layout.adapter_training_record, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterTrainingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterTrainingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row gets no layout parameters from a container.
        return ViewDataBinding.<AdapterTrainingRecordBinding>inflateInternal(inflater, R.layout.adapter_training_record, null, false, component);
    }
    /**
     * Uses the default component to bind a view that is already inflated.
     */
    public static AdapterTrainingRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterTrainingRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_training_record.
        return (AdapterTrainingRecordBinding)bind(component, view, R.layout.adapter_training_record);
    }
}
