/*
 * Holds final references to the views of the activity_text_audio layout and a bindable click
 * listener, and offers static factories that either inflate that layout or attach to an already
 * inflated view. Each inflate and bind overload without a component argument forwards to its
 * deprecated counterpart with DataBindingUtil's default component. That counterpart then calls
 * inflateInternal or bind with R.layout.activity_text_audio. A concrete subclass such as
 * ActivityTextAudioBindingImpl supplies the views to the constructor and implements
 * setOnClickListener so that setting the listener also triggers a rebind.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;
import com.xw.repo.BubbleSeekBar;

/**
 * 文字配音
 */
public abstract class ActivityTextAudioBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final MediumBoldTextView btnSave;
    @NonNull
    public final ConstraintLayout conAudio;
    @NonNull
    public final ConstraintLayout conSeType;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final EditText etContext;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final RecyclerView rvAudioType;
    @NonNull
    public final BubbleSeekBar seekSpeed;
    @NonNull
    public final StatusBarView statusBarView2;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView tvAudio;
    @NonNull
    public final MediumBoldTextView tvPlay;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveName;
    @NonNull
    public final TextView tvSeType;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvSpeed;

    /**
     * _localFieldCount is the number of observable fields the base class tracks. The view
     * arguments are stored by position, so a caller must pass them in exactly this parameter
     * order.
     */
    protected ActivityTextAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MediumBoldTextView btnSave
        , ConstraintLayout conAudio
        , ConstraintLayout conSeType
        , ConstraintLayout constraintLayout2
        , EditText etContext
        , ImageView imageView14
        , ImageView ivBack
        , ImageView ivClear
        , RecyclerView rvAudioType
        , BubbleSeekBar seekSpeed
        , StatusBarView statusBarView2
        , TextView textView32
        , TextView textView33
        , TextView tvAudio
        , MediumBoldTextView tvPlay
        , TextView tvSave
        , TextView tvSaveName
        , TextView tvSeType
        , TextView tvSize
        , TextView tvSpeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.conAudio = conAudio;
        this.conSeType = conSeType;
        this.constraintLayout2 = constraintLayout2;
        this.etContext = etContext;
        this.imageView14 = imageView14;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.rvAudioType = rvAudioType;
        this.seekSpeed = seekSpeed;
        this.statusBarView2 = statusBarView2;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.tvAudio = tvAudio;
        this.tvPlay = tvPlay;
        this.tvSave = tvSave;
        this.tvSaveName = tvSaveName;
        this.tvSeType = tvSeType;
        this.tvSize = tvSize;
        this.tvSpeed = tvSpeed;
    }

    /**
     * Abstract so the concrete binding can store the listener and also schedule the rebind that
     * hands it to the views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityTextAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTextAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityTextAudioBinding>inflateInternal(inflater, R.layout.activity_text_audio, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTextAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTextAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityTextAudioBinding>inflateInternal(inflater, R.layout.activity_text_audio, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_text_audio rather than inflating a new one.
     */
    public static ActivityTextAudioBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTextAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout ID resolves to this binding type.
        return (ActivityTextAudioBinding)bind(component, view, R.layout.activity_text_audio);
    }
}
