/*
 * Binds fra_main_three, whose only variable is a click listener that ends up on tvTitle.
 * setOnClickListener stores the listener, sets dirty bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and
 * re-applies the listener if either was set. The constructor maps six slots, passes five views to
 * the parent class and calls invalidateAll so the first pass runs.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * Binds fra_main_three: the title (tag binding_1) gets the click listener; the tabs and pager are found by id.
 */
public class FraMainThreeBindingImpl extends FraMainThreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is absent from this map because tvTitle is located through its binding tag rather
    // than its id; with slot 0 for the root that makes six slots.
    sViewsWithIds.put(R.id.statusBarView, 2);
    sViewsWithIds.put(R.id.v_bg, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FraMainThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: tvTitle from slot 1 is the
    // third argument.
    super(bindingComponent, root, 0
        , (com.viterbi.common.widget.view.StatusBarView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // tvTitle was found by tag, so that tag is cleared once mapping is done.
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means a full rebind; it sits apart from the listener bit 0x1 so both can be
      // pending at once.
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
    // 2 is the same id that setOnClickListener passes to notifyPropertyChanged; any other id
    // returns false and changes nothing.
    if (2 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      // OR keeps a pending full-rebind bit 0x2 instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 2 hear of the change before the view does; tvTitle changes only when
    // the scheduled executeBindings runs.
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
    // Read after the lock is released; a listener set meanwhile sets 0x1 again and so causes one
    // more pass.
    View.OnClickListener onClickListener = mOnClickListener;
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so tvTitle gets
    // the current listener, null if none was set yet. With nothing dirty the mask gives 0 and
    // tvTitle is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvTitle.setOnClickListener(onClickListener);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
