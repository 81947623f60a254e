/*
 * Binds the stereo screen's layout to a single click listener. The static ID table tells
 * mapBindings which array slot each ID-bearing view lands in, and the constructor hands those
 * views to ActivityStereoBinding and tags the root. setOnClickListener and invalidateAll set dirty
 * bits and request a rebind. executeBindings later takes and clears those bits under the object
 * lock and, when either bit is set, attaches the current listener to the five clickable views.
 * mDirtyFlags is the only state shared between the setters and the binding pass.
 */
package com.alvenex.audio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * 立体声
 */
@SuppressWarnings("unchecked")
public class ActivityStereoBindingImpl extends ActivityStereoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view ID to its index in the bindings array. Slots 0 to 5 are absent
        // here because those views are found by their tags instead, and bindings[0] becomes the
        // root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.textView26, 19);
        sViewsWithIds.put(R.id.tv_current_02, 20);
        sViewsWithIds.put(R.id.tv_duration_02, 21);
        sViewsWithIds.put(R.id.info_02, 22);
        sViewsWithIds.put(R.id.hlv_scroll_02, 23);
        sViewsWithIds.put(R.id.ll_wave_content_02, 24);
        sViewsWithIds.put(R.id.ll_time_counter_02, 25);
        sViewsWithIds.put(R.id.waveview_02, 26);
        sViewsWithIds.put(R.id.tv_name_03, 27);
        sViewsWithIds.put(R.id.lv_seekBar, 28);
        sViewsWithIds.put(R.id.tv_current_total, 29);
        sViewsWithIds.put(R.id.seekBar, 30);
        sViewsWithIds.put(R.id.tv_duration_total, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStereoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length, giving slots 0 through 31 to match the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityStereoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the count of observable local fields, which is why onFieldChange never has anything
        // to handle. The casts must follow the parameter order of the parent constructor; a slot
        // holding a view of another type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.alvenex.audio.widget.view.wave02.ObservableScrollView) bindings[14]
            , (com.alvenex.audio.widget.view.wave02.ObservableScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.SeekBar) bindings[30]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.alvenex.audio.widget.view.wave02.WaveformView_1) bindings[17]
            , (com.alvenex.audio.widget.view.wave02.WaveformView_1) bindings[26]
            );
        // Clears the tags mapBindings used to locate these five views and the root, so the views
        // no longer carry them once bound.
        this.btnSave.setTag(null);
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // narrows it to 0x2, so the first binding pass still attaches the listener even while it
        // is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the variable ID for onClickListener. Any other ID returns false so the caller knows
        // this binding ignored it, and a value that is not an OnClickListener throws
        // ClassCastException at the cast.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable onClickListener property, ID 2, that it changed.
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
        // Takes and zeroes the flags in one locked step, so a setter called during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers both the listener bit and the invalidateAll bit. For example, after only
        // setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so all five views receive the
        // listener; a null listener is passed through as is.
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
