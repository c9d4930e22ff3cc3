/*
 * Gives typed access to the views of the fragment_logout layout and carries one bindable string,
 * the version. setVersion is abstract, so the concrete subclass decides how a new value reaches
 * the views, while getVersion just returns the stored field. Instances come either from the static
 * inflate methods, which build the tree from fragment_logout, or from bind, which wraps an
 * existing tree. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentLogoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLogout;

  @NonNull
  public final RoundRectView roundRectViewLogOut;

  @NonNull
  public final MultipleTextView textViewLogoutContent;

  @NonNull
  public final MultipleTextView textViewSignUp;

  @Bindable
  protected String mVersion;

  protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewLogout, RoundRectView roundRectViewLogOut,
      MultipleTextView textViewLogoutContent, MultipleTextView textViewSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLogout = imageViewLogout;
    this.roundRectViewLogOut = roundRectViewLogOut;
    this.textViewLogoutContent = textViewLogoutContent;
    this.textViewSignUp = textViewSignUp;
  }

  /**
   * Null is accepted; how the views react to the new value is left to the implementing subclass.
   */
  public abstract void setVersion(@Nullable String Version);

  @Nullable
  public String getVersion() {
    // Returns whatever setVersion last stored, or null before any call.
    return mVersion;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root itself.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
  }

  public static FragmentLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_logout layout id and cast to this type.
    return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
  }
}
