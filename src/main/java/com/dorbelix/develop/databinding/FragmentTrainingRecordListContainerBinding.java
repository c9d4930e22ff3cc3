/*
 * Gives typed access to the views of the training record list container layout and holds the view
 * model that layout shows. Callers get an instance either from inflate, which inflates the layout,
 * or from bind, which wraps a view already inflated from it. Every route ends in the data binding
 * library's inflateInternal or bind with this layout's resource id. The concrete subclass
 * implements setViewModel, which stores the model and schedules a rebind so the views follow it.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.traininghistory.TrainingRecordListViewModel;

public abstract class FragmentTrainingRecordListContainerBinding extends ViewDataBinding {
  /**
   * Root FrameLayout of the layout, handed in by the subclass from its mapped views; non-null and
   * fixed once constructed.
   */
  @NonNull
  public final FrameLayout frameLayoutTrainingRecordContainer;

  /**
   * Model last given to setViewModel; null until one is set, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected TrainingRecordListViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass watches; the concrete subclass
   * passes 1, for the loading LiveData.
   */
  protected FragmentTrainingRecordListContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayoutTrainingRecordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutTrainingRecordContainer = frameLayoutTrainingRecordContainer;
  }

  /**
   * Views do not change within this call; the rebind runs later, or at once if
   * executePendingBindings is called.
   */
  public abstract void setViewModel(@Nullable TrainingRecordListViewModel viewModel);

  @Nullable
  public TrainingRecordListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrainingRecordListContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingRecordListContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<FragmentTrainingRecordListContainerBinding>inflateInternal(inflater, R.layout.fragment_training_record_list_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainingRecordListContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingRecordListContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and attachToRoot false leave the inflated layout detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentTrainingRecordListContainerBinding>inflateInternal(inflater, R.layout.fragment_training_record_list_container, null, false, component);
  }

  @NonNull
  public static FragmentTrainingRecordListContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingRecordListContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from this resource; the cast holds because
    // the library picks the binding class for that layout.
    return (FragmentTrainingRecordListContainerBinding) bind(component, view, R.layout.fragment_training_record_list_container);
  }
}
