/*
 * Fills in the cover binding. It maps the view tree into 11 slots, binds the toolbar include once
 * as a plain view binding, and tracks the audio player include as a child binding. The dirty bits
 * are 0x1 for a change reported by the player binding, 0x2 for a new click listener and 0x4 for
 * invalidate all. executeBindings sets the listener on two views only for bits 0x2 or 0x4 and then
 * always lets the player binding run its own pending work. Invalidation, the pending check and the
 * lifecycle owner are also passed down to the player binding.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alvenex.audio.R;

public class ActivityCoverBindingImpl extends ActivityCoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root layout, at index 0, includes layout_audio_player, and that include's binding goes
    // into slot 4 of the 11-slot array.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"layout_audio_player"},
        new int[] {4},
        new int[] {R.layout.layout_audio_player});
    sViewsWithIds = new SparseIntArray();
    // The toolbar include is found by id only, so the constructor binds it once with
    // ViewToolbarBinding.bind and never watches it for changes.
    sViewsWithIds.put(R.id.include, 3);
    sViewsWithIds.put(R.id.imageView12, 5);
    sViewsWithIds.put(R.id.imageView13, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tabLayout, 8);
    sViewsWithIds.put(R.id.viewpager, 9);
    sViewsWithIds.put(R.id.v_bottom, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityCoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 passed here is one local field: field 0, the player binding, watched through
    // onFieldChange. The toolbar argument is null when no view with that id was mapped.
    super(bindingComponent, root, 1
        , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , bindings[3] != null ? ViewToolbarBinding.bind((android.view.View) bindings[3]) : null
        , (com.alvenex.audio.databinding.LayoutAudioPlayerBinding) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[10]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    this.btnSave.setTag(null);
    // Registers the player binding as a child, so its changes and rebinds are tied to this
    // binding.
    setContainedBinding(this.layoutPlayer);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes the 0x6 test in executeBindings.
        mDirtyFlags = 0x4L;
    }
    // Needed because this binding's own flags do not cover the views inside the player layout.
    layoutPlayer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding still counts as pending when the child has work, even if its own flags are zero.
    if (layoutPlayer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the child binding uses the same owner as this one.
    layoutPlayer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the player binding; any other local field id reports no change.
        return onChangeLayoutPlayer((com.alvenex.audio.databinding.LayoutAudioPlayerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutPlayer(LayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
    switch (fieldId) {
      // Returning true means the change was accepted and a rebind follows. Other field ids return
      // false and leave the flags alone.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Object onClickListener = mOnClickListener;
    // Example: if only the player reported a change, the flags are 0x1 and 0x1 & 0x6 = 0, so the
    // listeners are left as they are. After invalidateAll the flags are 0x4, 0x4 & 0x6 = 4, and
    // both listeners are reset.
    if ((dirtyFlags & 0x6L) != 0) {

      this.btnSave.setOnClickListener(((android.view.View.OnClickListener)onClickListener));
      this.tvSave.setOnClickListener(((android.view.View.OnClickListener)onClickListener));
    }
    // Runs even when no local bit is set, since the player binding keeps its own dirty flags.
    executeBindingsOn(layoutPlayer);
  }

}
