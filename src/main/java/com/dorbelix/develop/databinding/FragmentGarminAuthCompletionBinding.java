/*
 * Exposes the button and edit text of the fragment_garmin_auth_completion layout, together with
 * one bindable GarminPairLoadingViewModel variable and static factories that inflate or bind that
 * layout. The getter returns the stored view model. Setting it is left abstract so the concrete
 * binding can mark its view model flag dirty and schedule a rebind. All inflate and bind overloads
 * end in ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.dorbelix.develop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.GuidedActionEditText;

import com.dorbelix.develop.R;
import com.dorbelix.develop.garmin.control.GarminPairLoadingViewModel;

public abstract class FragmentGarminAuthCompletionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonOk;

  @NonNull
  public final GuidedActionEditText editText;

  /**
   * Written only by setViewModel in the concrete binding. While it is null, the edit text shows no
   * view model text and typed edits are not stored anywhere.
   */
  @Bindable
  protected GarminPairLoadingViewModel mViewModel;

  protected FragmentGarminAuthCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonOk, GuidedActionEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.editText = editText;
  }

  /**
   * Implementations must store the value in mViewModel and request a rebind; the view does not
   * change until the pending bindings run.
   */
  public abstract void setViewModel(@Nullable GarminPairLoadingViewModel viewModel);

  @Nullable
  public GarminPairLoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGarminAuthCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminAuthCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the three-argument overload, but with an explicit component, which
    // inflateInternal hands to the created binding.
    return ViewDataBinding.<FragmentGarminAuthCompletionBinding>inflateInternal(inflater, R.layout.fragment_garmin_auth_completion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGarminAuthCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminAuthCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentGarminAuthCompletionBinding>inflateInternal(inflater, R.layout.fragment_garmin_auth_completion, null, false, component);
  }

  @NonNull
  public static FragmentGarminAuthCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGarminAuthCompletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_garmin_auth_completion.
    return (FragmentGarminAuthCompletionBinding)bind(component, view, R.layout.fragment_garmin_auth_completion);
  }
}
