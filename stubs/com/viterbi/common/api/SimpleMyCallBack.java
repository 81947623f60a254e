// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): request callback.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.LogUtil;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T value);

    public void onError(APIException e) {
        LogUtil.e("SimpleMyCallBack", e.getMessage());
    }
}
