/*
 * Typed holder for the ask-leave dialog layout's two round-rect containers and two text views, one
 * of each marked negative and one positive; it binds no variables. Every static factory ends in
 * the superclass with R.layout.dialog_fragment_ask_leave, using DataBindingUtil's default
 * component unless one is passed in. The concrete subclass supplies the views to the constructor.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class DialogFragmentAskLeaveBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectView roundRectViewNegative;

  @NonNull
  public final RoundRectView roundRectViewPositive;

  @NonNull
  public final MultipleTextView textViewNegative;

  @NonNull
  public final MultipleTextView textViewPositive;

  protected DialogFragmentAskLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectView roundRectViewNegative, RoundRectView roundRectViewPositive,
      MultipleTextView textViewNegative, MultipleTextView textViewPositive) {
    // _localFieldCount is passed through to the superclass, and the four views are stored once and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundRectViewNegative = roundRectViewNegative;
    this.roundRectViewPositive = roundRectViewPositive;
    this.textViewNegative = textViewNegative;
    this.textViewPositive = textViewPositive;
  }

  @NonNull
  public static DialogFragmentAskLeaveBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAskLeaveBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, the parent, if given, only supplies layout parameters and the view
    // is not added to it.
    return ViewDataBinding.<DialogFragmentAskLeaveBinding>inflateInternal(inflater, R.layout.dialog_fragment_ask_leave, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAskLeaveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentAskLeaveBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed, so the root view is created without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<DialogFragmentAskLeaveBinding>inflateInternal(inflater, R.layout.dialog_fragment_ask_leave, null, false, component);
  }

  public static DialogFragmentAskLeaveBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAskLeaveBinding bind(View view, Object component) {
    // The cast narrows the superclass result and assumes the view was inflated from this dialog
    // layout.
    return (DialogFragmentAskLeaveBinding)bind(component, view, R.layout.dialog_fragment_ask_leave);
  }
}
