/*
 * Keeps six views of fragment_payment_plan_digital in step with the view model's detailModel
 * LiveData. The constructor maps the inflated tree into a 21-slot array, hands the views to the
 * parent, clears their binding tags and calls invalidateAll to schedule the first pass.
 * setViewModel, invalidateAll and LiveData changes each set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads viewModel.detailModel, and
 * writes the avatar URL, name, plan, price and expiry values into the views. Every access to
 * mDirtyFlags inside the methods is synchronized on the instance.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbelix.develop.R;

public class FragmentPaymentPlanDigitalBindingImpl extends FragmentPaymentPlanDigitalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView_background, 7);
        sViewsWithIds.put(R.id.textView_payment_plan_digital_title, 8);
        sViewsWithIds.put(R.id.payment_plan_info, 9);
        sViewsWithIds.put(R.id.imageView_vector1, 10);
        sViewsWithIds.put(R.id.imageView_vector2, 11);
        sViewsWithIds.put(R.id.imageView_vector3, 12);
        sViewsWithIds.put(R.id.imageView_vector4, 13);
        sViewsWithIds.put(R.id.imageView_payment_plan_qrcode, 14);
        sViewsWithIds.put(R.id.payment_plan_wechat_icon, 15);
        sViewsWithIds.put(R.id.textView_payment_caption, 16);
        sViewsWithIds.put(R.id.textView_product_type, 17);
        sViewsWithIds.put(R.id.textView_product_price, 18);
        sViewsWithIds.put(R.id.textView_product_deadline, 19);
        sViewsWithIds.put(R.id.roundRectView_finish_payment, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentPlanDigitalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-element array, one element per slot 0 to 20,
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPlanDigitalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and slot 0 observes viewModel.detailModel. The casts
        // index the array by slot, for example imageViewUserSelfie is slot 3 and textViewVipPrice
        // is slot 1, so these indexes must agree with the layout tags and sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[20]
            , (com.dorbelix.widget.MultipleTextView) bindings[16]
            , (com.dorbelix.widget.MultipleTextView) bindings[8]
            , (com.dorbelix.widget.MultipleTextView) bindings[19]
            , (com.dorbelix.widget.MultipleTextView) bindings[6]
            , (com.dorbelix.widget.MultipleTextView) bindings[18]
            , (com.dorbelix.widget.MultipleTextView) bindings[5]
            , (com.dorbelix.widget.MultipleTextView) bindings[17]
            , (com.dorbelix.widget.MultipleTextView) bindings[4]
            , (com.dorbelix.widget.MultipleTextView) bindings[2]
            , (com.dorbelix.widget.MultipleTextView) bindings[1]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them.
        this.imageViewUserSelfie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewProductDeadlineContent.setTag(null);
        this.textViewProductPriceContent.setTag(null);
        this.textViewProductTypeContent.setTag(null);
        this.textViewUserName.setTag(null);
        this.textViewVipPrice.setTag(null);
        // setRootTag links root to this binding so a later bind on the same view can find it.
        // invalidateAll comes last, after every field is set, because it requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4 alone; that bit lies inside the 0x7 mask,
                // so the next pass re-reads everything even when no model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.payment.controller.PaymentPlanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorbelix.develop.ui.payment.controller.PaymentPlanDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x2 also sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the detailModel LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelDetailModel((androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanDetailModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailModel(androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanDetailModel> ViewModelDetailModel, int fieldId) {
        // Field id 0 signals a whole-value change: it sets flag 0x1 and returns true, so the base
        // class schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared in one locked step, so flags set while the views are being
        // updated start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailModelAmountDisplayName = null;
        androidx.lifecycle.MutableLiveData<com.dorbelix.develop.ui.payment.model.PaymentPlanDetailModel> viewModelDetailModel = null;
        com.dorbelix.develop.ui.payment.model.PaymentPlanDetailModel viewModelDetailModelGetValue = null;
        java.lang.String viewModelDetailModelExpiredDate = null;
        java.lang.String viewModelDetailModelPlanDisplayName = null;
        java.lang.String viewModelDetailModelMemberName = null;
        java.lang.String viewModelDetailModelMemberAvatarUrl = null;
        com.dorbelix.develop.ui.payment.controller.PaymentPlanDetailViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2, so the chain is
        // re-read. With a null model or a null LiveData value, every string stays null and those
        // nulls are written to the views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detailModel
                    viewModelDetailModel = viewModel.getDetailModel();
                }
                // Called even when viewModelDetailModel is null, so slot 0 follows the current
                // LiveData and drops any replaced one. LiveData changes only arrive once a
                // lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelDetailModel);


                if (viewModelDetailModel != null) {
                    // read viewModel.detailModel.getValue()
                    viewModelDetailModelGetValue = viewModelDetailModel.getValue();
                }


                if (viewModelDetailModelGetValue != null) {
                    // read viewModel.detailModel.getValue().getAmountDisplayName()
                    viewModelDetailModelAmountDisplayName = viewModelDetailModelGetValue.getAmountDisplayName();
                    // read viewModel.detailModel.getValue().getExpiredDate()
                    viewModelDetailModelExpiredDate = viewModelDetailModelGetValue.getExpiredDate();
                    // read viewModel.detailModel.getValue().getPlanDisplayName()
                    viewModelDetailModelPlanDisplayName = viewModelDetailModelGetValue.getPlanDisplayName();
                    // read viewModel.detailModel.getValue().getMemberName()
                    viewModelDetailModelMemberName = viewModelDetailModelGetValue.getMemberName();
                    // read viewModel.detailModel.getValue().getMemberAvatarUrl()
                    viewModelDetailModelMemberAvatarUrl = viewModelDetailModelGetValue.getMemberAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar URL goes through a static method of TrainingResultViewModel with the
            // selfie view, and the same amount string feeds both textViewProductPriceContent and
            // textViewVipPrice.
            com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setSelfieURL(this.imageViewUserSelfie, viewModelDetailModelMemberAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductDeadlineContent, viewModelDetailModelExpiredDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductPriceContent, viewModelDetailModelAmountDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductTypeContent, viewModelDetailModelPlanDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, viewModelDetailModelMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVipPrice, viewModelDetailModelAmountDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
