/*
 * Binds the activity_audio_show layout: it maps the layout into 21 slots, wraps the included
 * toolbar in its own binding, and keeps one click listener on eight views. Construction fills the
 * parent's fields from the slots, clears the tags on views found by tag, and calls invalidateAll
 * so an initial bind is pending. Listener changes and invalidation set bits in mDirtyFlags and
 * request a rebind. executeBindings swaps the flags out under the lock and, when either bit is
 * set, assigns the current listener to ivPlay, tv01 through tv05, tvBt and tvSave.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public class ActivityAudioShowBindingImpl extends ActivityAudioShowBinding {

  /**
   * This is null, so the include at slot 9 is located through the plain id map below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 9 to 20 are found by id. Slots 1 to 8, the listener targets, are absent because they
    // are found by binding tag. Slot 9 holds the include's root view, which the constructor wraps
    // in ViewToolbarBinding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include, 9);
    sViewsWithIds.put(R.id.v_cover_bg, 10);
    sViewsWithIds.put(R.id.v_line, 11);
    sViewsWithIds.put(R.id.iv_audio_cover, 12);
    sViewsWithIds.put(R.id.tv_audio, 13);
    sViewsWithIds.put(R.id.tv_audio_size, 14);
    sViewsWithIds.put(R.id.lv_seekBar, 15);
    sViewsWithIds.put(R.id.tv_current, 16);
    sViewsWithIds.put(R.id.seekBar, 17);
    sViewsWithIds.put(R.id.tv_duration, 18);
    sViewsWithIds.put(R.id.view2, 19);
    sViewsWithIds.put(R.id.sound_wave, 20);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityAudioShowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 21 slots cover indices 0 to 20; the highest index, 20, is sound_wave.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityAudioShowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 9 is wrapped with ViewToolbarBinding.bind when present and passed as null otherwise.
    // The remaining slots are cast in parent-constructor order; for example, slot 1 becomes tvSave
    // and slot 8 becomes tvBt.
    super(bindingComponent, root, 0
        , bindings[9] != null ? ViewToolbarBinding.bind((android.view.View) bindings[9]) : null
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.SeekBar) bindings[17]
        , (com.alvenex.audio.widget.view.soundwave.SoundWaveView) bindings[20]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[19]
        );
    // Clears the binding tags on the views found by tag, then setRootTag tags the root with this
    // binding so it can be looked up from that view.
    this.ivPlay.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv01.setTag(null);
    this.tv02.setTag(null);
    this.tv03.setTag(null);
    this.tv04.setTag(null);
    this.tv05.setTag(null);
    this.tvBt.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first executeBindings applies the
    // listener, which is null until set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops any pending 0x1, which 0x2 already covers under the 0x3 mask.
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
    // Only id 2 is handled, matching the id passed to notifyPropertyChanged; any other id returns
    // false.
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
      // ORed in so that a pending refresh bit survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding registers no observable fields, so nothing reports a change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock so that a concurrent setter's bit is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // For example, after setOnClickListener the flags are 0x1, and 0x1 & 0x3 is non-zero, so all
    // eight views are rewired; with flags of 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivPlay.setOnClickListener(onClickListener);
      this.tv01.setOnClickListener(onClickListener);
      this.tv02.setOnClickListener(onClickListener);
      this.tv03.setOnClickListener(onClickListener);
      this.tv04.setOnClickListener(onClickListener);
      this.tv05.setOnClickListener(onClickListener);
      this.tvBt.setOnClickListener(onClickListener);
      this.tvSave.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
