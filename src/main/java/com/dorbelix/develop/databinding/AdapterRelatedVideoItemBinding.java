/*
 * Declares the views and the HomeVideoModel variable of the adapter_related_video_item layout,
 * with static factories that inflate that layout or bind an existing view. The fields are the same
 * as those of the home video item plus the parent ConstraintLayout, and the same model type drives
 * both. A subclass supplies setHomeVideo and the code that writes the model's values to the views.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.develop.home.model.HomeVideoModel;
import com.dorbelix.widget.MultipleTextView;

public abstract class AdapterRelatedVideoItemBinding extends ViewDataBinding {
  /**
   * The item's parent layout is exposed so callers can reach the container itself as well as its
   * children.
   */
  @NonNull
  public final ConstraintLayout constraintRelatedVideoItemParent;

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
   * This field is written by the subclass's setHomeVideo and returned by getHomeVideo, so it is
   * null until a model is set.
   */
  @Bindable
  protected HomeVideoModel mHomeVideo;

  /**
   * All six view references are fixed here, and only mHomeVideo changes afterwards.
   */
  protected AdapterRelatedVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRelatedVideoItemParent,
      ImageView imageViewHomeVideo, ImageView imageViewPlaceHolder,
      LinearLayout linearLayoutLevelView, MultipleTextView textViewHomeVideoTime,
      MultipleTextView textViewNameHomeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRelatedVideoItemParent = constraintRelatedVideoItemParent;
    this.imageViewHomeVideo = imageViewHomeVideo;
    this.imageViewPlaceHolder = imageViewPlaceHolder;
    this.linearLayoutLevelView = linearLayoutLevelView;
    this.textViewHomeVideoTime = textViewHomeVideoTime;
    this.textViewNameHomeVideo = textViewNameHomeVideo;
  }

  /**
   * An implementation is expected to store the model and schedule a rebind of the views that read
   * it.
   */
  public abstract void setHomeVideo(@Nullable HomeVideoModel HomeVideo);

  @Nullable
  public HomeVideoModel getHomeVideo() {
    return mHomeVideo;
  }

  @NonNull
  public static AdapterRelatedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument version with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelatedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root, and root may be null.
    return ViewDataBinding.<AdapterRelatedVideoItemBinding>inflateInternal(inflater, R.layout.adapter_related_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRelatedVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelatedVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<AdapterRelatedVideoItemBinding>inflateInternal(inflater, R.layout.adapter_related_video_item, null, false, component);
  }

  public static AdapterRelatedVideoItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRelatedVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_related_video_item layout, and the result
    // is cast to this type.
    return (AdapterRelatedVideoItemBinding)bind(component, view, R.layout.adapter_related_video_item);
  }
}
