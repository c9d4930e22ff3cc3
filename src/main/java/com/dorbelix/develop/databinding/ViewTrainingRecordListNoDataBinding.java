/*
 * Holds an inflated view_training_record_list_no_data layout and exposes its four MultipleTextView
 * fields and one RoundRectView as final references. The concrete subclass fills these from the
 * inflated tree through the protected constructor. The static inflate and bind factories route to
 * the base class's inflateInternal or bind with that layout id and cast the result. Overloads
 * without a component argument pass the default component from DataBindingUtil.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

@SuppressWarnings("unchecked")
public abstract class ViewTrainingRecordListNoDataBinding extends ViewDataBinding {

  @NonNull
  public final MultipleTextView textViewDescription;

  @NonNull
  public final MultipleTextView textViewStartWorkout;

  @NonNull
  public final MultipleTextView textViewSubtitle;

  @NonNull
  public final MultipleTextView textViewTitle;

  @NonNull
  public final RoundRectView viewBackgroundMask;

  protected ViewTrainingRecordListNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleTextView textViewDescription,
      MultipleTextView textViewStartWorkout, MultipleTextView textViewSubtitle,
      MultipleTextView textViewTitle, RoundRectView viewBackgroundMask) {
    // The base class receives the component, root and observed-field count; the five view
    // references are stored unchanged for direct use by callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDescription = textViewDescription;
    this.textViewStartWorkout = textViewStartWorkout;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBackgroundMask = viewBackgroundMask;
  }

  @NonNull
  public static ViewTrainingRecordListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent for layout parameters; with attachToRoot true, the inflated root is also
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ViewTrainingRecordListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewTrainingRecordListNoDataBinding)inflateInternal(inflater, R.layout.view_training_record_list_no_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewTrainingRecordListNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ViewTrainingRecordListNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewTrainingRecordListNoDataBinding)inflateInternal(inflater, R.layout.view_training_record_list_no_data, null, false, bindingComponent);
  }

  public static ViewTrainingRecordListNoDataBinding bind(@NonNull View view) {
    // Wraps an already inflated view_training_record_list_no_data root instead of inflating a new
    // tree, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}.
   */
  @Deprecated
  public static ViewTrainingRecordListNoDataBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is only valid because the lookup uses this layout id; a view from another layout
    // does not yield this binding type.
    return (ViewTrainingRecordListNoDataBinding)bind(bindingComponent, view, R.layout.view_training_record_list_no_data);
  }
}
