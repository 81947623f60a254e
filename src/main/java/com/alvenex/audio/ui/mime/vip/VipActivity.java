/*
 * Shows the membership offer and handles its buy button. A tap on tv_buy makes one billing
 * purchase call for "vip" and writes the outcome into tv_offer and a short toast; the screen keeps
 * no state of its own.
 */
package com.alvenex.audio.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityVipBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import billing.BillingStandIn;

/**
 * Membership offer; the buy button asks billing, and only a paid answer would unlock anything.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_buy) {
            // purchase answers a boolean: true picks the success text and false the not-completed
            // text, and nothing else changes here.
            String msg = BillingStandIn.purchase("vip") ? "开通成功" : "购买未完成，未解锁任何功能";
            binding.tvOffer.setText(msg);
            ToastUtils.showShort(msg);
        }
    }
}
