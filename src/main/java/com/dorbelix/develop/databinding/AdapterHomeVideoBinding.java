/*
 * Declares the bound views and the HomeVideoModel variable of the adapter_home_video layout, along
 * with static factories that inflate that layout or bind an existing view and return a binding of
 * this type. The view references are set by the constructor and stay fixed, and only the model
 * changes, through the abstract setHomeVideo.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.home.model.HomeVideoModel;
import com.dorbelix.widget.MultipleTextView;

public abstract class AdapterHomeVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewHomeVideo;

  @NonNull
  public final ImageView imageViewPlaceHolder;

  @NonNull
  public final LinearLayout linearLayoutLevelView;

  @NonNull
  public final MultipleTextView textViewHomeVideoTime;

  @NonNull
  public final MultipleTextView textViewNameHomeVideo;

  /**
   * This field is written by the subclass's setHomeVideo and returned as last set by getHomeVideo,
   * so it is null until a model is set.
   */
  @Bindable
  protected HomeVideoModel mHomeVideo;

  /**
   * Each view reference is stored once here and never reassigned.
   */
  protected AdapterHomeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewHomeVideo, ImageView imageViewPlaceHolder,
      LinearLayout linearLayoutLevelView, MultipleTextView textViewHomeVideoTime,
      MultipleTextView textViewNameHomeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewHomeVideo = imageViewHomeVideo;
    this.imageViewPlaceHolder = imageViewPlaceHolder;
    this.linearLayoutLevelView = linearLayoutLevelView;
    this.textViewHomeVideoTime = textViewHomeVideoTime;
    this.textViewNameHomeVideo = textViewNameHomeVideo;
  }

  /**
   * The implementation in this package stores the model and schedules a rebind of the views that
   * read it.
   */
  public abstract void setHomeVideo(@Nullable HomeVideoModel HomeVideo);

  @Nullable
  public HomeVideoModel getHomeVideo() {
    return mHomeVideo;
  }

  @NonNull
  public static AdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument version with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return ViewDataBinding.<AdapterHomeVideoBinding>inflateInternal(inflater, R.layout.adapter_home_video, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return ViewDataBinding.<AdapterHomeVideoBinding>inflateInternal(inflater, R.layout.adapter_home_video, null, false, component);
  }

  public static AdapterHomeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_home_video layout, and the result is cast
    // to this type.
    return (AdapterHomeVideoBinding)bind(component, view, R.layout.adapter_home_video);
  }
}
