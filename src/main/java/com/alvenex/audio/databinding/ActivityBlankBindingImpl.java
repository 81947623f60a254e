/*
 * Concrete binding for activity_blank that finds its 14 views once, then keeps a single click
 * listener applied to three of them. Construction maps the tree into slots 0 to 13, clears lookup
 * tags, stores this binding on the root and marks the binding dirty. setOnClickListener sets bit
 * 0x1 and schedules a rebind. executeBindings takes and clears the bits under the object lock, and
 * when either tracked bit is set it assigns the listener to btnSave, ivBack and tvSave.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public class ActivityBlankBindingImpl extends ActivityBlankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 4);
        sViewsWithIds.put(R.id.tv_save_name, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.textView29, 7);
        sViewsWithIds.put(R.id.ll_time, 8);
        sViewsWithIds.put(R.id.minute_pv, 9);
        sViewsWithIds.put(R.id.minute_tv, 10);
        sViewsWithIds.put(R.id.second_pv, 11);
        sViewsWithIds.put(R.id.second_tv, 12);
        sViewsWithIds.put(R.id.second_mill, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, for indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.alvenex.audio.widget.view.PickerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.alvenex.audio.widget.view.PickerView) bindings[13]
            , (com.alvenex.audio.widget.view.PickerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[4]
            , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that let mapBindings find the root and the three clickable views.
        this.btnSave.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass, so the
        // listener reaches the views once, whether or not it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, but mask 0x3 in executeBindings still reacts to
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 matches the id passed to notifyPropertyChanged for the listener. Any other id
        // returns false.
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
            // Sets bit 0x1 under the same lock that executeBindings uses, so the bit cannot be
            // lost between that method's read and clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-2 observers, then schedules a rebind. Repeated calls before the rebind
        // runs apply only the last listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears all bits at once. Bits set afterwards wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListenerGetRoot = mOnClickListener;

        // Mask 0x3 accepts 0x1 from the setter or 0x2 from invalidateAll. For example, a setter
        // call after the first pass leaves 0x1, and 0x1 & 0x3 = 0x1, so the listener is
        // reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSave.setOnClickListener(onClickListenerGetRoot);
            this.ivBack.setOnClickListener(onClickListenerGetRoot);
            this.tvSave.setOnClickListener(onClickListenerGetRoot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
