/*
 * Declares the binding for the profile avatar layout. Its public final fields, set once by the
 * constructor, hold six avatar image views, the selected-avatar image, two avatar rows, the next
 * button with its text, the title and name texts, and two side views. It also carries a
 * ProfileBaseViewModel in the bindable mViewModel field: getViewModel returns whatever is stored
 * there, and the abstract setViewModel is left to a concrete subclass. The static inflate and bind
 * methods create or attach the binding for R.layout.fragment_profile_avatar. Overloads without a
 * component argument use DataBindingUtil's default component.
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

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.dorbelix.develop.R;
import com.dorbelix.develop.ui.beginnerguide.control.ProfileBaseViewModel;
import com.dorbelix.develop.widget.RoundBorderImageView;
import com.dorbelix.widget.MultipleTextView;

public abstract class FragmentProfileAvatarBinding extends ViewDataBinding {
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
    public final LinearLayout linearLayoutAvatar1;
    @NonNull
    public final LinearLayout linearLayoutAvatar2;
    @NonNull
    public final RoundRectView roundRectViewNext;
    @NonNull
    public final MultipleTextView textViewAvatarTitle;
    @NonNull
    public final MultipleTextView textViewNext;
    @NonNull
    public final MultipleTextView textViewProfileName;
    @NonNull
    public final View viewEndSide;
    @NonNull
    public final View viewStartSide;
    /**
     * Protected so the concrete subclass can store the model; it stays null until a model is set.
     */
    @Bindable
    protected ProfileBaseViewModel mViewModel;

    /**
     * _localFieldCount is forwarded to the base class; the views arrive already resolved and are
     * only stored.
     */
    protected FragmentProfileAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundBorderImageView imageViewAvatar1, RoundBorderImageView imageViewAvatar2,
            RoundBorderImageView imageViewAvatar3, RoundBorderImageView imageViewAvatar4,
            RoundBorderImageView imageViewAvatar5, RoundBorderImageView imageViewAvatar6,
            ImageView imageViewSelectedAvatar, LinearLayout linearLayoutAvatar1,
            LinearLayout linearLayoutAvatar2, RoundRectView roundRectViewNext,
            MultipleTextView textViewAvatarTitle, MultipleTextView textViewNext,
            MultipleTextView textViewProfileName, View viewEndSide, View viewStartSide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewAvatar1 = imageViewAvatar1;
        this.imageViewAvatar2 = imageViewAvatar2;
        this.imageViewAvatar3 = imageViewAvatar3;
        this.imageViewAvatar4 = imageViewAvatar4;
        this.imageViewAvatar5 = imageViewAvatar5;
        this.imageViewAvatar6 = imageViewAvatar6;
        this.imageViewSelectedAvatar = imageViewSelectedAvatar;
        this.linearLayoutAvatar1 = linearLayoutAvatar1;
        this.linearLayoutAvatar2 = linearLayoutAvatar2;
        this.roundRectViewNext = roundRectViewNext;
        this.textViewAvatarTitle = textViewAvatarTitle;
        this.textViewNext = textViewNext;
        this.textViewProfileName = textViewProfileName;
        this.viewEndSide = viewEndSide;
        this.viewStartSide = viewStartSide;
    }

    /**
     * Abstract, so a view model can only be applied through a concrete subclass; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable ProfileBaseViewModel viewModel);

    @Nullable
    public ProfileBaseViewModel getViewModel() {
        // Returns null until a model has been stored.
        return mViewModel;
    }

    @NonNull
    public static FragmentProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with a null root nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type for
        // R.layout.fragment_profile_avatar.
        return ViewDataBinding.<FragmentProfileAvatarBinding>inflateInternal(inflater, R.layout.fragment_profile_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and not attached: the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentProfileAvatarBinding>inflateInternal(inflater, R.layout.fragment_profile_avatar, null, false, component);
    }

    public static FragmentProfileAvatarBinding bind(@NonNull View view) {
        // Uses the default component, like the single-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_profile_avatar layout.
        return (FragmentProfileAvatarBinding)bind(component, view, R.layout.fragment_profile_avatar);
    }
}
