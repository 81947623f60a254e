/*
 * Concrete binding for dialog_audio_more: it collects the twelve views of the layout into an
 * array, hands the eleven TextViews to the parent and keeps the root LinearLayout privately. A
 * long bit mask, mDirtyFlags, guarded by synchronizing on this, records what changed.
 * setOnClickListener and invalidateAll set bits and ask for a rebind. executeBindings takes and
 * clears the mask, then pushes the current listener to all eleven rows when either bit is set.
 * hasPendingBindings reports whether the mask is nonzero.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAudioMoreBindingImpl extends DialogAudioMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public DialogAudioMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are twelve slots: index 0 is the root and 1 to 11 are the rows. No view is looked up
    // by resource id, so the id table is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DialogAudioMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order. For example, the fourth argument, tvItem2, comes from
    // bindings[9], and tvItem1 comes from bindings[6].
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItem1.setTag(null);
    this.tvItem10.setTag(null);
    this.tvItem11.setTag(null);
    this.tvItem2.setTag(null);
    this.tvItem3.setTag(null);
    this.tvItem4.setTag(null);
    this.tvItem5.setTag(null);
    this.tvItem6.setTag(null);
    this.tvItem7.setTag(null);
    this.tvItem8.setTag(null);
    this.tvItem9.setTag(null);
    setRootTag(root);
    // Starts with the full-invalidation bit set, so the first pass applies the listener, still
    // null here, to every row.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment instead of OR drops any pending 0x1 bit. This has no effect on the outcome,
        // because 0x2 alone already passes the 0x3 test in executeBindings.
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
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 2 before scheduling the pass that actually reattaches the
    // listener.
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
      // The mask is copied and zeroed under the lock. A setter that races with this pass therefore
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Worked case: after invalidateAll the mask is 0x2, and after a setter it is 0x1 or 0x3. Each
    // of these gives a nonzero result with 0x3, so all rows are rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvItem1.setOnClickListener(onClickListener);
      this.tvItem10.setOnClickListener(onClickListener);
      this.tvItem11.setOnClickListener(onClickListener);
      this.tvItem2.setOnClickListener(onClickListener);
      this.tvItem3.setOnClickListener(onClickListener);
      this.tvItem4.setOnClickListener(onClickListener);
      this.tvItem5.setOnClickListener(onClickListener);
      this.tvItem6.setOnClickListener(onClickListener);
      this.tvItem7.setOnClickListener(onClickListener);
      this.tvItem8.setOnClickListener(onClickListener);
      this.tvItem9.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
