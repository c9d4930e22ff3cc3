/*
 * Keeps the payment plan selection screen's nine text views in step with a view model that exposes
 * three LiveData plan models, one each for the year, season and month plans. Setting the view
 * model, or a change in one of the observed LiveData values, sets a bit in mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings then snapshots and clears those bits,
 * re-registers the LiveData observers, and reads each affected plan's name, total amount and
 * per-month price. It writes those three values to that plan's three views. The constructor first
 * resolves the layout's twenty view slots, then calls invalidateAll so the first pass fills every
 * group.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

/**
 * Concrete binding for the plan selection layout: the views it hands to the parent constructor
 * become parent fields, and this class adds the dirty-flag bookkeeping and the binding pass.
 */
public class FragmentPaymentPlanSelectionBindingImpl extends FragmentPaymentPlanSelectionBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view located by id rather than by binding tag to its slot in the bindings array.
     * Its ten entries fill slots 10 to 19, leaving 0 to 9 for the root and the nine views
     * executeBindings writes to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_plan_selection, 10);
        sViewsWithIds.put(R.id.textView_vip, 11);
        sViewsWithIds.put(R.id.item_vip_12month, 12);
        sViewsWithIds.put(R.id.payment_plan_price1, 13);
        sViewsWithIds.put(R.id.item_vip_3month, 14);
        sViewsWithIds.put(R.id.payment_plan_price2, 15);
        sViewsWithIds.put(R.id.item_vip_1month, 16);
        sViewsWithIds.put(R.id.payment_plan_price3, 17);
        sViewsWithIds.put(R.id.textView_redeem_membership, 18);
        sViewsWithIds.put(R.id.textView_terms_vip, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The year, season and month plan name views are kept only here, not passed to the parent;
     * executeBindings writes each plan's display name into one of them.
     */
    @NonNull
    private final com.dorbelix.widget.MultipleTextView yearPlanView;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView seasonPlanView;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView monthPlanView;

    /**
     * Resolves the layout's views into a 20-slot array (indices 0 to 19) and hands it to the
     * private constructor.
     */
    public FragmentPaymentPlanSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPlanSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 is one per observed LiveData (local ids 0, 1 and 2 in
        // onFieldChange). The parent also receives slots 10 to 19 plus the six price views in
        // slots 2, 3, 5, 6, 8 and 9.
        super(bindingComponent, root, 3
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[12]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[16]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.dorbelix.widget.MultipleTextView) bindings[18]
            , (com.dorbelix.widget.MultipleTextView) bindings[19]
            , (com.dorbelix.widget.MultipleTextView) bindings[11]
            , (com.dorbelix.widget.MultipleTextView) bindings[3]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[9]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the binding marker mapBindings used to locate the view,
        // leaving the tag free for other use.
        this.rootLayout.setTag(null);
        this.yearPlanView = (com.dorbelix.widget.MultipleTextView) bindings[1];
        this.yearPlanView.setTag(null);
        this.seasonPlanView = (com.dorbelix.widget.MultipleTextView) bindings[4];
        this.seasonPlanView.setTag(null);
        this.monthPlanView = (com.dorbelix.widget.MultipleTextView) bindings[7];
        this.monthPlanView.setTag(null);
        // These six price views are parent fields set by the super call, so their tags are cleared
        // through those fields.
        this.textViewVipMonthPrice.setTag(null);
        this.textViewVipMonthPrice2.setTag(null);
        this.textViewVipMonthPrice3.setTag(null);
        this.textViewVipPrice.setTag(null);
        this.textViewVipPrice2.setTag(null);
        this.textViewVipPrice3.setTag(null);
        // Links the binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last: it replaces the all-ones initial value of mDirtyFlags with the
        // full-invalidate bit and schedules the first pass once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 4 alone is in all three group masks (0x19, 0x1a,
                // 0x1c), so any bits already pending are still covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are still waiting for executeBindings; the flags are read
            // under the same lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. For any other id nothing is stored and false is returned.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.payment.controller.PaymentPlanSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.payment.controller.PaymentPlanSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) marks the view model as replaced. Every group mask includes it, so a new
            // model re-reads all three plans and re-points all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that property 13, the view model, changed, then
        // schedules the binding pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local id it was registered under in executeBindings: 0
        // year, 1 season, 2 month. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentPlanYear((androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanModel>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentPlanSeason((androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanModel>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentPlanMonth((androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentPlanYear(androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanModel> ViewModelPaymentPlanYear, int fieldId) {
        // Only a whole-value change (field id 0) counts. Returning true sets bit 0 (0x1) and tells
        // the base class a rebind is needed; false leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelPaymentPlanSeason(androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanModel> ViewModelPaymentPlanSeason, int fieldId) {
        // Same rule as the year handler, setting bit 1 (0x2).
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelPaymentPlanMonth(androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanModel> ViewModelPaymentPlanMonth, int fieldId) {
        // Same rule as the year handler, setting bit 2 (0x4).
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while this pass runs sets fresh
            // bits for a later pass instead of being wiped when this pass finishes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentPlanYearPlanDisplayName = null;
        java.lang.String viewModelPaymentPlanSeasonPlanDisplayName = null;
        java.lang.String viewModelPaymentPlanMonthPlanDisplayName = null;
        java.lang.String viewModelPaymentPlanYearAmountDisplayName = null;
        androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanModel> viewModelPaymentPlanYear = null;
        java.lang.String viewModelPaymentPlanYearPricePerMonthDisplayName = null;
        java.lang.String textViewVipMonthPriceAndroidStringWonderciselargesizePaymentPaymentplanselectionUnitPermonthViewModelPaymentPlanYearPricePerMonthDisplayName = null;
        androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanModel> viewModelPaymentPlanSeason = null;
        java.lang.String textViewVipMonthPrice2AndroidStringWonderciselargesizePaymentPaymentplanselectionUnitPermonthViewModelPaymentPlanSeasonPricePerMonthDisplayName = null;
        java.lang.String textViewVipMonthPrice3AndroidStringWonderciselargesizePaymentPaymentplanselectionUnitPermonthViewModelPaymentPlanMonthPricePerMonthDisplayName = null;
        androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanModel> viewModelPaymentPlanMonth = null;
        com.dorbelix.develop.ui.payment.model.PaymentPlanModel viewModelPaymentPlanYearGetValue = null;
        java.lang.String viewModelPaymentPlanSeasonPricePerMonthDisplayName = null;
        java.lang.String viewModelPaymentPlanSeasonAmountDisplayName = null;
        com.dorbelix.develop.ui.payment.model.PaymentPlanModel viewModelPaymentPlanSeasonGetValue = null;
        java.lang.String viewModelPaymentPlanMonthAmountDisplayName = null;
        // The view model is read once, so every group in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.dorbelix.develop.ui.payment.controller.PaymentPlanSelectionViewModel viewModel = mViewModel;
        java.lang.String viewModelPaymentPlanMonthPricePerMonthDisplayName = null;
        com.dorbelix.develop.ui.payment.model.PaymentPlanModel viewModelPaymentPlanMonthGetValue = null;

        // 0x1f covers all five bits. When none is set nothing is read, and no view is touched
        // because each write block tests a narrower mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The year group runs on bit 0 (year LiveData changed), bit 3 (new view model) or bit
            // 4 (full invalidate): 0x1 | 0x8 | 0x10 = 0x19. A season-only change gives 0x2 & 0x19
            // = 0, so the year views keep their text.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentPlanYear
                        viewModelPaymentPlanYear = viewModel.getPaymentPlanYear();
                    }
                    // Re-points observer slot 0 at the current year LiveData. With a null view
                    // model the LiveData is null and the slot stops observing, so a replaced model
                    // no longer triggers this binding.
                    updateLiveDataRegistration(0, viewModelPaymentPlanYear);


                    // Each step is null-guarded: a missing view model, LiveData or current value
                    // leaves all three year strings null.
                    if (viewModelPaymentPlanYear != null) {
                        // read viewModel.paymentPlanYear.getValue()
                        viewModelPaymentPlanYearGetValue = viewModelPaymentPlanYear.getValue();
                    }


                    if (viewModelPaymentPlanYearGetValue != null) {
                        // read viewModel.paymentPlanYear.getValue().getPlanDisplayName()
                        viewModelPaymentPlanYearPlanDisplayName = viewModelPaymentPlanYearGetValue.getPlanDisplayName();
                        // read viewModel.paymentPlanYear.getValue().getAmountDisplayName()
                        viewModelPaymentPlanYearAmountDisplayName = viewModelPaymentPlanYearGetValue.getAmountDisplayName();
                        // read viewModel.paymentPlanYear.getValue().getPricePerMonthDisplayName()
                        viewModelPaymentPlanYearPricePerMonthDisplayName = viewModelPaymentPlanYearGetValue.getPricePerMonthDisplayName();
                    }


                    // Appends the per-month unit resource right after the price with no separator,
                    // so price P and unit U give PU. When the year value is absent, %s renders the
                    // null price as the text null followed by the unit.
                    textViewVipMonthPriceAndroidStringWonderciselargesizePaymentPaymentplanselectionUnitPermonthViewModelPaymentPlanYearPricePerMonthDisplayName = java.lang.String.format("%s%s", viewModelPaymentPlanYearPricePerMonthDisplayName, textViewVipMonthPrice.getResources().getString(R.string.wonderciselargesize_payment_paymentplanselection_unit_permonth));
            }
            // The season group mask is 0x2 | 0x8 | 0x10 = 0x1a; it repeats the year steps using
            // observer slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.paymentPlanSeason
                        viewModelPaymentPlanSeason = viewModel.getPaymentPlanSeason();
                    }
                    updateLiveDataRegistration(1, viewModelPaymentPlanSeason);


                    if (viewModelPaymentPlanSeason != null) {
                        // read viewModel.paymentPlanSeason.getValue()
                        viewModelPaymentPlanSeasonGetValue = viewModelPaymentPlanSeason.getValue();
                    }


                    if (viewModelPaymentPlanSeasonGetValue != null) {
                        // read viewModel.paymentPlanSeason.getValue().getPlanDisplayName()
                        viewModelPaymentPlanSeasonPlanDisplayName = viewModelPaymentPlanSeasonGetValue.getPlanDisplayName();
                        // read viewModel.paymentPlanSeason.getValue().getPricePerMonthDisplayName()
                        viewModelPaymentPlanSeasonPricePerMonthDisplayName = viewModelPaymentPlanSeasonGetValue.getPricePerMonthDisplayName();
                        // read viewModel.paymentPlanSeason.getValue().getAmountDisplayName()
                        viewModelPaymentPlanSeasonAmountDisplayName = viewModelPaymentPlanSeasonGetValue.getAmountDisplayName();
                    }


                    textViewVipMonthPrice2AndroidStringWonderciselargesizePaymentPaymentplanselectionUnitPermonthViewModelPaymentPlanSeasonPricePerMonthDisplayName = java.lang.String.format("%s%s", viewModelPaymentPlanSeasonPricePerMonthDisplayName, textViewVipMonthPrice2.getResources().getString(R.string.wonderciselargesize_payment_paymentplanselection_unit_permonth));
            }
            // The month group mask is 0x4 | 0x8 | 0x10 = 0x1c, using observer slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.paymentPlanMonth
                        viewModelPaymentPlanMonth = viewModel.getPaymentPlanMonth();
                    }
                    updateLiveDataRegistration(2, viewModelPaymentPlanMonth);


                    if (viewModelPaymentPlanMonth != null) {
                        // read viewModel.paymentPlanMonth.getValue()
                        viewModelPaymentPlanMonthGetValue = viewModelPaymentPlanMonth.getValue();
                    }


                    if (viewModelPaymentPlanMonthGetValue != null) {
                        // read viewModel.paymentPlanMonth.getValue().getPlanDisplayName()
                        viewModelPaymentPlanMonthPlanDisplayName = viewModelPaymentPlanMonthGetValue.getPlanDisplayName();
                        // read viewModel.paymentPlanMonth.getValue().getPricePerMonthDisplayName()
                        viewModelPaymentPlanMonthPricePerMonthDisplayName = viewModelPaymentPlanMonthGetValue.getPricePerMonthDisplayName();
                        // read viewModel.paymentPlanMonth.getValue().getAmountDisplayName()
                        viewModelPaymentPlanMonthAmountDisplayName = viewModelPaymentPlanMonthGetValue.getAmountDisplayName();
                    }


                    textViewVipMonthPrice3AndroidStringWonderciselargesizePaymentPaymentplanselectionUnitPermonthViewModelPaymentPlanMonthPricePerMonthDisplayName = java.lang.String.format("%s%s", viewModelPaymentPlanMonthPricePerMonthDisplayName, textViewVipMonthPrice3.getResources().getString(R.string.wonderciselargesize_payment_paymentplanselection_unit_permonth));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Writes come only after all reads and use the same mask as the matching read block.
            // Each group's views therefore get exactly the values computed for them in this pass:
            // plan name, per-month text, then total amount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearPlanView, viewModelPaymentPlanYearPlanDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVipMonthPrice, textViewVipMonthPriceAndroidStringWonderciselargesizePaymentPaymentplanselectionUnitPermonthViewModelPaymentPlanYearPricePerMonthDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVipPrice, viewModelPaymentPlanYearAmountDisplayName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonPlanView, viewModelPaymentPlanSeasonPlanDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVipMonthPrice2, textViewVipMonthPrice2AndroidStringWonderciselargesizePaymentPaymentplanselectionUnitPermonthViewModelPaymentPlanSeasonPricePerMonthDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVipPrice2, viewModelPaymentPlanSeasonAmountDisplayName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthPlanView, viewModelPaymentPlanMonthPlanDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVipMonthPrice3, textViewVipMonthPrice3AndroidStringWonderciselargesizePaymentPaymentplanselectionUnitPermonthViewModelPaymentPlanMonthPricePerMonthDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVipPrice3, viewModelPaymentPlanMonthAmountDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentPlanYear
        flag 1 (0x2L): viewModel.paymentPlanSeason
        flag 2 (0x4L): viewModel.paymentPlanMonth
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
