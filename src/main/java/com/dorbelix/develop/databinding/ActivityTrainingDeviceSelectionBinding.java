/*
 * Typed handle on the training device selection layout: it holds the layout's views as final
 * fields and a @Bindable TrainingDeviceSelectionViewModel that the layout's expressions read.
 * setViewModel is left abstract; ActivityTrainingDeviceSelectionBindingImpl stores the model in
 * mViewModel, marks its bindings dirty and requests a rebind. After that rebind the device lists
 * decide the visibility and focus of several of these views. The static inflate and bind overloads
 * resolve R.layout.activity_training_device_selection with either a given component or
 * DataBindingUtil's default one.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.trainingDevice.control.TrainingDeviceSelectionViewModel;
import com.dorbelix.widget.MultipleTextView;

public abstract class ActivityTrainingDeviceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  /**
   * Tied to the connected device list: the implementation makes it focusable only when that list
   * is non-empty.
   */
  @NonNull
  public final HorizontalGridView horizontalGridViewConnected;

  /**
   * Likewise focusable only when the detected device list is non-empty.
   */
  @NonNull
  public final HorizontalGridView horizontalGridViewDetected;

  @NonNull
  public final ImageView imageViewLeftHand;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RelativeLayout relativeLayoutPairing;

  /**
   * Shown while neither list has an entry and gone as soon as either one does.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSearching;

  @NonNull
  public final MultipleTextView textViewCaption1;

  @NonNull
  public final MultipleTextView textViewCaption2;

  @NonNull
  public final MultipleTextView textViewConnectedDeviceTitle;

  @NonNull
  public final MultipleTextView textViewDetectedDeviceTitle;

  /**
   * Focusable in exactly the cases where relativeLayoutSearching is visible, that is while both
   * lists are empty or cannot be read.
   */
  @NonNull
  public final MultipleTextView textViewDeviceSelectionTitle;

  @NonNull
  public final MultipleTextView textViewNeedHelp;

  @NonNull
  public final MultipleTextView textViewNotice;

  @NonNull
  public final MultipleTextView textViewSkip;

  @NonNull
  public final MultipleTextView textViewSubtitle;

  @NonNull
  public final View viewLeftSide;

  @NonNull
  public final View viewLeftSideBottom;

  /**
   * Follows the same visibility rule as relativeLayoutSearching: visible only while both device
   * lists are empty.
   */
  @NonNull
  public final View viewRightSideMask;

  /**
   * Written only through the implementation's setViewModel, which also flags the bindings dirty;
   * assigning the field directly would not refresh the views.
   */
  @Bindable
  protected TrainingDeviceSelectionViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps; the implementation
   * passes 2, one for each LiveData list it observes.
   */
  protected ActivityTrainingDeviceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutContent,
      HorizontalGridView horizontalGridViewConnected,
      HorizontalGridView horizontalGridViewDetected, ImageView imageViewLeftHand,
      ProgressBar progressBar, ProgressBar progressBar2, RelativeLayout relativeLayoutPairing,
      RelativeLayout relativeLayoutSearching, MultipleTextView textViewCaption1,
      MultipleTextView textViewCaption2, MultipleTextView textViewConnectedDeviceTitle,
      MultipleTextView textViewDetectedDeviceTitle, MultipleTextView textViewDeviceSelectionTitle,
      MultipleTextView textViewNeedHelp, MultipleTextView textViewNotice,
      MultipleTextView textViewSkip, MultipleTextView textViewSubtitle, View viewLeftSide,
      View viewLeftSideBottom, View viewRightSideMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutContent = constraintLayoutContent;
    this.horizontalGridViewConnected = horizontalGridViewConnected;
    this.horizontalGridViewDetected = horizontalGridViewDetected;
    this.imageViewLeftHand = imageViewLeftHand;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.relativeLayoutPairing = relativeLayoutPairing;
    this.relativeLayoutSearching = relativeLayoutSearching;
    this.textViewCaption1 = textViewCaption1;
    this.textViewCaption2 = textViewCaption2;
    this.textViewConnectedDeviceTitle = textViewConnectedDeviceTitle;
    this.textViewDetectedDeviceTitle = textViewDetectedDeviceTitle;
    this.textViewDeviceSelectionTitle = textViewDeviceSelectionTitle;
    this.textViewNeedHelp = textViewNeedHelp;
    this.textViewNotice = textViewNotice;
    this.textViewSkip = textViewSkip;
    this.textViewSubtitle = textViewSubtitle;
    this.viewLeftSide = viewLeftSide;
    this.viewLeftSideBottom = viewLeftSideBottom;
    this.viewRightSideMask = viewRightSideMask;
  }

  /**
   * Accepts null; with no model every list counts as empty, so the searching state is shown.
   */
  public abstract void setViewModel(@Nullable TrainingDeviceSelectionViewModel viewModel);

  @Nullable
  public TrainingDeviceSelectionViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ActivityTrainingDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingDeviceSelectionBinding>inflateInternal(inflater, R.layout.activity_training_device_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTrainingDeviceSelectionBinding>inflateInternal(inflater, R.layout.activity_training_device_selection, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_training_device_selection, since bind looks the
   * binding up by that layout id.
   */
  public static ActivityTrainingDeviceSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingDeviceSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTrainingDeviceSelectionBinding)bind(component, view, R.layout.activity_training_device_selection);
  }
}
