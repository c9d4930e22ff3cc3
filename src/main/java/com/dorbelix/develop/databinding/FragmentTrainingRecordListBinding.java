/*
 * Declares the view fields and the view-model slot for the training record list layout, plus
 * static factories that inflate or bind that layout. Each overload uses
 * R.layout.fragment_training_record_list and DataBindingUtil's default component when the caller
 * passes none; the subclass below supplies setViewModel and the value binding.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.traininghistory.TrainingRecordListViewModel;

public abstract class FragmentTrainingRecordListBinding extends ViewDataBinding {
  @NonNull
  public final com.dorbelix.widget.MultipleTextView textViewCurrentTrainingTime;

  @NonNull
  public final com.dorbelix.widget.MultipleTextView textViewCurrentTrainingTimeTitle;

  @NonNull
  public final com.dorbelix.widget.MultipleTextView textViewCurrentTrainingTimeUnit;

  @NonNull
  public final com.dorbelix.widget.MultipleTextView textViewCurrentWeekTrainingCalories;

  @NonNull
  public final com.dorbelix.widget.MultipleTextView textViewCurrentWeekTrainingCaloriesTitle;

  @NonNull
  public final com.dorbelix.widget.MultipleTextView textViewTitle;

  @NonNull
  public final androidx.leanback.widget.VerticalGridView verticalGridViewTrainingRecord;

  @Bindable
  protected TrainingRecordListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; the views are stored
   * as given, so the subclass must pass them in this parameter order.
   */
  protected FragmentTrainingRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dorbelix.widget.MultipleTextView textViewCurrentTrainingTime,
      com.dorbelix.widget.MultipleTextView textViewCurrentTrainingTimeTitle,
      com.dorbelix.widget.MultipleTextView textViewCurrentTrainingTimeUnit,
      com.dorbelix.widget.MultipleTextView textViewCurrentWeekTrainingCalories,
      com.dorbelix.widget.MultipleTextView textViewCurrentWeekTrainingCaloriesTitle,
      com.dorbelix.widget.MultipleTextView textViewTitle,
      androidx.leanback.widget.VerticalGridView verticalGridViewTrainingRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCurrentTrainingTime = textViewCurrentTrainingTime;
    this.textViewCurrentTrainingTimeTitle = textViewCurrentTrainingTimeTitle;
    this.textViewCurrentTrainingTimeUnit = textViewCurrentTrainingTimeUnit;
    this.textViewCurrentWeekTrainingCalories = textViewCurrentWeekTrainingCalories;
    this.textViewCurrentWeekTrainingCaloriesTitle = textViewCurrentWeekTrainingCaloriesTitle;
    this.textViewTitle = textViewTitle;
    this.verticalGridViewTrainingRecord = verticalGridViewTrainingRecord;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable TrainingRecordListViewModel viewModel);

  @Nullable
  public TrainingRecordListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrainingRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentTrainingRecordListBinding>inflateInternal(inflater, R.layout.fragment_training_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainingRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentTrainingRecordListBinding>inflateInternal(inflater, R.layout.fragment_training_record_list, null, false, component);
  }

  public static FragmentTrainingRecordListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from this same layout.
    return (FragmentTrainingRecordListBinding)bind(component, view, R.layout.fragment_training_record_list);
  }
}
