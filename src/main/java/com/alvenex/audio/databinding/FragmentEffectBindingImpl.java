/*
 * Finds the effect list, the EQ container and the five vertical seek bars of fragment_effect by id
 * and hands them to the base class, keeping the root ConstraintLayout itself. There are no
 * variables or observed fields, so the bind cycle only clears the dirty flag. The constructor's
 * invalidateAll marks the flag and requestRebind schedules the pass. executeBindings then resets
 * the flag to zero, and hasPendingBindings turns false.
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
 * Binds fragment_effect, which has no variables: the effect list and the five EQ bars, found by id.
 */
public class FragmentEffectBindingImpl extends FragmentEffectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so seven
    // ids need an array of eight.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ry_type, 1);
    sViewsWithIds.put(R.id.ll_eq, 2);
    sViewsWithIds.put(R.id.seekbar1, 3);
    sViewsWithIds.put(R.id.seekbar2, 4);
    sViewsWithIds.put(R.id.seekbar3, 5);
    sViewsWithIds.put(R.id.seekbar4, 6);
    sViewsWithIds.put(R.id.seekbar5, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 must be one more than the highest slot in sViewsWithIds (7), or the last seek bar
    // would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not the slot numbers: the
    // LinearLayout in slot 2 comes first, then the RecyclerView in slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[3]
        , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[4]
        , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[5]
        , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[6]
        , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag after mapping leaves the tag free for other use.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so the library can find it again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // There is only one flag here, and any nonzero value means a pass is pending.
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
    // There are no variables, so nothing is stored and every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * This initialiser runs after the super call returns but before the constructor body, so the
   * invalidateAll there replaces the all-ones value with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
