/*
 * Concrete binding for the avatar selection layout: it finds the views, watches three LiveData
 * values of the view model (avatar URL, avatar resource id, user name) and pushes their values
 * into views. setViewModel, invalidateAll and onFieldChange each record a change as a bit in
 * mDirtyFlags and lead to a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views that depend on them. Bits 0 to 2 stand for the three LiveData
 * fields, bit 3 for the view model itself and bit 4 for a full refresh. A resource id of -1 makes
 * the URL image show instead of the resource image.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.BR;
import com.dorbelix.develop.R;

public class ActivityAccountAvatarSelectionBindingImpl extends ActivityAccountAvatarSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included sub-layouts.
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are missing
    // because the root, the two selected-avatar images and the profile name are found by tag, and
    // the constructor clears those tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_start_side_bottom, 4);
    sViewsWithIds.put(R.id.view_end_side_bottom, 5);
    sViewsWithIds.put(R.id.constraint_layout_content, 6);
    sViewsWithIds.put(R.id.view_start_side, 7);
    sViewsWithIds.put(R.id.view_end_side, 8);
    sViewsWithIds.put(R.id.text_view_avatar_title, 9);
    sViewsWithIds.put(R.id.linear_layout_avatar_1, 10);
    sViewsWithIds.put(R.id.image_view_avatar_1, 11);
    sViewsWithIds.put(R.id.image_view_avatar_2, 12);
    sViewsWithIds.put(R.id.image_view_avatar_3, 13);
    sViewsWithIds.put(R.id.linear_layout_avatar_2, 14);
    sViewsWithIds.put(R.id.image_view_avatar_4, 15);
    sViewsWithIds.put(R.id.image_view_avatar_5, 16);
    sViewsWithIds.put(R.id.image_view_avatar_6, 17);
    sViewsWithIds.put(R.id.roundRectView_next, 18);
    sViewsWithIds.put(R.id.text_view_done, 19);
  }
  /**
   * The root ConstraintLayout from slot 0; it is held here only so its tag can be cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAccountAvatarSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the array size, covering slots 0 through 19, the highest slot used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityAccountAvatarSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 is the number of observed sources: the LiveData fields at local ids 0, 1 and 2 used by
    // updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[11]
        , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[12]
        , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[13]
        , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[15]
        , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[16]
        , (com.dorbelix.develop.widget.RoundBorderImageView) bindings[17]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[14]
        , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[18]
        , (com.dorbelix.widget.MultipleTextView) bindings[9]
        , (com.dorbelix.widget.MultipleTextView) bindings[19]
        , (com.dorbelix.widget.MultipleTextView) bindings[3]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[4]
        );
    // Clears the tags used to find the bound views, leaving each view's tag free.
    this.imageViewSelectedAvatar.setTag(null);
    this.imageViewSelectedAvatarResourceId.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewProfileName.setTag(null);
    // Links the root view to this binding, so a later lookup on the root can find this instance.
    setRootTag(root);
    // Schedules a first full pass so the views show values before any model change happens.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment rather than an OR: only bit 4 is left set. That is enough, because
        // each of the masks 0x19, 0x1a and 0x1c contains 0x10, so all three blocks in
        // executeBindings run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones starting value, counts as a pending update.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the id of the viewModel variable, the same id passed to notifyPropertyChanged below;
    // any other id leaves everything unchanged and returns false.
    if (13 == variableId) {
      setViewModel((com.dorbelix.develop.ui.account.control.AccountAvatarSelectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dorbelix.develop.ui.account.control.AccountAvatarSelectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 is in all three masks, so a new model makes all three LiveData fields be read
      // again.
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that its viewModel property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateLiveDataRegistration; a true result tells the base
    // class the change is relevant, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelAvatarResourceId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
    // LiveData changes arrive with BR._all; any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAvatarResourceId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAvatarResourceId, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change that arrives during this pass
    // sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAvatarUrlGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
    int viewModelAvatarResourceIdInt1ViewINVISIBLEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelAvatarResourceId = null;
    java.lang.Integer viewModelAvatarResourceIdGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarResourceIdGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = null;
    java.lang.String viewModelUserNameGetValue = null;
    com.dorbelix.develop.ui.account.control.AccountAvatarSelectionViewModel viewModel = mViewModel;
    int viewModelAvatarResourceIdInt1ViewVISIBLEViewINVISIBLE = 0;

    // 0x1f covers bits 0 to 4, every bit that can send the pass into a read block.
    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 is bits 0, 3 and 4: the URL value changed, a new model was set, or a full refresh
        // was asked for.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                // Re-registers slot 0 against the current LiveData; passing null when there is no
                // model removes the observer of the previous model.
                updateLiveDataRegistration(0, viewModelAvatarUrl);


                // A null model or null LiveData leaves the URL as null.
                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
        }
        // 0x1a is bits 1, 3 and 4, the triggers for the resource-id views.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.avatarResourceId
                    viewModelAvatarResourceId = viewModel.getAvatarResourceId();
                }
                // Same observer swap as slot 0, here for the resource-id LiveData.
                updateLiveDataRegistration(1, viewModelAvatarResourceId);


                if (viewModelAvatarResourceId != null) {
                    // read viewModel.avatarResourceId.getValue()
                    viewModelAvatarResourceIdGetValue = viewModelAvatarResourceId.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarResourceId.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarResourceIdGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAvatarResourceIdGetValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarResourceId.getValue()) == -1
                boolean viewModelAvatarResourceIdGetValueInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarResourceIdGetValue) == (-1);
            if((dirtyFlags & 0x1aL) != 0) {
                // -1 means no resource was chosen. For example, -1 sets the local bits 0x40 and
                // 0x100, while any other value, including a null value unboxed to 0, sets 0x20 and
                // 0x80.
                if(viewModelAvatarResourceIdGetValueInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarResourceId.getValue()) == -1 ? View.INVISIBLE : View.VISIBLE
                viewModelAvatarResourceIdInt1ViewINVISIBLEViewVISIBLE = ((viewModelAvatarResourceIdGetValueInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarResourceId.getValue()) == -1 ? View.VISIBLE : View.INVISIBLE
                viewModelAvatarResourceIdInt1ViewVISIBLEViewINVISIBLE = ((viewModelAvatarResourceIdGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x1c is bits 2, 3 and 4, the triggers for the user-name text.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Observer swap for slot 2, the user-name LiveData.
                updateLiveDataRegistration(2, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetValue = viewModelUserName.getValue();
                }
        }
    }
    // The two visibility values are opposites. For -1 the URL image is visible and the resource
    // image is invisible. For a null value, safeUnbox gives 0, so the resource image becomes
    // visible and receives 0 as its resource.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.imageViewSelectedAvatar.setVisibility(viewModelAvatarResourceIdInt1ViewVISIBLEViewINVISIBLE);
        this.imageViewSelectedAvatarResourceId.setVisibility(viewModelAvatarResourceIdInt1ViewINVISIBLEViewVISIBLE);
        // Receives the unboxed id even when it is -1, while this view is hidden.
        this.imageViewSelectedAvatarResourceId.setImageResource(androidxDatabindingViewDataBindingSafeUnboxViewModelAvatarResourceIdGetValue);
    }
    // Runs even when the URL is null, which happens when there is no model or no value.
    if ((dirtyFlags & 0x19L) != 0) {

        // The possibly null URL is applied to the URL image through the static setSelfieURL
        // helper.
        com.dorbelix.develop.ui.trainingHistory.control.TrainingResultViewModel.setSelfieURL(this.imageViewSelectedAvatar, viewModelAvatarUrlGetValue);
    }
    // A null name is also passed on.
    if ((dirtyFlags & 0x1cL) != 0) {

        // Null text reaches setText unchanged when there is no model or no value.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProfileName, viewModelUserNameGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.avatarUrl
      flag 1 (0x2L): viewModel.avatarResourceId
      flag 2 (0x4L): viewModel.userName
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarResourceId.getValue()) == -1 ? View.INVISIBLE : View.VISIBLE
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarResourceId.getValue()) == -1 ? View.INVISIBLE : View.VISIBLE
      flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarResourceId.getValue()) == -1 ? View.VISIBLE : View.INVISIBLE
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.avatarResourceId.getValue()) == -1 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
