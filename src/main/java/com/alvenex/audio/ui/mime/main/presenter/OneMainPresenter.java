/*
 * Supplies a fixed list of function entries, each with a numeric id, a label and an icon resource,
 * for the view given to the constructor. getAllFunction builds the list fresh on each call.
 * onFunctionClick takes a type id and has no body. unsubscribe defers to the base presenter.
 */
package com.alvenex.audio.ui.mime.main.presenter;

import com.alvenex.audio.R;
import com.alvenex.audio.entitys.FunctionEntity;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public class OneMainPresenter extends BaseCommonPresenter<BaseView> implements BasePresenter {

    public OneMainPresenter(BaseView mvpView) {
        super(mvpView);
    }

    /**
     * Each call returns a new mutable list, so callers may change it freely. Entries keep
     * insertion order, which does not follow id order (1, 6, 3, 4, 5, …). Ids 2, 7 and 15 do not
     * appear.
     */
    public List<FunctionEntity> getAllFunction() {
        List<FunctionEntity> list = new ArrayList<>();
        list.add(new FunctionEntity(1, "音频编辑", R.mipmap.icon_fun_01));
        list.add(new FunctionEntity(6, "音频倒放", R.mipmap.icon_fun_06));
        list.add(new FunctionEntity(3, "音频特效", R.mipmap.icon_fun_03));
        list.add(new FunctionEntity(4, "变调变速", R.mipmap.icon_fun_04));
        list.add(new FunctionEntity(5, "音量调节", R.mipmap.icon_fun_05));
        list.add(new FunctionEntity(10, "空白音频", R.mipmap.icon_fun_10));
        list.add(new FunctionEntity(11, "伴奏提取", R.mipmap.icon_fun_11));
        list.add(new FunctionEntity(8, "封面音质", R.mipmap.icon_fun_08));
        list.add(new FunctionEntity(9, "格式转换", R.mipmap.icon_fun_09));
        list.add(new FunctionEntity(14, "音频降噪", R.mipmap.icon_fun_14));
        list.add(new FunctionEntity(16, "立体声", R.mipmap.icon_fun_16));
        list.add(new FunctionEntity(12, "淡入淡出", R.mipmap.icon_fun_12));
        list.add(new FunctionEntity(13, "人声分离", R.mipmap.icon_fun_13));
        return list;
    }

    public void onFunctionClick(int type) {

    }

    /**
     * Adds nothing to the base class cleanup.
     */
    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
