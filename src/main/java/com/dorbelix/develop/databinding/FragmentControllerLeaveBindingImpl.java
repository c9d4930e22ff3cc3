/*
 * Concrete binding for the leave controller layout. It finds each view once by walking the tree
 * and hands them to the base constructor; otherwise it only keeps dirty-flag bookkeeping, since
 * the layout declares no variables or expressions. The public constructor calls mapBindings with
 * seven slots, the root at slot 0 plus the six ids in sViewsWithIds. The private constructor casts
 * each slot to its view type, clears the root's tag, tags the root with this binding and schedules
 * a first rebind.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class FragmentControllerLeaveBindingImpl extends FragmentControllerLeaveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. For example, R.id.imageView_leave goes
    // to slot 6, which the private constructor passes as imageViewLeave.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView_title_1, 1);
    sViewsWithIds.put(R.id.textView_content, 2);
    sViewsWithIds.put(R.id.textView_title_2, 3);
    sViewsWithIds.put(R.id.guildLine, 4);
    sViewsWithIds.put(R.id.imageView_resume, 5);
    sViewsWithIds.put(R.id.imageView_leave, 6);
  }

  public FragmentControllerLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentControllerLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.dorbelix.widget.MultipleTextView) bindings[2]
        , (com.dorbelix.widget.MultipleTextView) bindings[1]
        , (com.dorbelix.widget.MultipleTextView) bindings[3]
        );
    this.constraintLayoutParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for "rebind everything". Any nonzero value makes hasPendingBindings
        // report true until executeBindings clears it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
