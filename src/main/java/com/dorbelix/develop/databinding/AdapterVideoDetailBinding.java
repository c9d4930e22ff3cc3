/*
 * Declares the binding for the adapter_video_detail layout. It holds fourteen views as public
 * final fields: two image views, three LinearLayouts, a LevelPointView and eight
 * MultipleTextViews. It also holds three bindable boxed values: a strength Integer, a
 * trainingVideoLengthMinute Integer and an isVip Boolean. Each value has an abstract setter and a
 * plain getter, so a subclass decides how the values reach the views. The static inflate and bind
 * methods create or attach that subclass for this layout, and the overloads without a component
 * pass DataBindingUtil's default one.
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
import com.dorbelix.develop.widget.LevelPointView;
import com.dorbelix.widget.MultipleTextView;

public abstract class AdapterVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewMoreIcon;
    @NonNull
    public final ImageView imageViewStartIcon;
    @NonNull
    public final LevelPointView levelPointViewLevel;
    @NonNull
    public final LinearLayout linearLayoutJoinVipParent;
    @NonNull
    public final LinearLayout linearLayoutMoreParent;
    @NonNull
    public final LinearLayout linearLayoutStartParent;
    @NonNull
    public final MultipleTextView textViewDescription;
    @NonNull
    public final MultipleTextView textViewJoinVip;
    @NonNull
    public final MultipleTextView textViewLevel;
    @NonNull
    public final MultipleTextView textViewMore;
    @NonNull
    public final MultipleTextView textViewStartWorkout;
    @NonNull
    public final MultipleTextView textViewVideoName;
    @NonNull
    public final MultipleTextView textViewVideoTime;
    @NonNull
    public final MultipleTextView textViewVideoTimeUnit;
    /**
     * Boxed and nullable, so getStrength can return null and any caller that unboxes it has to
     * handle that case.
     */
    @Bindable
    protected Integer mStrength;
    @Bindable
    protected Integer mTrainingVideoLengthMinute;
    /**
     * A Boolean rather than a boolean, so the field can tell an unset value (null) apart from
     * false.
     */
    @Bindable
    protected Boolean mIsVip;
    /**
     * The fourteen views must be passed in exactly this order; many share a type, so a misordered
     * call compiles yet puts views in the wrong fields.
     */
    protected AdapterVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewMoreIcon, ImageView imageViewStartIcon, LevelPointView levelPointViewLevel, LinearLayout linearLayoutJoinVipParent, LinearLayout linearLayoutMoreParent, LinearLayout linearLayoutStartParent, MultipleTextView textViewDescription, MultipleTextView textViewJoinVip, MultipleTextView textViewLevel, MultipleTextView textViewMore, MultipleTextView textViewStartWorkout, MultipleTextView textViewVideoName, MultipleTextView textViewVideoTime, MultipleTextView textViewVideoTimeUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewMoreIcon = imageViewMoreIcon;
        this.imageViewStartIcon = imageViewStartIcon;
        this.levelPointViewLevel = levelPointViewLevel;
        this.linearLayoutJoinVipParent = linearLayoutJoinVipParent;
        this.linearLayoutMoreParent = linearLayoutMoreParent;
        this.linearLayoutStartParent = linearLayoutStartParent;
        this.textViewDescription = textViewDescription;
        this.textViewJoinVip = textViewJoinVip;
        this.textViewLevel = textViewLevel;
        this.textViewMore = textViewMore;
        this.textViewStartWorkout = textViewStartWorkout;
        this.textViewVideoName = textViewVideoName;
        this.textViewVideoTime = textViewVideoTime;
        this.textViewVideoTimeUnit = textViewVideoTimeUnit;
    }
    /**
     * Abstract: storing the value and any view update happen in the subclass.
     */
    public abstract void setStrength(@Nullable Integer strength);
    @Nullable
    public Integer getStrength() {
        return mStrength;
    }
    public abstract void setTrainingVideoLengthMinute(@Nullable Integer trainingVideoLengthMinute);
    @Nullable
    public Integer getTrainingVideoLengthMinute() {
        return mTrainingVideoLengthMinute;
    }
    public abstract void setIsVip(@Nullable Boolean isVip);
    @Nullable
    public Boolean getIsVip() {
        return mIsVip;
    }
    @NonNull
    public static AdapterVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot as given; false builds the view with root's layout parameters
        // without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses inflateInternal with this layout's resource id, which returns the binding subclass
        // for adapter_video_detail.
        return ViewDataBinding.<AdapterVideoDetailBinding>inflateInternal(inflater, R.layout.adapter_video_detail, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach, so the view gets no layout parameters from a container.
        return ViewDataBinding.<AdapterVideoDetailBinding>inflateInternal(inflater, R.layout.adapter_video_detail, null, false, component);
    }
    public static AdapterVideoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from adapter_video_detail.
        return (AdapterVideoDetailBinding)bind(component, view, R.layout.adapter_video_detail);
    }
}
