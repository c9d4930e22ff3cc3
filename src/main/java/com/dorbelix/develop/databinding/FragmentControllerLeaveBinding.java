/*
 * Holds typed references to the views of the fragment_controller_leave layout: a constraint layout
 * parent, a guideline, two image views and three MultipleTextView texts. The inflate overloads
 * build the view tree from that layout, and the bind overloads attach to a tree that already
 * exists. Both paths end in ViewDataBinding, which produces the concrete binding and calls the
 * protected constructor to fill the final fields. Overloads without a component argument delegate
 * to the ones that take one, passing DataBindingUtil.getDefaultComponent().
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentControllerLeaveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final Guideline guildLine;

  @NonNull
  public final ImageView imageViewLeave;

  @NonNull
  public final ImageView imageViewResume;

  @NonNull
  public final MultipleTextView textViewContent;

  @NonNull
  public final MultipleTextView textViewTitle1;

  @NonNull
  public final MultipleTextView textViewTitle2;

  /**
   * Receives views that the subclass has already located and only stores them. _localFieldCount
   * goes to ViewDataBinding and sets how many observable fields it will track.
   */
  protected FragmentControllerLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutParent, Guideline guildLine, ImageView imageViewLeave,
      ImageView imageViewResume, MultipleTextView textViewContent, MultipleTextView textViewTitle1,
      MultipleTextView textViewTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutParent = constraintLayoutParent;
    this.guildLine = guildLine;
    this.imageViewLeave = imageViewLeave;
    this.imageViewResume = imageViewResume;
    this.textViewContent = textViewContent;
    this.textViewTitle1 = textViewTitle1;
    this.textViewTitle2 = textViewTitle2;
  }

  @NonNull
  public static FragmentControllerLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_controller_leave under root. When attachToRoot is false, root
    // only supplies layout parameters and the new tree is not added to it.
    return ViewDataBinding.<FragmentControllerLeaveBinding>inflateInternal(inflater, R.layout.fragment_controller_leave, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControllerLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false build the tree detached, without parent layout parameters.
    return ViewDataBinding.<FragmentControllerLeaveBinding>inflateInternal(inflater, R.layout.fragment_controller_leave, null, false, component);
  }

  public static FragmentControllerLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControllerLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view tree that already exists and returns the binding for the
    // fragment_controller_leave layout id.
    return (FragmentControllerLeaveBinding)bind(component, view, R.layout.fragment_controller_leave);
  }
}
