/*
 * Wraps the layout_add_audio view tree, whose LinearLayout root is the only view this binding
 * exposes; it has no child fields. Inflation still routes through bind, so inflated and externally
 * supplied roots pass the same checks.
 */
package com.alvenex.audio.databinding;

import com.alvenex.audio.R;

public final class LayoutAddAudioBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    private LayoutAddAudioBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LayoutAddAudioBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LayoutAddAudioBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View root = inflater.inflate(R.layout.layout_add_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LayoutAddAudioBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // With no child lookups that could fail, null is the only input rejected by name. A root
        // that is not a LinearLayout fails the cast below with ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutAddAudioBinding((android.widget.LinearLayout) rootView);
    }
}
