/*
 * Concrete binding for the effects layout. A static id table places 21 id-only views in slots 10
 * to 30 of a 31-entry array, and the constructor passes them to ActivityEffectsBinding in field
 * order. One click listener is spread to nine views. setOnClickListener and invalidateAll set
 * dirty bits under the object's lock and ask for a rebind; executeBindings clears the bits and
 * applies the listener.
 */
package com.alvenex.audio.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvenex.audio.R;

public class ActivityEffectsBindingImpl extends ActivityEffectsBinding {

    /**
     * There are no included sub-layouts, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 10 to 30 go to views that have only ids; slot 0 is the root, and slots 1 to 9 are the
     * nine views that are given the listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 10);
        sViewsWithIds.put(R.id.tv_save_name, 11);
        sViewsWithIds.put(R.id.constraintLayout4, 12);
        sViewsWithIds.put(R.id.imageView15, 13);
        sViewsWithIds.put(R.id.iv_audio_cover, 14);
        sViewsWithIds.put(R.id.tv_audio, 15);
        sViewsWithIds.put(R.id.lv_seekBar, 16);
        sViewsWithIds.put(R.id.tv_current, 17);
        sViewsWithIds.put(R.id.seekBar, 18);
        sViewsWithIds.put(R.id.tv_duration, 19);
        sViewsWithIds.put(R.id.textView34, 20);
        sViewsWithIds.put(R.id.lv_seekBar2, 21);
        sViewsWithIds.put(R.id.tv_current2, 22);
        sViewsWithIds.put(R.id.seekBar2, 23);
        sViewsWithIds.put(R.id.tv_duration2, 24);
        sViewsWithIds.put(R.id.textView35, 25);
        sViewsWithIds.put(R.id.lv_seekBar3, 26);
        sViewsWithIds.put(R.id.tv_current3, 27);
        sViewsWithIds.put(R.id.seekBar3, 28);
        sViewsWithIds.put(R.id.tv_duration3, 29);
        sViewsWithIds.put(R.id.ll_bottom, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEffectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 must cover the highest slot, 30, so a larger table needs a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityEffectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields. Each cast slot lands in the parent field at the
        // same position; for example, slot 1 becomes ivBack and slot 2 becomes tvSave.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.SeekBar) bindings[28]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the nine listener targets and on the root once they are
        // mapped.
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        this.tab4.setTag(null);
        this.tab5.setTag(null);
        this.tab6.setTag(null);
        this.tvSave.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Overwrites the all-ones field initializer with flag 1, so the first pass applies the
        // listener, still null, to all nine views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them; flag 1 alone is enough to pass the
                // 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 2 maps to the listener. Other ids return false without side effects, and a
            // non-listener value under id 2 fails the cast.
            if (2 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 0 marks the listener as changed; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 learn of the change now, but the views only get the listener
        // after the scheduled pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and then zeroes the flags, so a setter that runs during the pass
            // sets a new bit for another pass. For example, after setOnClickListener the flags 0x1
            // are read, 0x1 & 0x3 = 1, and the nine views get the new listener.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Without either bit nothing is touched, so a pass triggered by anything else leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.tab1.setOnClickListener(onClickListener);
            this.tab2.setOnClickListener(onClickListener);
            this.tab3.setOnClickListener(onClickListener);
            this.tab4.setOnClickListener(onClickListener);
            this.tab5.setOnClickListener(onClickListener);
            this.tab6.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes are never handled here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
