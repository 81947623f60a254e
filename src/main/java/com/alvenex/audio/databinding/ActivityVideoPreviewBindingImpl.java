/*
 * Binds the activity_video_preview tree. The constructor maps it into a 42-slot array and passes
 * 41 entries to ActivityVideoPreviewBinding, one of them wrapped as a ViewToolbarBinding. It keeps
 * slot 0 as the root ConstraintLayout, clears tags and schedules a first bind. The click listener
 * is the only variable: setOnClickListener and invalidateAll set bits in mDirtyFlags under
 * synchronized(this), and executeBindings consumes those bits.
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
 * Binds activity_video_preview: save, iv_stop, rl_back and tv_extract_audio (tags binding_1..4) get the click listener;
 * the toolbar include and every other view are found by id (slots 5..41).
 */
public class ActivityVideoPreviewBindingImpl extends ActivityVideoPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 5 is the include's root view, found by id because sIncludes is null; the constructor
    // binds it separately as a ViewToolbarBinding.
    sViewsWithIds.put(R.id.include, 5);
    sViewsWithIds.put(R.id.end, 6);
    sViewsWithIds.put(R.id.glsurfaceview, 7);
    sViewsWithIds.put(R.id.hlv_scroll, 8);
    sViewsWithIds.put(R.id.hsv_effect, 9);
    sViewsWithIds.put(R.id.id_seekBarLayout, 10);
    sViewsWithIds.put(R.id.info, 11);
    sViewsWithIds.put(R.id.layout, 12);
    sViewsWithIds.put(R.id.layout_surface_view, 13);
    sViewsWithIds.put(R.id.linearLayout2, 14);
    sViewsWithIds.put(R.id.ll_color, 15);
    sViewsWithIds.put(R.id.ll_effect_container, 16);
    sViewsWithIds.put(R.id.ll_speed_container, 17);
    sViewsWithIds.put(R.id.ll_time_counter1, 18);
    sViewsWithIds.put(R.id.ll_trim_container, 19);
    sViewsWithIds.put(R.id.ll_wave_content, 20);
    sViewsWithIds.put(R.id.positionIcon, 21);
    sViewsWithIds.put(R.id.progress, 22);
    sViewsWithIds.put(R.id.rb1, 23);
    sViewsWithIds.put(R.id.rb2, 24);
    sViewsWithIds.put(R.id.rb3, 25);
    sViewsWithIds.put(R.id.rb4, 26);
    sViewsWithIds.put(R.id.rb5, 27);
    sViewsWithIds.put(R.id.rb6, 28);
    sViewsWithIds.put(R.id.rb7, 29);
    sViewsWithIds.put(R.id.rg, 30);
    sViewsWithIds.put(R.id.rl_expression, 31);
    sViewsWithIds.put(R.id.rl_touch_view, 32);
    sViewsWithIds.put(R.id.rl_tuya, 33);
    sViewsWithIds.put(R.id.ruler_view, 34);
    sViewsWithIds.put(R.id.start, 35);
    sViewsWithIds.put(R.id.tv_hint_delete, 36);
    sViewsWithIds.put(R.id.tv_video, 37);
    sViewsWithIds.put(R.id.video_shoot_tip, 38);
    sViewsWithIds.put(R.id.video_thumb_listview, 39);
    sViewsWithIds.put(R.id.view_cut, 40);
    sViewsWithIds.put(R.id.waveview, 41);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills one slot for each index from 0 to 41; a slot with no matching view in the
    // inflated tree stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }

  private ActivityVideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, so the indices
    // jump around. Slot 5 becomes a ViewToolbarBinding only if a view was found there; otherwise
    // the parent receives null.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (com.example.videoedit.videoeffect.GlVideoView) bindings[7]
        , (com.example.videoedit.view.wave02.ObservableScrollView) bindings[8]
        , (android.widget.HorizontalScrollView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , bindings[5] != null ? ViewToolbarBinding.bind((View) bindings[5]) : null
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.SeekBar) bindings[22]
        , (android.widget.RadioButton) bindings[23]
        , (android.widget.RadioButton) bindings[24]
        , (android.widget.RadioButton) bindings[25]
        , (android.widget.RadioButton) bindings[26]
        , (android.widget.RadioButton) bindings[27]
        , (android.widget.RadioButton) bindings[28]
        , (android.widget.RadioButton) bindings[29]
        , (android.widget.RadioGroup) bindings[30]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.RelativeLayout) bindings[33]
        , (com.example.videoedit.view.RulerView) bindings[34]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[36]
        , (com.example.videoedit.view.TuyaView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (androidx.recyclerview.widget.RecyclerView) bindings[39]
        , (com.example.videoedit.view.CutView) bindings[40]
        , (com.example.videoedit.view.wave02.WaveformView_1) bindings[41]
        );
    // Only the root and the four tag-bound views need their binding tag cleared; the id-mapped
    // views were found without one.
    this.ivStop.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlBack.setTag(null);
    this.save.setTag(null);
    this.tvExtractAudio.setTag(null);
    // Links root to this binding, so a later DataBindingUtil lookup on root returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, which executeBindings treats like a listener change, so the listener is
      // reapplied on the next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each setter or
      // invalidateAll call until the scheduled pass runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 maps to the click listener; the cast throws ClassCastException if a
    // non-listener object is passed under that id.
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
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 2 are told first; the four views keep their old handler until
    // executeBindings runs.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields whose changes could dirty this
    // binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one synchronized block means a concurrent setter either
      // lands before the snapshot or sets a new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // For example, invalidateAll leaves 0x2 and setOnClickListener adds 0x1, giving 0x3. Either
    // bit alone triggers the update, and a null listener removes the four views' handlers.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivStop.setOnClickListener(onClickListener);
      this.rlBack.setOnClickListener(onClickListener);
      this.save.setOnClickListener(onClickListener);
      this.tvExtractAudio.setOnClickListener(onClickListener);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
    flag mapping end*/
}
