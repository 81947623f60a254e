/*
 * Fills FraMainOneBinding from an inflated fra_main_one tree and applies the shared click listener
 * to ivBack and layoutSearch. setOnClickListener sets bit 0x1, notifies observers and schedules a
 * rebind. executeBindings copies and clears mDirtyFlags under the lock, then assigns the listener
 * to both views when bit 0x1 or 0x2 is set. The constructor's invalidateAll makes the first pass
 * assign the listener, which is null if none was set yet.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These ids fill slots 3 to 9. Slots 1 and 2 hold layoutSearch and ivBack, whose tags the
    // constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 3);
    sViewsWithIds.put(R.id.v_bg, 4);
    sViewsWithIds.put(R.id.et_content, 5);
    sViewsWithIds.put(R.id.iv_search, 6);
    sViewsWithIds.put(R.id.rv_kind, 7);
    sViewsWithIds.put(R.id.tv_recommend, 8);
    sViewsWithIds.put(R.id.rv_recommend, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // bit 0x1: onClickListener changed, bit 0x2: full rebind
  private long mDirtyFlags = -1;
  public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Needs 10 slots: the root at 0 plus slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order does not follow parameter order. For example, etContent comes from slot 5 and
    // ivBack from slot 2, so both lists must change together.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.viterbi.common.widget.view.StatusBarView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[4]
        );
    // Clears the tags on the two views filled from slots 1 and 2, the ones that receive the
    // listener.
    this.ivBack.setTag(null);
    this.layoutSearch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first executeBindings, which applies whatever listener is stored by then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending 0x1 is replaced by the full-rebind bit.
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
    // Sets the change bit under the lock before requesting a rebind, so the pass that follows sees
    // it. Storing the same listener again still causes a rebind.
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
    // Copying and clearing together under the lock means a listener set during this pass raises
    // 0x1 again and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Flags of 0x2 after construction give 0x2 & 0x3 = 0x2, and 0x1 after a listener change gives
    // 0x1. Both are non-zero, so both views receive the listener.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivBack.setOnClickListener(onClickListener);
        this.layoutSearch.setOnClickListener(onClickListener);
    }
  }
}
