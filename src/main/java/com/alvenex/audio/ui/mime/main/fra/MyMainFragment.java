/*
 * Builds the "mine" settings page: it shows the cache size, holds a switch for personalised event
 * statistics, and sends row taps to the VIP, feedback, about, privacy and agreement screens. It
 * also clears the cache after the user confirms. initView fills the cache label and the switch
 * state, and bindEvent routes every bound click to onClickCallback, which picks the action by view
 * id. Each onResume reports this page as the fifth tab to VTBEventMgr.
 */
package com.alvenex.audio.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.alvenex.audio.R;
import com.alvenex.audio.common.App;
import com.alvenex.audio.databinding.FraMainMyBinding;
import com.alvenex.audio.ui.mime.vip.VipActivity;
import com.alvenex.audio.utils.CacheUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // Reading the cache size is wrapped in a try block; if it throws, the stack trace is
        // printed and the label keeps whatever text the layout gave it.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The saved state is applied before the listener is attached, so this first setChecked
        // does not fire the listener and write the same value back.
        boolean isOpen = VTBEventMgr.getInstance().statEventPersonalType(getActivity());
        binding.stGxh.setChecked(isOpen);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle passes the new checked state to the two-argument
                // statEventPersonalType overload.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the ids listed here do anything; a tap on any other bound view is ignored.
        switch (v.getId()) {
            case R.id.ll_vip:
                startActivity(new Intent(getActivity(), VipActivity.class));
                break;
            case R.id.ll_mine_message:
                //客服
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                //关于我们
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                //隐私政策
            {
                // The privacy screen gets the enum name of privacy as its type, plus the company
                // name, the app name, the app channel and App.APP_PRIVACY. The agreement case
                // below sends the agreement name and isPer=true but no channel or privacy extras.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "卡音音乐剪辑");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }
            break;
            case R.id.ll_mine_tiaokuan:
                //用户协议
            {
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company");
                intent.putExtra("replayAppName", "卡音音乐剪辑");
                intent.putExtra("isPer", true);
                startActivity(intent);
            }
            break;
            case R.id.ll_mine_clear:
                //清理缓存
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label is set straight to 0KB rather than measured again after
                        // clearing.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {
                    }
                });
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

}
