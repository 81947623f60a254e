/*
 * Holds final references to the views of the activity_transformation layout, including the audio
 * player layout as a nested LayoutAudioPlayerBinding. It also carries a bindable click listener
 * and static inflate and bind factories. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones, which call inflateInternal or bind with
 * R.layout.activity_transformation. A subclass fills the fields through the constructor and
 * implements setOnClickListener.
 */
package com.alvenex.audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alvenex.audio.R;
import com.alvenex.audio.widget.view.ForamtItemView;
import com.alvenex.audio.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

/**
 * 格式转换
 */
public abstract class ActivityTransformationBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setOnClickListener and returned unchanged by getOnClickListener; it
     * stays null until set.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @NonNull
    public final MediumBoldTextView btnSave;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView ivBack;
    /**
     * This is a binding object, not a View, so the player's views are reached through its own
     * fields.
     */
    @NonNull
    public final LayoutAudioPlayerBinding layoutPlayer;
    @NonNull
    public final StatusBarView statusBarView2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveName;
    @NonNull
    public final View vBg;
    @NonNull
    public final View vBottom;
    /**
     * One of five ForamtItemView fields; like the others, it is filled only through the
     * constructor and cannot be reassigned.
     */
    @NonNull
    public final ForamtItemView vFormatAcc;
    @NonNull
    public final ForamtItemView vFormatFlac;
    @NonNull
    public final ForamtItemView vFormatM4a;
    @NonNull
    public final ForamtItemView vFormatMp3;
    @NonNull
    public final ForamtItemView vFormatWav;

    /**
     * Each argument lands in the field of the same name. _localFieldCount goes to the base class
     * as the number of observable fields it watches.
     */
    protected ActivityTransformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MediumBoldTextView btnSave
        , ImageView imageView12
        , ImageView imageView13
        , ImageView ivBack
        , LayoutAudioPlayerBinding layoutPlayer
        , StatusBarView statusBarView2
        , TextView tvName
        , TextView tvSave
        , TextView tvSaveName
        , View vBg
        , View vBottom
        , ForamtItemView vFormatAcc
        , ForamtItemView vFormatFlac
        , ForamtItemView vFormatM4a
        , ForamtItemView vFormatMp3
        , ForamtItemView vFormatWav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.ivBack = ivBack;
        this.layoutPlayer = layoutPlayer;
        this.statusBarView2 = statusBarView2;
        this.tvName = tvName;
        this.tvSave = tvSave;
        this.tvSaveName = tvSaveName;
        this.vBg = vBg;
        this.vBottom = vBottom;
        this.vFormatAcc = vFormatAcc;
        this.vFormatFlac = vFormatFlac;
        this.vFormatM4a = vFormatM4a;
        this.vFormatMp3 = vFormatMp3;
        this.vFormatWav = vFormatWav;
    }

    /**
     * Abstract so the subclass can both store the listener and request the rebind that passes it
     * to the views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityTransformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityTransformationBinding>inflateInternal(inflater, R.layout.activity_transformation, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTransformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityTransformationBinding>inflateInternal(inflater, R.layout.activity_transformation, null, false, component);
    }
    /**
     * Wraps an existing view inflated from activity_transformation instead of inflating a new one.
     */
    public static ActivityTransformationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTransformationBinding)bind(component, view, R.layout.activity_transformation);
    }
}
