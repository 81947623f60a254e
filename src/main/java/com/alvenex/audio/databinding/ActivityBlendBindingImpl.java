/*
 * Connects the blend screen's view tree to one bindable click listener. The constructor maps the
 * tree into 21 slots, hands them to the superclass as typed view fields, and then calls
 * invalidateAll so a first bind pass is scheduled. setOnClickListener and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes the flags and resets them
 * to zero under the lock, and if either bit was set it puts the same listener on four views.
 */
package com.alvenex.audio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public class ActivityBlendBindingImpl extends ActivityBlendBinding {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has nothing nested
     * to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 4 are not listed; they are
     * the root and the four views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Holds bindings[0], the root, which is not passed to the superclass and so is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // flag 0 (0x1L): onClickListener, flag 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_se_type, 7);
        sViewsWithIds.put(R.id.textView18, 8);
        sViewsWithIds.put(R.id.guideline7, 9);
        sViewsWithIds.put(R.id.hs_time, 10);
        sViewsWithIds.put(R.id.ll_rt, 11);
        sViewsWithIds.put(R.id.ruler_time, 12);
        sViewsWithIds.put(R.id.nestedScrollView, 13);
        sViewsWithIds.put(R.id.ll_view, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.guideline3, 16);
        sViewsWithIds.put(R.id.lv_seekBar, 17);
        sViewsWithIds.put(R.id.tv_current, 18);
        sViewsWithIds.put(R.id.seekBar, 19);
        sViewsWithIds.put(R.id.tv_duration, 20);
    }

    public ActivityBlendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest slot index, 20, used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBlendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.alvenex.audio.widget.view.RulerTwoView) bindings[12]
            , (android.widget.SeekBar) bindings[19]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // These four views are the ones that receive the listener in executeBindings.
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        // Marks the root so the binding can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags starts as -1L, all bits set, so the binding counts as dirty until this call
        // replaces the flags with 0x2 and schedules the first pass; it comes last because that
        // pass reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set from another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only id accepted. Any other id changes nothing and returns false, so the caller
        // can tell the value was not applied. A value for id 2 that is not a listener fails the
        // cast.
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
        // Tells observers of property 2 first, then schedules executeBindings to apply the new
        // listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so there are no observed fields whose
        // change could dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a setter that runs during this pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object onClickListener = mOnClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are
        // set even if none was given, passing null. After only setOnClickListener the flags are
        // 0x1, and 0x1 & 0x3 = 1, which gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

            this.conSeType.setOnClickListener(((android.view.View.OnClickListener)onClickListener));
            this.ivBack.setOnClickListener(((android.view.View.OnClickListener)onClickListener));
            this.ivPlay.setOnClickListener(((android.view.View.OnClickListener)onClickListener));
            this.tvSave.setOnClickListener(((android.view.View.OnClickListener)onClickListener));
        }
    }
}
