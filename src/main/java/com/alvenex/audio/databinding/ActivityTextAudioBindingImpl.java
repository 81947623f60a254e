/*
 * Concrete binding for the text audio screen. A static ID table and a 21-slot array locate its
 * views, the constructor passes them to ActivityTextAudioBinding, and one click listener is fanned
 * out to eight views. setOnClickListener and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then swaps the bits for zero under the lock and, if either bit was set,
 * reassigns the listener. No observable fields are tracked, so the listener is the only input that
 * can trigger a rebind.
 */
package com.alvenex.audio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

/**
 * 文字配音
 */
@SuppressWarnings("unchecked")
public class ActivityTextAudioBindingImpl extends ActivityTextAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with IDs take slots 9 to 20. Slots 0 to 8 hold the tag-located views: the root at
        // 0 and the eight click targets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 9);
        sViewsWithIds.put(R.id.tv_se_type, 10);
        sViewsWithIds.put(R.id.constraintLayout2, 11);
        sViewsWithIds.put(R.id.et_context, 12);
        sViewsWithIds.put(R.id.tv_size, 13);
        sViewsWithIds.put(R.id.textView32, 14);
        sViewsWithIds.put(R.id.tv_audio, 15);
        sViewsWithIds.put(R.id.imageView14, 16);
        sViewsWithIds.put(R.id.rv_audio_type, 17);
        sViewsWithIds.put(R.id.textView33, 18);
        sViewsWithIds.put(R.id.seek_speed, 19);
        sViewsWithIds.put(R.id.tv_speed, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTextAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTextAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters, not slot order; for
        // example, btnSave comes from slot 8 while ivBack comes from slot 1.
        super(bindingComponent, root, 0
            , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.xw.repo.BubbleSeekBar) bindings[19]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.alvenex.audio.widget.view.MediumBoldTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            );
        // Removes the lookup tags from the eight listener views and the root once they are held in
        // fields.
        this.btnSave.setTag(null);
        this.conAudio.setTag(null);
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlay.setTag(null);
        this.tvSave.setTag(null);
        this.tvSaveName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so a rebind is pending from construction
        // and the first pass binds the listener even if it is still null.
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
        // Only ID 2, the onClickListener variable, is accepted; other IDs leave state untouched
        // and return false.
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
            // The OR keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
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
            // Because the flags are copied and then zeroed under the lock, hasPendingBindings
            // reports false during this pass unless a setter marks new bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // the eight views get the current listener, or null if none was set yet.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSave.setOnClickListener(onClickListener);
            this.conAudio.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivClear.setOnClickListener(onClickListener);
            this.tvPlay.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvSaveName.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
