// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): a row/choice click.
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface BaseAdapterOnClick {
    void baseOnClick(View v, int position, Object data);
}
