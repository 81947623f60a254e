/*
 * Connects the fade-in layout to a click listener and to the included player binding. mapBindings
 * fills 17 slots: slot 0 is the root, slots 1 to 9 are the clickable views, slot 10 is the player
 * include, and slots 11 to 16 are found by id. Three dirty bits are kept: 0x1 when the player
 * binding reports field 0, 0x2 when the listener changes, and 0x4 for invalidateAll.
 * executeBindings reapplies the listener only for 0x2 or 0x4, and then always runs the player
 * binding's pending work.
 */
package com.alvenex.audio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public class ActivityFadeInBindingImpl extends ActivityFadeInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 matches the slot count. setIncludes records that the view at slot 0 contains the
        // layout_audio_player include, so mapBindings places a LayoutAudioPlayerBinding in slot 10
        // instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_audio_player"},
            new int[] {10},
            new int[] {R.layout.layout_audio_player});
        sViewsWithIds = new SparseIntArray();
        // These six views get no listener, so they are located by id rather than by marker tag.
        sViewsWithIds.put(R.id.statusBarView2, 11);
        sViewsWithIds.put(R.id.tv_save_name, 12);
        sViewsWithIds.put(R.id.tv_se_type, 13);
        sViewsWithIds.put(R.id.tv_name_02, 14);
        sViewsWithIds.put(R.id.tv_size, 15);
        sViewsWithIds.put(R.id.tv_out, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFadeInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFadeInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the base class observe layoutPlayer as local field 0,
        // which onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.alvenex.audio.databinding.LayoutAudioPlayerBinding) bindings[10]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        this.btnSave.setTag(null);
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivEndAdd.setTag(null);
        this.ivEndReduce.setTag(null);
        this.ivStartAdd.setTag(null);
        this.ivStartReduce.setTag(null);
        // Makes this binding the container of layoutPlayer, so the child's rebind requests are
        // handled by this binding's pass.
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and also invalidates the child, so the next pass
                // refreshes both.
                mDirtyFlags = 0x4L;
        }
        layoutPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports the child's pending work, because the child's bindings run inside this
        // binding's executeBindings.
        if (layoutPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, layoutPlayer, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayer((com.alvenex.audio.databinding.LayoutAudioPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.alvenex.audio.databinding.LayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets 0x1 and returns true, so the base class schedules a
            // rebind. Other ids return false and change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x6 covers the listener and full-rebind bits. Example: a child change alone
        // leaves 0x1, and 0x1 & 0x6 is 0, so the nine listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSave.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivEndAdd.setOnClickListener(onClickListener);
            this.ivEndReduce.setOnClickListener(onClickListener);
            this.ivStartAdd.setOnClickListener(onClickListener);
            this.ivStartReduce.setOnClickListener(onClickListener);
            this.tvName.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
        // Runs the child's pending bindings after this binding's own, on every pass whatever bits
        // were set.
        executeBindingsOn(layoutPlayer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutPlayer
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
