/*
 * Binds fra_main_two so one click listener reaches eleven views: the five containers, ivMy and the
 * five text views. setOnClickListener stores the listener, sets dirty bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2. executeBindings clears both bits under the lock and, if
 * either was set, assigns the same listener to all eleven views. rv is mapped but never touched
 * here.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rv is found by id; slots 1 to 11 hold the clickable views, located by their binding
        // tags, and slot 0 is the root, hence 13 slots.
        sViewsWithIds.put(R.id.rv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order differs from slot order: ivMy is slot 1, conEdit slot 2, con01 to
        // con04 slots 3 to 6 and tv01 to tv05 slots 7 to 11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // These views were located by tag, so their tags are cleared once mapping is done.
        this.con01.setTag(null);
        this.con02.setTag(null);
        this.con03.setTag(null);
        this.con04.setTag(null);
        this.conEdit.setTag(null);
        this.ivMy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv01.setTag(null);
        this.tv02.setTag(null);
        this.tv03.setTag(null);
        this.tv04.setTag(null);
        this.tv05.setTag(null);
        // Stores this binding on root so bind on the same view can return it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass, which applies
        // the listener, still null, to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and stays apart from the listener bit 0x1, so one mask
                // in executeBindings can test both.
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
        // 2 is the id also sent to notifyPropertyChanged by setOnClickListener; other ids return
        // false and leave the binding unchanged.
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
            // OR preserves a pending 0x2 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told before the views change, since the views update only in
        // the scheduled executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a listener set during this pass raises 0x1 again and triggers
        // another pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: setOnClickListener on a settled binding leaves the flags at 0x1; 0x1 & 0x3 =
        // 0x1, so all eleven views get the new listener in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // All views share one listener instance, so telling them apart is left to the
            // listener, through the View it receives.
            this.con01.setOnClickListener(onClickListener);
            this.con02.setOnClickListener(onClickListener);
            this.con03.setOnClickListener(onClickListener);
            this.con04.setOnClickListener(onClickListener);
            this.conEdit.setOnClickListener(onClickListener);
            this.ivMy.setOnClickListener(onClickListener);
            this.tv01.setOnClickListener(onClickListener);
            this.tv02.setOnClickListener(onClickListener);
            this.tv03.setOnClickListener(onClickListener);
            this.tv04.setOnClickListener(onClickListener);
            this.tv05.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
