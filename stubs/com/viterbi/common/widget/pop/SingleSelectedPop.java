// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): a drop-down list
// of choices; the current one (matched by key) is highlighted, a tap reports the choice and closes.
package com.viterbi.common.widget.pop;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

public class SingleSelectedPop extends PopupWindowBase {

    public SingleSelectedPop(Activity context) {
        super(context);
    }

    public void showPop(View anchor, List<SingleSelectedEntity> items, SingleSelectedEntity selected, BaseAdapterOnClick onPick) {
        int pad = Math.round(12 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(mContext);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            SingleSelectedEntity item = items.get(i);
            int position = i;
            TextView tv = new TextView(mContext);
            tv.setText(item.getName());
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            boolean on = selected != null && selected.getKey() != null && selected.getKey().equals(item.getKey());
            tv.setTextColor(on ? 0xFF2F80ED : 0xFF333333);
            tv.setOnClickListener(v -> {
                dismiss();
                if (onPick != null) onPick.baseOnClick(v, position, item);
            });
            list.addView(tv);
        }
        ScrollView scroll = new ScrollView(mContext);
        scroll.addView(list);
        setContentView(scroll);
        showAsDropDown(anchor);
    }
}
