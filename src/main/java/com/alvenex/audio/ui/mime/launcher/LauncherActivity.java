/*
 * Runs a launcher screen that counts down about two seconds while copying and opening the song
 * database on a separate thread, then checks whether the privacy terms were accepted. Without
 * stored acceptance it shows a consent dialog; accepting starts the third-party SDK, copies a
 * table, saves the acceptance and hands off to the presenter. The presenter is reached through
 * `initWithPermissions`, and `toMain` is the `LauncherContract.View` entry back into this class.
 * That call initialises `VTBEventMgr`, shows a splash inside `binding.container`, and only when
 * the splash finishes opens `MainActivity` and closes the launcher.
 */
package com.alvenex.audio.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alvenex.audio.R;
import com.alvenex.audio.common.App;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.databinding.ActivityLauncherBinding;
import com.alvenex.audio.ui.mime.main.MainActivity;
import com.alvenex.audio.utils.DbUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    // The countdown, disposed in onDestroy so that leaving early shows no dialog and opens no screen.
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter has to exist before the countdown completes, because `permissionsCheck`
        // calls it from `onComplete`.
        createPresenter(new LauncherPresenter(this));

        // The first tick fires at once, then one per second, and `map` turns tick t into 2 - t.
        // With `take(3)` the values are 2, 1 and 0 at roughly 0, 1 and 2 seconds, so `onComplete`
        // runs on the main thread after about two seconds. `onNext` shows nothing, so the
        // countdown works only as a delay.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets `onDestroy` cancel the countdown before
                        // `onComplete` can reach the permission step.
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
        // The database work runs alongside the countdown, and nothing makes the countdown wait for
        // it. Any exception is only printed, so a failed copy or query does not stop the launch.
        new Thread() {
            @Override
            public void run() {
                try {
                    DbUtils.copyDBFile(getApplicationContext());
                    // The result of `queryAll` is discarded; the query runs only for its side
                    // effect of opening the database.
                    DatabaseManager.getInstance(getApplicationContext()).getSongDao().queryAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }



    private void start() {
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                // `finish()` after `startActivity` takes the launcher off the back stack, so
                // pressing back from the main screen does not return here.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void permissionsCheck() {
        // The stored flag is written only in `onYes`, so the dialog appears on every launch until
        // the user accepts.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();

        }
    }


    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // The SDK init and table copy run before the flag is saved, and the later path in
                // `permissionsCheck` skips them. This means they run only on the launch where the
                // user accepts.
                App.getInstance().initThirdSdk();
                DbUtils.copyTable(mContext);
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the whole app through `App` instead of just finishing this
                // screen.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // The privacy request also carries the channel and the privacy extra, while the
                // agreement request carries `isPer` instead.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Sample Studio Ltd.");
                intent.putExtra("replayAppName", "卡音音乐剪辑");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Sample Studio Ltd.");
                intent.putExtra("replayAppName", "卡音音乐剪辑");
                intent.putExtra("isPer", true);
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void toMain() {
        // Opening the main screen waits for two callbacks in turn: first the init callback, then
        // the splash's `eventFinish` inside `start`.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // `countdown` is still null if the activity is destroyed before the subscription ran its
        // `onSubscribe`.
        if (countdown != null) {
            countdown.dispose();
        }
    }
}
