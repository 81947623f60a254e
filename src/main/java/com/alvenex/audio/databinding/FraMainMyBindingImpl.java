/*
 * Fills FraMainMyBinding from an inflated fra_main_my tree and applies one click listener to six
 * rows. Setting the listener marks bit 0x1, notifies observers and requests a rebind.
 * executeBindings then copies and clears mDirtyFlags under the lock. If bit 0x1 or 0x2 was set, it
 * assigns the listener to each row. Because the constructor calls invalidateAll, the first pass
 * always assigns the listener, which is null if none was set yet.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only slots 7 to 12 come from view ids. Slots 1 to 6 are the six clickable rows, whose tags
    // the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView3, 7);
    sViewsWithIds.put(R.id.textView47, 8);
    sViewsWithIds.put(R.id.linearLayout4, 9);
    sViewsWithIds.put(R.id.tv_cache, 10);
    sViewsWithIds.put(R.id.ll_gxh, 11);
    sViewsWithIds.put(R.id.st_gxh, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // bit 0x1: onClickListener changed, bit 0x2: full rebind
  private long mDirtyFlags = -1;
  public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Needs 13 slots: the root at 0 plus slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, llVip comes from slot 1 and
    // linearLayout4 from slot 9, so both lists must change together.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Switch) bindings[12]
        , (com.viterbi.common.widget.view.StatusBarView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tags on the six rows filled from slots 1 to 6.
    this.llMineAboutUs.setTag(null);
    this.llMineClear.setTag(null);
    this.llMineMessage.setTag(null);
    this.llMineTiaokuan.setTag(null);
    this.llMineYinsi.setTag(null);
    this.llVip.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first executeBindings, which applies whatever listener is set by the time it
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is folded into the full-rebind bit.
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
    // Id 2 is the same id that setOnClickListener passes to notifyPropertyChanged.
    if (2 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    // Sets the change bit under the lock, tells observers that property 2 changed, then schedules
    // a rebind. Storing the same listener twice still triggers a rebind.
    synchronized(this) {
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
    // Copying and clearing under one lock means a setOnClickListener call during this pass sets
    // 0x1 again and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are cleared, so this pass uses the newest stored listener.
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the rows get the current
    // listener. After setOnClickListener alone they are 0x1 and the same branch runs. Only flags
    // of 0 skip it.
    if ((dirtyFlags & 0x3L) != 0) {
        // Each row receives the same instance, and a null listener removes the rows' click
        // handler.
        this.llMineAboutUs.setOnClickListener(onClickListener);
        this.llMineClear.setOnClickListener(onClickListener);
        this.llMineMessage.setOnClickListener(onClickListener);
        this.llMineTiaokuan.setOnClickListener(onClickListener);
        this.llMineYinsi.setOnClickListener(onClickListener);
        this.llVip.setOnClickListener(onClickListener);
    }
  }
}
