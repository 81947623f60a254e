/*
 * Callback for a tap on one of a row's views, carrying the row's position and item.
 */
package com.alvenex.audio.ui.adapter;

import android.view.View;

public interface ButtonClickListener<T> {
    void onButtonClick(View view, int position, T data);
}
