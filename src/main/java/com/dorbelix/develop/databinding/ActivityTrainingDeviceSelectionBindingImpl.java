/*
 * Concrete binding for the training device selection screen that keeps its views in step with two
 * LiveData lists of the view model, connected devices and detected devices. mDirtyFlags records
 * what changed in its low four bits: 0x1 for the detected list, 0x2 for the connected list, 0x4
 * for a replaced view model and 0x8 for a full invalidation. setViewModel, invalidateAll and the
 * onChange handlers set bits and request a rebind, and executeBindings later takes the bits, reads
 * the list sizes and applies visibility and focus. After construction every read and write of
 * mDirtyFlags happens under the object's monitor, so bits set while executeBindings runs are kept
 * for the next pass.
 */
package com.dorbelix.develop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class ActivityTrainingDeviceSelectionBindingImpl extends ActivityTrainingDeviceSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 through 22 of the bindings array; slots 0 to 7 hold the root
        // and the views that carry expressions, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_left_side_bottom, 8);
        sViewsWithIds.put(R.id.constraint_layout_content, 9);
        sViewsWithIds.put(R.id.view_left_side, 10);
        sViewsWithIds.put(R.id.text_view_notice, 11);
        sViewsWithIds.put(R.id.text_view_subtitle, 12);
        sViewsWithIds.put(R.id.image_view_left_hand, 13);
        sViewsWithIds.put(R.id.text_view_caption_1, 14);
        sViewsWithIds.put(R.id.text_view_caption_2, 15);
        sViewsWithIds.put(R.id.text_view_need_help, 16);
        sViewsWithIds.put(R.id.text_view_connected_device_title, 17);
        sViewsWithIds.put(R.id.text_view_detected_device_title, 18);
        sViewsWithIds.put(R.id.relative_layout_pairing, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
        sViewsWithIds.put(R.id.progress_bar_2, 21);
        sViewsWithIds.put(R.id.text_view_skip, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView3;
    @NonNull
    private final com.dorbelix.widget.MultipleTextView mboundView5;

    public ActivityTrainingDeviceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each index 0 through 22 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingDeviceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 watches detectedDevices and slot 1 watches
        // connectedDevices, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.leanback.widget.HorizontalGridView) bindings[2]
            , (androidx.leanback.widget.HorizontalGridView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dorbelix.widget.MultipleTextView) bindings[14]
            , (com.dorbelix.widget.MultipleTextView) bindings[15]
            , (com.dorbelix.widget.MultipleTextView) bindings[17]
            , (com.dorbelix.widget.MultipleTextView) bindings[18]
            , (com.dorbelix.widget.MultipleTextView) bindings[1]
            , (com.dorbelix.widget.MultipleTextView) bindings[16]
            , (com.dorbelix.widget.MultipleTextView) bindings[11]
            , (com.dorbelix.widget.MultipleTextView) bindings[22]
            , (com.dorbelix.widget.MultipleTextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            );
        // Clears the tag mapBindings used to find each view that carries an expression; views
        // found by id are left alone.
        this.horizontalGridViewConnected.setTag(null);
        this.horizontalGridViewDetected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.dorbelix.widget.MultipleTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.dorbelix.widget.MultipleTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.relativeLayoutSearching.setTag(null);
        this.textViewDeviceSelectionTitle.setTag(null);
        this.viewRightSideMask.setTag(null);
        // Ties the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass; until it runs, nothing derived from the lists has been
        // applied to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the value rather than ORing into it, which drops the all-ones starting
                // value; 0x8 alone satisfies each of the 0xd, 0xe and 0xf masks, so the next pass
                // recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable
        if (13 == variableId) {
            setViewModel((com.dorbelix.develop.ui.trainingDevice.control.TrainingDeviceSelectionViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged, and false tells the caller the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorbelix.develop.ui.trainingDevice.control.TrainingDeviceSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 feeds both the 0xd and 0xe masks, so both lists are read again from the new
            // model and both LiveData registrations move to it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners registered on this binding for property 13, the viewModel variable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for detectedDevices and
        // 1 for connectedDevices; a true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetectedDevices((androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelConnectedDevices((androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetectedDevices(androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel>> ViewModelDetectedDevices, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // With only this bit set, the next pass skips the connected-only updates under
                    // 0xe but still recomputes the combined searching state under 0xf.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectedDevices(androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel>> ViewModelConnectedDevices, int fieldId) {
        // 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // With only 0x2 set, the detected block under 0xd is skipped; if the connected
                    // list turns out empty, the 0x10 branch reads the detected list anyway for the
                    // combined state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change arriving during the pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel>> viewModelDetectedDevices = null;
        boolean viewModelConnectedDevicesSizeInt0BooleanTrueBooleanFalse = false;
        int viewModelDetectedDevicesSizeInt0ViewGONEViewVISIBLE = 0;
        java.util.List<com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel> viewModelDetectedDevicesGetValue = null;
        int viewModelConnectedDevicesSizeInt0ViewGONEViewVISIBLE = 0;
        boolean viewModelDetectedDevicesSizeInt0BooleanTrueBooleanFalse = false;
        boolean viewModelConnectedDevicesSizeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel>> viewModelConnectedDevices = null;
        boolean viewModelDetectedDevicesSizeInt0 = false;
        int viewModelDetectedDevicesSize = 0;
        boolean viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0 = false;
        // Snapshot of the model for this pass; null leaves every size below at 0.
        com.dorbelix.develop.ui.trainingDevice.control.TrainingDeviceSelectionViewModel viewModel = mViewModel;
        java.util.List<com.dorbelix.develop.ui.trainingDevice.model.DeviceUIModel> viewModelConnectedDevicesGetValue = null;
        int viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0ViewGONEViewVISIBLE = 0;
        int viewModelConnectedDevicesSize = 0;
        boolean viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0BooleanFalseBooleanTrue = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // The detected list is read here only when it, the model or the whole binding
                // changed.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.detectedDevices
                            viewModelDetectedDevices = viewModel.getDetectedDevices();
                        }
                        // Moves observation slot 0 to the current detectedDevices LiveData, or
                        // drops it when the model or the LiveData is null, so later value changes
                        // reach onChangeViewModelDetectedDevices.
                        updateLiveDataRegistration(0, viewModelDetectedDevices);


                        if (viewModelDetectedDevices != null) {
                            // read viewModel.detectedDevices.getValue()
                            viewModelDetectedDevicesGetValue = viewModelDetectedDevices.getValue();
                        }


                        // A null value counts as size 0, the same as an empty list.
                        if (viewModelDetectedDevicesGetValue != null) {
                            // read viewModel.detectedDevices.getValue().size()
                            viewModelDetectedDevicesSize = viewModelDetectedDevicesGetValue.size();
                        }


                        // read viewModel.detectedDevices.getValue().size() > 0
                        viewModelDetectedDevicesSizeInt0 = (viewModelDetectedDevicesSize) > (0);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelDetectedDevicesSizeInt0) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                    }

                // read viewModel.detectedDevices.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelDetectedDevicesSizeInt0ViewGONEViewVISIBLE = ((viewModelDetectedDevicesSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.detectedDevices.getValue().size() > 0 ? true : false
                viewModelDetectedDevicesSizeInt0BooleanTrueBooleanFalse = viewModelDetectedDevicesSizeInt0;
                }
                    // The connected list is read on every pass, whatever bit is set, because the
                    // combined searching state under 0xf always needs it.
                    if (viewModel != null) {
                        // read viewModel.connectedDevices
                        viewModelConnectedDevices = viewModel.getConnectedDevices();
                    }
                    // Slot 1 observation, following the same rule as slot 0 above.
                    updateLiveDataRegistration(1, viewModelConnectedDevices);


                    if (viewModelConnectedDevices != null) {
                        // read viewModel.connectedDevices.getValue()
                        viewModelConnectedDevicesGetValue = viewModelConnectedDevices.getValue();
                    }


                    if (viewModelConnectedDevicesGetValue != null) {
                        // read viewModel.connectedDevices.getValue().size()
                        viewModelConnectedDevicesSize = viewModelConnectedDevicesGetValue.size();
                    }


                    // read viewModel.connectedDevices.getValue().size() > 0
                    viewModelConnectedDevicesSizeInt0 = (viewModelConnectedDevicesSize) > (0);
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelConnectedDevicesSizeInt0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            // 0x10 marks an empty connected list and selects the branch below that
                            // reads the detected list, since the combined state then depends on
                            // it.
                            dirtyFlags |= 0x10L;
                    }
                }
                // 0xe covers the connected bit, the model and a full invalidation; only then are
                // the connected-only values computed and later applied.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelConnectedDevicesSizeInt0) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.connectedDevices.getValue().size() > 0 ? true : false
                    viewModelConnectedDevicesSizeInt0BooleanTrueBooleanFalse = viewModelConnectedDevicesSizeInt0;
                    // read viewModel.connectedDevices.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    viewModelConnectedDevicesSizeInt0ViewGONEViewVISIBLE = ((viewModelConnectedDevicesSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }

        // no connected devices, so the detected devices decide the searching state
        if ((dirtyFlags & 0x10L) != 0) {


                        // Repeats the earlier read so the detected size is known even on a pass
                        // where only 0x2 was set and the 0xd block did not run; on a 0xd pass it
                        // reads the same values again.
                        if (viewModel != null) {
                            // read viewModel.detectedDevices
                            viewModelDetectedDevices = viewModel.getDetectedDevices();
                        }
                        updateLiveDataRegistration(0, viewModelDetectedDevices);


                        if (viewModelDetectedDevices != null) {
                            // read viewModel.detectedDevices.getValue()
                            viewModelDetectedDevicesGetValue = viewModelDetectedDevices.getValue();
                        }


                        if (viewModelDetectedDevicesGetValue != null) {
                            // read viewModel.detectedDevices.getValue().size()
                            viewModelDetectedDevicesSize = viewModelDetectedDevicesGetValue.size();
                        }


                        // read viewModel.detectedDevices.getValue().size() > 0
                        viewModelDetectedDevicesSizeInt0 = (viewModelDetectedDevicesSize) > (0);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelDetectedDevicesSizeInt0) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                    }
        }

        // Computes connected > 0 ? true : detected > 0, that is, whether either list has an entry;
        // when the connected list is non-empty, the detected size does not affect the result.
        if ((dirtyFlags & 0xfL) != 0) {

            if(viewModelConnectedDevicesSizeInt0){
                    viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0 = true;
            } else {
                    viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0 = viewModelDetectedDevicesSizeInt0;
            }
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read !(viewModel.connectedDevices.getValue().size() > 0 ? true : viewModel.detectedDevices.getValue().size() > 0)
                viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0BooleanFalseBooleanTrue = !(viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0);
                // read viewModel.connectedDevices.getValue().size() > 0 ? true : viewModel.detectedDevices.getValue().size() > 0 ? View.GONE : View.VISIBLE
                viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0ViewGONEViewVISIBLE = ((viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applied only when the connected list, the model or the whole binding changed, so a
        // detected-only change leaves these views untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            this.horizontalGridViewConnected.setFocusable(viewModelConnectedDevicesSizeInt0BooleanTrueBooleanFalse);
            this.horizontalGridViewConnected.setFocusableInTouchMode(viewModelConnectedDevicesSizeInt0BooleanTrueBooleanFalse);
            this.mboundView3.setVisibility(viewModelConnectedDevicesSizeInt0ViewGONEViewVISIBLE);
        }
        // Example: 3 detected devices give size 3 > 0, so the detected grid becomes focusable and
        // mboundView5 is GONE; with 0 devices or a null value the grid is not focusable and
        // mboundView5 is VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.horizontalGridViewDetected.setFocusable(viewModelDetectedDevicesSizeInt0BooleanTrueBooleanFalse);
            this.horizontalGridViewDetected.setFocusableInTouchMode(viewModelDetectedDevicesSizeInt0BooleanTrueBooleanFalse);
            this.mboundView5.setVisibility(viewModelDetectedDevicesSizeInt0ViewGONEViewVISIBLE);
        }
        // Example: an empty connected list and 2 detected entries give true, so
        // relativeLayoutSearching and viewRightSideMask are GONE and the title is not focusable;
        // with both lists empty or no model, both views are VISIBLE and the title is focusable.
        if ((dirtyFlags & 0xfL) != 0) {

            this.relativeLayoutSearching.setVisibility(viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0ViewGONEViewVISIBLE);
            this.textViewDeviceSelectionTitle.setFocusable(viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0BooleanFalseBooleanTrue);
            this.textViewDeviceSelectionTitle.setFocusableInTouchMode(viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0BooleanFalseBooleanTrue);
            this.viewRightSideMask.setVisibility(viewModelConnectedDevicesSizeInt0BooleanTrueViewModelDetectedDevicesSizeInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
