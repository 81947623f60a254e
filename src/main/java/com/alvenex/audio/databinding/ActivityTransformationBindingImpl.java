/*
 * Wires the transformation screen's views to one shared click listener and to an included
 * audio-player layout, and keeps both in step through a bit mask of pending work. Setting the
 * listener, or a change reported by the included binding, sets bits under the instance lock, and
 * requestRebind schedules a pass. executeBindings takes and clears the bits before it applies
 * anything. Bit 0x1 tracks the included binding, 0x2 the listener and 0x4 a full invalidate. The
 * included player binding also receives every lifecycle owner, invalidation and binding pass, so
 * the two layouts refresh together.
 */
package com.alvenex.audio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvenex.audio.R;

public class ActivityTransformationBindingImpl extends ActivityTransformationBinding {

    /**
     * The slot table has 17 entries. Slot 0 is the root, slot 9 holds the inflated
     * layout_audio_player, slots 10 to 16 are views found by id, and slots 1 to 8 are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_audio_player"},
            new int[] {9},
            new int[] {R.layout.layout_audio_player});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 10);
        sViewsWithIds.put(R.id.tv_save_name, 11);
        sViewsWithIds.put(R.id.imageView12, 12);
        sViewsWithIds.put(R.id.imageView13, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.v_bg, 15);
        sViewsWithIds.put(R.id.v_bottom, 16);
    }
    /**
     * Every bit is set at first, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTransformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 17-slot array from the include and id tables; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTransformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing layoutPlayer, which
        // onFieldChange depends on.
        super(bindingComponent, root, 1
            , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.alvenex.audio.databinding.LayoutAudioPlayerBinding) bindings[9]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.alvenex.audio.widget.view.ForamtItemView) bindings[5]
            , (com.alvenex.audio.widget.view.ForamtItemView) bindings[6]
            , (com.alvenex.audio.widget.view.ForamtItemView) bindings[7]
            , (com.alvenex.audio.widget.view.ForamtItemView) bindings[4]
            , (com.alvenex.audio.widget.view.ForamtItemView) bindings[3]
            );
        this.btnSave.setTag(null);
        this.ivBack.setTag(null);
        // Registering the included binding here is what routes its changes into onFieldChange with
        // local id 0.
        setContainedBinding(this.layoutPlayer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        this.vFormatAcc.setTag(null);
        this.vFormatFlac.setTag(null);
        this.vFormatM4a.setTag(null);
        this.vFormatMp3.setTag(null);
        this.vFormatWav.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the current listener; that listener is null
        // until setOnClickListener runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well; otherwise its views would keep stale values
        // after a full invalidate.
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
        // Pending work in the included layout counts as pending here, because executeBindings
        // drives that layout.
        if (layoutPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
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
            // 0x2 falls inside the 0x6 mask, so the next pass reattaches the listener to all eight
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; any other id reports no change.
                return onChangeLayoutPlayer((com.alvenex.audio.databinding.LayoutAudioPlayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayer(com.alvenex.audio.databinding.LayoutAudioPlayerBinding LayoutPlayer, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true so a rebind follows; every other field id
            // is ignored.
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
        // Snapshotting and clearing under the lock means a bit set during the pass survives for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // For example, after setOnClickListener the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // the listener is applied. After only a layoutPlayer change the flags are 0x1, 0x1 & 0x6
        // is 0, and the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSave.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.vFormatAcc.setOnClickListener(onClickListener);
            this.vFormatFlac.setOnClickListener(onClickListener);
            this.vFormatM4a.setOnClickListener(onClickListener);
            this.vFormatMp3.setOnClickListener(onClickListener);
            this.vFormatWav.setOnClickListener(onClickListener);
        }
        // Runs on every pass whatever the flags, so the player layout always binds right after
        // this one.
        executeBindingsOn(layoutPlayer);
    }

    /* flag mapping
        flag 0 (0x1L): LayoutPlayer
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
