/*
 * Concrete binding for activity_audio_to_text that finds its views once and keeps one click
 * listener applied to ten clickable views. The constructor maps the view tree into a 25-slot
 * array, hands the slots to the parent constructor, clears lookup tags and marks the binding
 * dirty. setOnClickListener sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and, if a tracked bit is set, assigns the
 * listener to each clickable view. No observable fields are tracked, so only the setter and
 * invalidateAll mark work.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public class ActivityAudioToTextBindingImpl extends ActivityAudioToTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 11);
        sViewsWithIds.put(R.id.tv_se_type, 12);
        sViewsWithIds.put(R.id.constraintLayout2, 13);
        sViewsWithIds.put(R.id.et_context, 14);
        sViewsWithIds.put(R.id.tv_size, 15);
        sViewsWithIds.put(R.id.tv_audio, 16);
        sViewsWithIds.put(R.id.lv_seekBar, 17);
        sViewsWithIds.put(R.id.tv_current_total, 18);
        sViewsWithIds.put(R.id.seekBar, 19);
        sViewsWithIds.put(R.id.tv_duration_total, 20);
        sViewsWithIds.put(R.id.constraintLayout3, 21);
        sViewsWithIds.put(R.id.guideline10, 22);
        sViewsWithIds.put(R.id.guideline11, 23);
        sViewsWithIds.put(R.id.guideline12, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAudioToTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than 24, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAudioToTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are bound. Each slot is then cast to
        // the view type of its field, so the order here must match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.SeekBar) bindings[19]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that each bound view carried so mapBindings could find it.
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.ivPlay.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout. It has no public field and is kept here so
        // its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopy.setTag(null);
        this.tvCropping.setTag(null);
        this.tvDubbing.setTag(null);
        this.tvSave.setTag(null);
        this.tvSaveName.setTag(null);
        this.tvShare.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding and bind
        // return it later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings. The listener, still null at this point, is therefore applied once even
        // if setOnClickListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings still reapplies
        // the listener, because its mask 0x3 also covers 0x2.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x2 set by invalidateAll, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same property id that setOnClickListener passes to notifyPropertyChanged.
        // Any other id returns false, telling the caller this layout has no such variable. An
        // object for id 2 that is not a View.OnClickListener throws ClassCastException.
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
        // The field is written before the dirty bit is set under the lock. An executeBindings that
        // takes the bit afterwards therefore reads this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then schedules a rebind. Several calls made before the
        // rebind runs collapse into one pass, which applies the last listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A bit set by another thread after this point
        // stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListenerGetRoot = mOnClickListener;

        // Mask 0x3 covers the setter's bit 0x1 and the invalidateAll bit 0x2. After construction,
        // for example, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so every view receives the listener
        // even while it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.conSeType.setOnClickListener(onClickListenerGetRoot);
            this.ivBack.setOnClickListener(onClickListenerGetRoot);
            this.ivClear.setOnClickListener(onClickListenerGetRoot);
            this.ivPlay.setOnClickListener(onClickListenerGetRoot);
            this.tvCopy.setOnClickListener(onClickListenerGetRoot);
            this.tvCropping.setOnClickListener(onClickListenerGetRoot);
            this.tvDubbing.setOnClickListener(onClickListenerGetRoot);
            this.tvSave.setOnClickListener(onClickListenerGetRoot);
            this.tvSaveName.setOnClickListener(onClickListenerGetRoot);
            this.tvShare.setOnClickListener(onClickListenerGetRoot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
