/*
 * Binds the activity_audio_noise layout: it locates 33 view slots and keeps one click listener
 * attached to five of them. Construction maps the layout into a slot array, passes the slots to
 * the parent's fields, clears the tags on views that were found by tag, and calls invalidateAll so
 * a first bind is pending. Setting the listener and invalidating both set bits in mDirtyFlags and
 * request a rebind. executeBindings later swaps the flags out under the object lock and, if either
 * bit is set, gives the current listener to btnSave, conSeType, ivBack, ivPlay and tvSave. No
 * observable fields are tracked, so only these two paths schedule work.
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

public class ActivityAudioNoiseBindingImpl extends ActivityAudioNoiseBinding {

  /**
   * There are no included layouts, so mapBindings has no include slots to fill.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 6 through 32 of the bindings array. Slots 0 to 5 are absent because
    // those views are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView2, 6);
    sViewsWithIds.put(R.id.tv_save_name, 7);
    sViewsWithIds.put(R.id.tv_se_type, 8);
    sViewsWithIds.put(R.id.constraintLayout2, 9);
    sViewsWithIds.put(R.id.textView25, 10);
    sViewsWithIds.put(R.id.tv_current, 11);
    sViewsWithIds.put(R.id.tv_duration, 12);
    sViewsWithIds.put(R.id.info, 13);
    sViewsWithIds.put(R.id.hlv_scroll, 14);
    sViewsWithIds.put(R.id.ll_wave_content, 15);
    sViewsWithIds.put(R.id.ll_time_counter1, 16);
    sViewsWithIds.put(R.id.waveview, 17);
    sViewsWithIds.put(R.id.tv_name_02, 18);
    sViewsWithIds.put(R.id.v_line, 19);
    sViewsWithIds.put(R.id.textView26, 20);
    sViewsWithIds.put(R.id.tv_current_02, 21);
    sViewsWithIds.put(R.id.tv_duration_02, 22);
    sViewsWithIds.put(R.id.info_02, 23);
    sViewsWithIds.put(R.id.hlv_scroll_02, 24);
    sViewsWithIds.put(R.id.ll_wave_content_02, 25);
    sViewsWithIds.put(R.id.ll_time_counter_02, 26);
    sViewsWithIds.put(R.id.waveview_02, 27);
    sViewsWithIds.put(R.id.tv_name_03, 28);
    sViewsWithIds.put(R.id.lv_seekBar, 29);
    sViewsWithIds.put(R.id.tv_current_total, 30);
    sViewsWithIds.put(R.id.seekBar, 31);
    sViewsWithIds.put(R.id.tv_duration_total, 32);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityAudioNoiseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is the size of the slot array, covering indices 0 to 32; the highest index, 32, is
    // tv_duration_total.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private ActivityAudioNoiseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order follows the parent constructor's parameters; for example, slot 5 becomes
    // btnSave and slot 2 becomes conSeType. Slot 0 is kept apart as the root ConstraintLayout. The
    // 0 passed first means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.alvenex.audio.widget.view.wave02.ObservableScrollView) bindings[14]
        , (com.alvenex.audio.widget.view.wave02.ObservableScrollView) bindings[24]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.SeekBar) bindings[31]
        , (com.viterbi.common.widget.view.StatusBarView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[19]
        , (com.alvenex.audio.widget.view.wave02.WaveformView_1) bindings[17]
        , (com.alvenex.audio.widget.view.wave02.WaveformView_1) bindings[27]
        );
    // Clears the binding tags on the views found by tag, slots 0 to 5. setRootTag then tags the
    // root with this binding, so a later lookup on the same root view can return it.
    this.btnSave.setTag(null);
    this.conSeType.setTag(null);
    this.ivBack.setTag(null);
    this.ivPlay.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    // This call replaces the all-ones initial value of mDirtyFlags with 0x2. Without it, the first
    // executeBindings would leave the five listener targets untouched.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: a pending 0x1 is dropped, because 0x2 on its own already
        // passes the 0x3 check in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, whether it is the listener bit 0x1 or the refresh bit
        // 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is recognised, the same id passed to notifyPropertyChanged; any other id
    // returns false and leaves the binding unchanged. A value of the wrong type fails the cast
    // with a ClassCastException.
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
    // The field is written before the lock is taken, and the flag is ORed in so that a pending
    // refresh bit is kept.
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified first and a rebind is then requested; the views keep the old listener
    // until executeBindings runs.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because the binding registers no observable fields, so no field change
    // ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a setter running meanwhile sets
    // a fresh bit that the next pass sees, instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the listener once into a local makes all five views get the same reference, even if
    // the field changes during this pass.
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // The 0x3 mask combines the listener bit and the refresh bit. After construction the flags are
    // 0x2, and 0x2 & 0x3 is 0x2, so the listener is applied; while it is still null, the five
    // views have their click listener set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnSave.setOnClickListener(onClickListener);
      this.conSeType.setOnClickListener(onClickListener);
      this.ivBack.setOnClickListener(onClickListener);
      this.ivPlay.setOnClickListener(onClickListener);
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
