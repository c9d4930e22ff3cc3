/*
 * Gives typed access to the views of the avatar selection layout and holds the view model that its
 * binding expressions read. Each final field holds one view that has an id in that layout. The
 * static inflate overloads build a new view tree from the layout resource and bind it, while bind
 * wraps a tree that has already been inflated. Overloads without a component argument forward to
 * the deprecated ones and pass the default component. A concrete subclass finds the views,
 * implements setViewModel and refreshes the views when the model changes.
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

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.account.control.AccountAvatarSelectionViewModel;
import com.dorbelix.develop.widget.RoundBorderImageView;
import com.dorbelix.widget.MultipleTextView;

/**
 * Abstract, so every instance that inflate or bind returns is a concrete subclass; callers only
 * need the view fields and the view model accessors.
 */
public abstract class ActivityAccountAvatarSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutContent;

  @NonNull
  public final RoundBorderImageView imageViewAvatar1;

  @NonNull
  public final RoundBorderImageView imageViewAvatar2;

  @NonNull
  public final RoundBorderImageView imageViewAvatar3;

  @NonNull
  public final RoundBorderImageView imageViewAvatar4;

  @NonNull
  public final RoundBorderImageView imageViewAvatar5;

  @NonNull
  public final RoundBorderImageView imageViewAvatar6;

  @NonNull
  public final ImageView imageViewSelectedAvatar;

  @NonNull
  public final ImageView imageViewSelectedAvatarResourceId;

  @NonNull
  public final LinearLayout linearLayoutAvatar1;

  @NonNull
  public final LinearLayout linearLayoutAvatar2;

  @NonNull
  public final RoundRectView roundRectViewNext;

  @NonNull
  public final MultipleTextView textViewAvatarTitle;

  @NonNull
  public final MultipleTextView textViewDone;

  @NonNull
  public final MultipleTextView textViewProfileName;

  @NonNull
  public final View viewEndSide;

  @NonNull
  public final View viewEndSideBottom;

  @NonNull
  public final View viewStartSide;

  @NonNull
  public final View viewStartSideBottom;

  /**
   * Stays null until setViewModel stores a model; the subclass reads it when it refreshes views,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected AccountAvatarSelectionViewModel mViewModel;

  /**
   * Takes views that the subclass has already found in the inflated tree and stores each one in
   * its final field; _localFieldCount tells the base class how many observable sources to track.
   */
  protected ActivityAccountAvatarSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutContent,
      RoundBorderImageView imageViewAvatar1, RoundBorderImageView imageViewAvatar2,
      RoundBorderImageView imageViewAvatar3, RoundBorderImageView imageViewAvatar4,
      RoundBorderImageView imageViewAvatar5, RoundBorderImageView imageViewAvatar6,
      ImageView imageViewSelectedAvatar, ImageView imageViewSelectedAvatarResourceId,
      LinearLayout linearLayoutAvatar1, LinearLayout linearLayoutAvatar2,
      RoundRectView roundRectViewNext, MultipleTextView textViewAvatarTitle,
      MultipleTextView textViewDone, MultipleTextView textViewProfileName, View viewEndSide,
      View viewEndSideBottom, View viewStartSide, View viewStartSideBottom) {
    // The base class must be set up with the root and the source count before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutContent = constraintLayoutContent;
    this.imageViewAvatar1 = imageViewAvatar1;
    this.imageViewAvatar2 = imageViewAvatar2;
    this.imageViewAvatar3 = imageViewAvatar3;
    this.imageViewAvatar4 = imageViewAvatar4;
    this.imageViewAvatar5 = imageViewAvatar5;
    this.imageViewAvatar6 = imageViewAvatar6;
    this.imageViewSelectedAvatar = imageViewSelectedAvatar;
    this.imageViewSelectedAvatarResourceId = imageViewSelectedAvatarResourceId;
    this.linearLayoutAvatar1 = linearLayoutAvatar1;
    this.linearLayoutAvatar2 = linearLayoutAvatar2;
    this.roundRectViewNext = roundRectViewNext;
    this.textViewAvatarTitle = textViewAvatarTitle;
    this.textViewDone = textViewDone;
    this.textViewProfileName = textViewProfileName;
    this.viewEndSide = viewEndSide;
    this.viewEndSideBottom = viewEndSideBottom;
    this.viewStartSide = viewStartSide;
    this.viewStartSideBottom = viewStartSideBottom;
  }

  /**
   * Null is accepted; the subclass then binds default values instead of model data.
   */
  public abstract void setViewModel(@Nullable AccountAvatarSelectionViewModel viewModel);

  @Nullable
  public AccountAvatarSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies the layout parameters for the inflated tree, and the tree is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityAccountAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to the base class together with this screen's layout resource id, and
   * the base class inflates that layout and builds the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountAvatarSelectionBinding>inflateInternal(inflater, R.layout.activity_account_avatar_selection, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree: no parent is given and nothing is attached.
   */
  @NonNull
  public static ActivityAccountAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountAvatarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for root and attachToRoot, so this behaves like the three-argument
    // overload called without a parent.
    return ViewDataBinding.<ActivityAccountAvatarSelectionBinding>inflateInternal(inflater, R.layout.activity_account_avatar_selection, null, false, component);
  }

  /**
   * Meant for a view that is already the root of a tree inflated from this same layout.
   */
  public static ActivityAccountAvatarSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountAvatarSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by this layout's id, and its result is cast to this type.
    return (ActivityAccountAvatarSelectionBinding)bind(component, view, R.layout.activity_account_avatar_selection);
  }
}
