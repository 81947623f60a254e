/*
 * Builds the concrete data binding for the cropping screen layout. A static table gives each view
 * that has only an id a slot in a 72-entry array, and the constructor passes the filled array to
 * the parent's typed view fields. One click-listener variable is pushed to fourteen views. Setting
 * the listener marks a dirty bit and asks for a rebind, and executeBindings later takes and clears
 * the bits under the object's lock before it applies the listener. The constructor ends with
 * invalidateAll, so the first pass applies the listener, null until set, to each of those views.
 */
package com.alvenex.audio.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;

public class ActivityCroppingBindingImpl extends ActivityCroppingBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 15 to 71 hold views that have an id
     * but no binding expression, and slots 0 to 14 hold the root and the tagged views that receive
     * the listener.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance. The entries must stay in
        // step with the casts in the private constructor, because a slot read there as the wrong
        // widget type fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 15);
        sViewsWithIds.put(R.id.tv_save_name, 16);
        sViewsWithIds.put(R.id.tv_se_type, 17);
        sViewsWithIds.put(R.id.tv_name_02, 18);
        sViewsWithIds.put(R.id.relativeLayout, 19);
        sViewsWithIds.put(R.id.waveform, 20);
        sViewsWithIds.put(R.id.startmarker, 21);
        sViewsWithIds.put(R.id.endmarker, 22);
        sViewsWithIds.put(R.id.iv_play, 23);
        sViewsWithIds.put(R.id.lv_seekBar, 24);
        sViewsWithIds.put(R.id.tv_current, 25);
        sViewsWithIds.put(R.id.seekBar, 26);
        sViewsWithIds.put(R.id.tv_duration, 27);
        sViewsWithIds.put(R.id.guideline4, 28);
        sViewsWithIds.put(R.id.v_line, 29);
        sViewsWithIds.put(R.id.iv_audition, 30);
        sViewsWithIds.put(R.id.linearLayout2, 31);
        sViewsWithIds.put(R.id.tv_start_time, 32);
        sViewsWithIds.put(R.id.starttext, 33);
        sViewsWithIds.put(R.id.linearLayout3, 34);
        sViewsWithIds.put(R.id.endtext, 35);
        sViewsWithIds.put(R.id.linearLayout4, 36);
        sViewsWithIds.put(R.id.tv_fade_in, 37);
        sViewsWithIds.put(R.id.linearLayout5, 38);
        sViewsWithIds.put(R.id.tv_fade_out, 39);
        sViewsWithIds.put(R.id.view, 40);
        sViewsWithIds.put(R.id.guideline5, 41);
        sViewsWithIds.put(R.id.textView21, 42);
        sViewsWithIds.put(R.id.tv_set_start, 43);
        sViewsWithIds.put(R.id.tv_set_end, 44);
        sViewsWithIds.put(R.id.tv_volume, 45);
        sViewsWithIds.put(R.id.seek_volume, 46);
        sViewsWithIds.put(R.id.tv_volume_value, 47);
        sViewsWithIds.put(R.id.tv_speed, 48);
        sViewsWithIds.put(R.id.seek_speed, 49);
        sViewsWithIds.put(R.id.tv_speed_value, 50);
        sViewsWithIds.put(R.id.textView22, 51);
        sViewsWithIds.put(R.id.switch01, 52);
        sViewsWithIds.put(R.id.rg_end, 53);
        sViewsWithIds.put(R.id.rb_end_01, 54);
        sViewsWithIds.put(R.id.rb_end_02, 55);
        sViewsWithIds.put(R.id.rb_end_03, 56);
        sViewsWithIds.put(R.id.rb_end_04, 57);
        sViewsWithIds.put(R.id.rb_end_05, 58);
        sViewsWithIds.put(R.id.rb_end_06, 59);
        sViewsWithIds.put(R.id.textView23, 60);
        sViewsWithIds.put(R.id.switch02, 61);
        sViewsWithIds.put(R.id.rg_start, 62);
        sViewsWithIds.put(R.id.rb_start_01, 63);
        sViewsWithIds.put(R.id.rb_start_02, 64);
        sViewsWithIds.put(R.id.rb_start_03, 65);
        sViewsWithIds.put(R.id.rb_start_04, 66);
        sViewsWithIds.put(R.id.rb_start_05, 67);
        sViewsWithIds.put(R.id.rb_start_06, 68);
        sViewsWithIds.put(R.id.recycler, 69);
        sViewsWithIds.put(R.id.constraintLayout, 70);
        sViewsWithIds.put(R.id.guideline3, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCroppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 72 entries: 15 tagged
        // views plus the 57 ids listed above. Slots with no matching view stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityCroppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, so this binding tracks none. Each
        // argument casts one slot in the order the parent constructor declares its fields, so
        // reordering either side assigns views to the wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (com.alvenex.audio.widget.view.wave.MarkerCropView) bindings[22]
            , (android.widget.EditText) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[71]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[54]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RadioButton) bindings[65]
            , (android.widget.RadioButton) bindings[66]
            , (android.widget.RadioButton) bindings[67]
            , (android.widget.RadioButton) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[53]
            , (android.widget.RadioGroup) bindings[62]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[49]
            , (android.widget.SeekBar) bindings[46]
            , (com.alvenex.audio.widget.view.wave.MarkerCropView) bindings[21]
            , (android.widget.EditText) bindings[33]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[15]
            , (android.widget.Switch) bindings[52]
            , (android.widget.Switch) bindings[61]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[40]
            , (com.alvenex.audio.widget.view.wave.WaveformCropView) bindings[20]
            );
        // Clears the placeholder tags the layout put on the tagged views so they could be found,
        // which leaves those tags free for app code.
        this.conAddTo.setTag(null);
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivEndAdd.setTag(null);
        this.ivEndReduce.setTag(null);
        this.ivFadeInAdd.setTag(null);
        this.ivFadeInReduce.setTag(null);
        this.ivFadeOutAdd.setTag(null);
        this.ivFadeOutReduce.setTag(null);
        this.ivStartAdd.setTag(null);
        this.ivStartReduce.setTag(null);
        // The root is the only slot not passed to the parent; it is kept here, and its tag is
        // cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBt01.setTag(null);
        this.tvBt02.setTag(null);
        this.tvSave.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after all fields are set because the rebind it schedules reads every listener
        // target. It also replaces the all-ones initial value of mDirtyFlags, which Java assigns
        // just before this constructor body runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 1 and drops any other bits, so the next pass treats everything as stale.
        // It takes the same lock that setOnClickListener and executeBindings take on mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, 0x1 or 0x2, means a pass is still owed; there are no child bindings to
        // check.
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
            // Only id 2 is recognised, the same id that setOnClickListener passes to
            // notifyPropertyChanged. An object of another type under id 2 throws
            // ClassCastException on the cast.
            if (2 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
        else {
            // Unknown ids return false and change nothing, so callers can offer a variable to
            // bindings that lack it.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Null is allowed and is applied as it is, which removes the views' click handlers on the
        // next pass.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets flag 0. Flag 1 from invalidateAll may still be pending, and the 0x3 mask in
            // executeBindings catches either one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding for property id 2 before the views are
        // updated.
        notifyPropertyChanged(2);
        // Only schedules the pass. The views keep their old listener until executeBindings runs,
        // unless the caller forces it with executePendingBindings.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own rebind instead of being lost. For example, flags 0x2 from
            // the constructor are read, mDirtyFlags becomes 0, and 0x2 & 0x3 = 0x2 passes the
            // check below.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all fourteen views get the same listener even if the field changes
        // mid-pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Either flag 0 (listener set) or flag 1 (full invalidation) is enough; with neither bit
        // set, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.conAddTo.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivEndAdd.setOnClickListener(onClickListener);
            this.ivEndReduce.setOnClickListener(onClickListener);
            this.ivFadeInAdd.setOnClickListener(onClickListener);
            this.ivFadeInReduce.setOnClickListener(onClickListener);
            this.ivFadeOutAdd.setOnClickListener(onClickListener);
            this.ivFadeOutReduce.setOnClickListener(onClickListener);
            this.ivStartAdd.setOnClickListener(onClickListener);
            this.ivStartReduce.setOnClickListener(onClickListener);
            this.tvBt01.setOnClickListener(onClickListener);
            this.tvBt02.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to rebind on, so every change report is
        // declined.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
