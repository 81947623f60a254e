// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): a base screen
// with the app's toolbar. The toolbar views are the ids of the app's view_toolbar layout (toolbar,
// iv_title_back, tv_title, tv_title_right), looked up by name in the content view; any may be absent.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {
    private TextView tvTitle;
    private ImageView ivLeft;

    /** Runs once setContentView is done, before initView(): finds the toolbar, its back icon finishes. */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View title = find("tv_title"), left = find("iv_title_back");
        tvTitle = title instanceof TextView ? (TextView) title : new TextView(this);
        ivLeft = left instanceof ImageView ? (ImageView) left : new ImageView(this);
        ivLeft.setOnClickListener(v -> finish());
    }

    private View find(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    protected void initToolBar(String title) {
        View toolbar = find("toolbar");
        if (toolbar != null) toolbar.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    /** Sets the toolbar background; null leaves it transparent. */
    protected void setToolBarBg(Drawable bg) {
        for (String name : new String[]{"include", "toolbar"}) {
            View v = find(name);
            if (v != null) v.setBackground(bg);
        }
    }

    protected TextView getTopicTitle() {
        return tvTitle;
    }

    protected ImageView getImageViewLeft() {
        return ivLeft;
    }

    /** Clicks on the toolbar's right title (tv_title_right) go to onClickCallback. */
    protected void setRightTitleOnClickListener() {
        View right = find("tv_title_right");
        if (right != null) right.setOnClickListener(this);
    }
}
