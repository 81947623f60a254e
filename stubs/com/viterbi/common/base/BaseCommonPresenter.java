// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): MVP presenter
// with the network helper; requests run on an io thread and report on the main thread.
package com.viterbi.common.base;

import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected ApiWrapper mApiWrapper = new ApiWrapper();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /** Subscribes: values go to cb.onNext, failures to cb.onError; the view's loading is hidden at the end. */
    protected <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack<T> cb) {
        disposables.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb::onNext, e -> {
                    view.hideLoading();
                    cb.onError(e instanceof APIException ? (APIException) e : new APIException(e));
                }, view::hideLoading));
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }
}
