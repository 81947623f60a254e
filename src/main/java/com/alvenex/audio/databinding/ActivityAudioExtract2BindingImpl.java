/*
 * Connects the activity_audio_extract2 layout to its binding. The constructor collects the views
 * by tag and id, clears the tags and calls invalidateAll, which marks everything dirty and
 * schedules executeBindings. Setting the click listener, or a change reported by either included
 * player binding, sets a bit in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, applies the listener when needed, and then runs the pending bindings of both included
 * layouts.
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

/**
 * Binds activity_audio_extract2: tv_save and btn_save (tags binding_1, 2) get the click listener;
 * the root includes layout_audio_player2 twice, as child bindings include2 (slot 4, local field 0)
 * and include3 (slot 5, local field 1).
 */
public class ActivityAudioExtract2BindingImpl extends ActivityAudioExtract2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are seven binding slots. The two includes sit under the root view in slot 0 and fill
    // slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"layout_audio_player2", "layout_audio_player2"},
        new int[] {4, 5},
        new int[] {R.layout.layout_audio_player2, R.layout.layout_audio_player2});
    sViewsWithIds = new SparseIntArray();
    // These views are found by id rather than by tag: the toolbar include goes in slot 3 and
    // v_bottom in slot 6.
    sViewsWithIds.put(R.id.include, 3);
    sViewsWithIds.put(R.id.v_bottom, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAudioExtract2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAudioExtract2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of local fields, include2 and include3. The toolbar view is wrapped here
    // with ViewToolbarBinding.bind and is null only if slot 3 was not found.
    super(bindingComponent, root, 2
        , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[2]
        , bindings[3] != null ? ViewToolbarBinding.bind((View) bindings[3]) : null
        , (com.alvenex.audio.databinding.LayoutAudioPlayer2Binding) bindings[4]
        , (com.alvenex.audio.databinding.LayoutAudioPlayer2Binding) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        );
    // Clears the binding tags that mapBindings used, so they do not stay on the views.
    this.btnSave.setTag(null);
    // Makes each included binding report to this one, so its changes reach onFieldChange.
    setContainedBinding(this.include2);
    setContainedBinding(this.include3);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-rebind bit; it replaces the all-ones start value of mDirtyFlags.
      mDirtyFlags = 0x8L;
    }
    include2.invalidateAll();
    include3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as well, since executeBindings runs theirs
    // too.
    if (include2.hasPendingBindings()) {
      return true;
    }
    if (include3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the variable id of onClickListener, the same id notifyPropertyChanged uses. Any other
    // id returns false, telling the caller that this layout has no such variable.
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
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included layouts observe with the same owner as this one.
    include2.setLifecycleOwner(lifecycleOwner);
    include3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude2((LayoutAudioPlayer2Binding) object, fieldId);
      case 1 :
        return onChangeInclude3((LayoutAudioPlayer2Binding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInclude2(LayoutAudioPlayer2Binding Include2, int fieldId) {
    // Field id 0 stands for any change in the included binding. Other ids are ignored and return
    // false, so no rebind is asked for.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInclude3(LayoutAudioPlayer2Binding Include3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are read and cleared inside the lock, a change that arrives during
      // binding sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // 0xc combines the listener bit 0x4 and the full-rebind bit 0x8. Example: right after
    // construction the flags are 0x8, so the listener, null until set, goes onto both views; a
    // change in include2 alone gives 0x1 and leaves the listeners as they are.
    if ((dirtyFlags & 0xcL) != 0) {
      this.btnSave.setOnClickListener(onClickListener);
      this.tvSave.setOnClickListener(onClickListener);
    }
    // Runs on every pass, whatever bits were set, so the included players have their own bindings
    // applied here.
    executeBindingsOn(include2);
    executeBindingsOn(include3);
  }

  /**
   * Every bit is set until the constructor's invalidateAll sets the value to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include2
      flag 1 (0x2L): include3
      flag 2 (0x4L): onClickListener
      flag 3 (0x8L): null
    flag mapping end*/
}
