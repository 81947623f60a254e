/*
 * Concrete binding for activity_audio_edit that fills its parent's fields from a 33-slot array
 * built by mapBindings and applies one click listener to seventeen views. The setter stores the
 * listener, raises dirty bit 0 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and sets the listener on every tagged view in one block. Construction ends with
 * invalidateAll, so the first pass always applies the listener, even when it is null.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.viterbi.common.widget.view.StatusBarView;

public class ActivityAudioEditBindingImpl extends ActivityAudioEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 18);
        sViewsWithIds.put(R.id.tv_se_type, 19);
        sViewsWithIds.put(R.id.constraintLayout7, 20);
        sViewsWithIds.put(R.id.media_seekbar, 21);
        sViewsWithIds.put(R.id.time_end, 22);
        sViewsWithIds.put(R.id.time_start, 23);
        sViewsWithIds.put(R.id.hs_time, 24);
        sViewsWithIds.put(R.id.ll_rt, 25);
        sViewsWithIds.put(R.id.view5, 26);
        sViewsWithIds.put(R.id.constraintLayout4, 27);
        sViewsWithIds.put(R.id.imageView15, 28);
        sViewsWithIds.put(R.id.textView34, 29);
        sViewsWithIds.put(R.id.imageView16, 30);
        sViewsWithIds.put(R.id.textView35, 31);
        sViewsWithIds.put(R.id.imageView17, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAudioEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 33 slots, one more than the highest index used, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAudioEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot index must line up with the parent constructor's parameter order.
        // For example, ivBack comes from slot 1 and tvSelectName from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.SeekBar) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (StatusBarView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[26]
            );
        // Clears the binding tags on the root and on all seventeen tagged views, leaving the tags
        // free once mapping is done.
        this.conSeType.setTag(null);
        this.ivAdd01.setTag(null);
        this.ivAdd02.setTag(null);
        this.ivAdd03.setTag(null);
        this.ivBack.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.play.setTag(null);
        this.tvB01.setTag(null);
        this.tvB02.setTag(null);
        this.tvB03.setTag(null);
        this.tvB04.setTag(null);
        this.tvB05.setTag(null);
        this.tvB06.setTag(null);
        this.tvSave.setTag(null);
        this.tvSaveName.setTag(null);
        this.tvSelectName.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the requested rebind finds valid views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 only, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, while a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the same id used in notifyPropertyChanged, is handled; other ids return false
        // so the caller knows the variable was not set.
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
            // ORs in bit 0 so that a pending bit 1 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before scheduling the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass raises a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Either bit triggers the update: flags of 0x1 after a setter or 0x2 after invalidateAll
        // both give a nonzero result against 0x3. All seventeen views then get the same listener,
        // null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.conSeType.setOnClickListener(onClickListener);
            this.ivAdd01.setOnClickListener(onClickListener);
            this.ivAdd02.setOnClickListener(onClickListener);
            this.ivAdd03.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivLeft.setOnClickListener(onClickListener);
            this.ivRight.setOnClickListener(onClickListener);
            this.play.setOnClickListener(onClickListener);
            this.tvB01.setOnClickListener(onClickListener);
            this.tvB02.setOnClickListener(onClickListener);
            this.tvB03.setOnClickListener(onClickListener);
            this.tvB04.setOnClickListener(onClickListener);
            this.tvB05.setOnClickListener(onClickListener);
            this.tvB06.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvSaveName.setOnClickListener(onClickListener);
            this.tvSelectName.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was created with zero local fields, so no observed object can require a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
