/*
 * Holds the single header text view of the adapter_related_video_header layout, with static
 * factories that inflate that layout or bind an existing view. No bound variable is declared here,
 * so other code sets the header text directly through the exposed view.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class AdapterRelatedVideoHeaderBinding extends ViewDataBinding {
  /**
   * This reference is set once by the constructor and stays non-null for the life of the binding.
   */
  @NonNull
  public final MultipleTextView textViewRelatedVideoHeader;

  protected AdapterRelatedVideoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultipleTextView textViewRelatedVideoHeader) {
    // _localFieldCount is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRelatedVideoHeader = textViewRelatedVideoHeader;
  }

  @NonNull
  public static AdapterRelatedVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument version with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelatedVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<AdapterRelatedVideoHeaderBinding>inflateInternal(inflater, R.layout.adapter_related_video_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRelatedVideoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRelatedVideoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<AdapterRelatedVideoHeaderBinding>inflateInternal(inflater, R.layout.adapter_related_video_header, null, false, component);
  }

  public static AdapterRelatedVideoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRelatedVideoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated adapter_related_video_header layout, and the result
    // is cast to this type.
    return (AdapterRelatedVideoHeaderBinding)bind(component, view, R.layout.adapter_related_video_header);
  }
}
