/*
 * Empty main-screen contracts: View and Presenter add no methods to BaseView or BasePresenter.
 */
package com.alvenex.audio.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
