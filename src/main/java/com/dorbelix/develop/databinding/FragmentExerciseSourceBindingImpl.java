/*
 * Concrete binding for fragment_exercise_source. It finds all ten views in one pass and afterwards
 * only tracks whether a rebind is pending. The public constructor calls mapBindings with ten
 * slots, the root at slot 0 plus the nine ids in sViewsWithIds. The private constructor casts each
 * slot to the type the base constructor expects, clears the root's tag, tags the root with this
 * binding and calls invalidateAll to schedule the first pass.
 */
package com.dorbelix.develop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbelix.develop.R;

public class FragmentExerciseSourceBindingImpl extends FragmentExerciseSourceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers do not follow field order. R.id.circle_progress_view gets slot 5 and
    // circle_progress_view_background gets slot 4, and the private constructor passes these as its
    // first and second view arguments.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView_background, 1);
    sViewsWithIds.put(R.id.imageView_light, 2);
    sViewsWithIds.put(R.id.relativeLayout_score, 3);
    sViewsWithIds.put(R.id.circle_progress_view_background, 4);
    sViewsWithIds.put(R.id.circle_progress_view, 5);
    sViewsWithIds.put(R.id.text_view_score_title, 6);
    sViewsWithIds.put(R.id.text_view_score, 7);
    sViewsWithIds.put(R.id.image_view_score, 8);
    sViewsWithIds.put(R.id.textView_source_result, 9);
  }

  public FragmentExerciseSourceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentExerciseSourceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (at.grabner.circleprogress.CircleProgressView) bindings[5]
        , (at.grabner.circleprogress.CircleProgressView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.dorbelix.widget.MultipleTextView) bindings[7]
        , (com.dorbelix.widget.MultipleTextView) bindings[6]
        , (com.dorbelix.widget.MultipleTextView) bindings[9]
        );
    this.constraintLayoutParent.setTag(null);
    // Tagging the root lets ViewDataBinding find this binding again when bind is called on the
    // same view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // The read and the reset happen under the same lock as invalidateAll. A request made during
    // this call is therefore either taken now or left in mDirtyFlags for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
