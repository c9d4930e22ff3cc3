/*
 * Shows the progress bar while the view model's loading flag is true and hides it otherwise.
 * Changes are kept as bits in mDirtyFlags: 0x1 when the observed isLoading LiveData changes, 0x2
 * when a model is set, and 0x4 on a full invalidate. Setting a model and invalidating call
 * requestRebind directly; a LiveData change comes back through onFieldChange, whose true result
 * lets the library schedule the rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads isLoading, re-registers it as observed field 0 and sets the bar's visibility.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTrainingRecordListContainerBindingImpl extends FragmentTrainingRecordListContainerBinding {

  /**
   * Both are null: the layout has no included layouts and no views found only by id, so
   * mapBindings locates every view by its binding tag.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Progress bar at index 1 of the mapped views; its visibility is the only value this binding
   * writes.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView1;

  /**
   * Starts with all bits set so any pending check before the constructor's invalidateAll sees
   * work; invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;
  public FragmentTrainingRecordListContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills an array of 2 views: index 0 the FrameLayout root,
    // index 1 the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentTrainingRecordListContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed value, matching the single LiveData registered as field 0 in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        );
    // Clears the tags mapBindings used to find these views, leaving them free for other uses.
    this.frameLayoutTrainingRecordContainer.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first full pass so the bar's visibility is set even before a model arrives; with no
    // model it becomes GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed because 0x4 alone lies inside the 0x7 mask that reruns every
        // step.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit means executeBindings still has work; it resets the flags to 0.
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
      setViewModel((com.dorbelix.develop.traininghistory.TrainingRecordListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dorbelix.develop.traininghistory.TrainingRecordListViewModel ViewModel) {
    // Stored before the flag is raised, so the pass that consumes bit 0x2 reads this model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells listeners registered on this binding that property 13 changed.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the isLoading LiveData registered in executeBindings; no other id is
        // watched, so those return false.
        return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // 0 means any property changed
    if (fieldId == 0) {
      // Bit 0x1 makes the next pass re-read the value; returning true lets the library schedule
      // that pass.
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
    synchronized(this) {
      // Copying and clearing together under the lock means changes arriving mid-pass set fresh
      // bits and cause another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
    com.dorbelix.develop.traininghistory.TrainingRecordListViewModel viewModel = mViewModel;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

    // 0x7 covers all three change bits, so a new model, a loading change or a full invalidate all
    // rerun the same reads.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Re-registering each pass moves the observer onto the current model's LiveData;
                // with a null model null is passed, which drops the old observation.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsLoadingViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: a model whose isLoading holds true sets bit 0x2 and the pass makes the bar
        // VISIBLE; a later change to false sets 0x1 and the next pass makes it GONE. A null model
        // or a null value unboxes to false and also gives GONE, which takes the bar out of layout.
        this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
  }
}
