// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): the base fragment.
// onCreateView asks onSetLayoutId(), inflates it through data binding, then runs initView() and bindEvent().
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseFragment<VB extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected VB binding;
    protected P presenter;
    protected FragmentActivity mContext;
    private Dialog loadingDialog;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = onSetLayoutId();
        mContext = getActivity();
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        initView();
        bindEvent();
        return binding.getRoot();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void showLoadingDialog() {
        if (mContext == null) return;
        if (loadingDialog == null) loadingDialog = BaseActivity.newLoadingDialog(mContext);
        if (!mContext.isFinishing() && !loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    protected void skipAct(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    protected void skipAct(Class<?> cls, Bundle extras) {
        startActivity(new Intent(getActivity(), cls).putExtras(extras));
    }

    @Override
    public void onDestroy() {
        hideLoadingDialog();
        if (presenter != null) presenter.unsubscribe();
        super.onDestroy();
    }
}
