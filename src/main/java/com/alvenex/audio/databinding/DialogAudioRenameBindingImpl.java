/*
 * Concrete binding for dialog_audio_rename: it gathers six views into an array, passes five to the
 * parent and keeps the root ConstraintLayout itself. Changes are tracked in the bit mask
 * mDirtyFlags, guarded by synchronizing on this. invalidateAll and setOnClickListener set bits and
 * request a rebind. executeBindings takes and clears the mask, then sets the current listener on
 * the cancel and save views. The name field, title and guideline receive nothing from this class.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;

public class DialogAudioRenameBindingImpl extends DialogAudioRenameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three views are located by resource id into slots 3 to 5. The cancel and save views
    // occupy slots 1 and 2, are absent from this table, and have their tags reset in the
    // constructor.
    sViewsWithIds.put(R.id.textView4, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.guideline6, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogAudioRenameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogAudioRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the slot mapping: etName, the first argument, is bindings[4], while tvCancle is
    // bindings[1].
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (Guideline) bindings[5]
        , (MediumBoldTextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCancle.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 2 is the binding id of onClickListener
    if (2 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // Bit 0x1 marks a listener change. Together with 0x2 from invalidateAll, it forms the 0x3
      // mask tested in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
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
    View.OnClickListener onClickListener = mOnClickListener;
    // A null listener also passes this test, and setting it removes any listener from both views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvCancle.setOnClickListener(onClickListener);
      this.tvSave.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
