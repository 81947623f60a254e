/*
 * Runs the launch screen: on create it sets the layout, creates the presenter, then either shows
 * the consent dialog or goes straight to the presenter's initWithPermissions, depending on the
 * stored agreement flag. A background thread copies the database file and runs a song query at the
 * same time. When the presenter calls toMain, the event manager is initialised, then a splash
 * event plays in the container, and its finish callback opens MainActivity and closes this screen.
 * The masker view swallows touches while an ad is showing.
 */
package com.dallario.audioedit.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.alvenex.audio.dao.DatabaseManager;
import com.alvenex.audio.entitys.MusicDbEntity;
import com.alvenex.audio.utils.DbUtils;
import com.alvenex.audio.common.App;
import com.alvenex.audio.databinding.ActivityLauncherBinding;
import com.dallario.audioedit.ui.mime.main.MainActivity;
import com.alvenex.audio.ui.mime.launcher.LauncherContract;
import com.alvenex.audio.ui.mime.launcher.LauncherPresenter;
import com.alvenex.audio.utils.VTBStringUtils;
import com.google.gson.JsonParser;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.alvenex.audio.R;

import java.util.ArrayList;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {

    /**
     * Loads the hot_album.json asset into the music table on a new thread, so parsing and
     * insertion stay off the main thread.
     */
    private void initAlbumData() {
        DatabaseManager databaseManager = DatabaseManager.getInstance(getApplicationContext());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                JsonArray song = JsonParser.parseString(VTBStringUtils.getJson("hot_album.json", LauncherActivity.this)).getAsJsonArray();
                ArrayList<MusicDbEntity> songJsonItems = new ArrayList<>();
                for (int i = 0; i < song.size(); i++) {
                    JsonElement element = song.get(i);
                    // Gson fills each MusicDbEntity from the element's fields by name.
                    MusicDbEntity songJsonItem = gson.fromJson(element, MusicDbEntity.class);
                    songJsonItems.add(songJsonItem);
                }
                // The whole list is inserted in one call, only after every element has parsed.
                databaseManager.getMusicDbDao().insert(songJsonItems);
            }
        }).start();
    }

    /**
     * 权限检测
     */
    private void permissionsCheck() {
        // The flag is false until onYes has run, so the dialog and the album load repeat on each
        // launch until then.
        if (!SharedPreferencesUtil.getArgeePrivacy(LauncherActivity.this)){
            showPermissionsDialog();
            // The album load starts while the dialog is still open and does not wait for the user
            // to accept.
            initAlbumData();
        }else{
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog() {
        // Both document callbacks open the same agreement screen and differ only in the "type"
        // extra; onNo exits the whole application.
        Dialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.Callback() {
            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "\u5361\u97f3");
                startActivity(intent);
            }

            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy view also gets the channel and the app privacy value, which the
                // agreement view does not.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "\u5361\u97f3");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            // Accept path. The database table copy runs before presenter.initWithPermissions() and
            // the flag is only written afterwards, so the dialog shows again on every launch until
            // this path finishes.
            @Override
            public void onYes() {
                VTBApplication.getInstance().initThirdSdk();
                DbUtils.copyTable(mContext);
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on an activity that is finishing has no valid window, so it is skipped.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so nothing under the masker reacts while an
                // ad is on screen; false lets it pass through.
                if (VTBEventMgr.getInstance().isAdShowing()){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // The consent check runs before the database thread starts, so the dialog or presenter
        // work and the copy run concurrently.
        permissionsCheck();
        new Thread(){
            @Override
            public void run() {
                try {
                    DbUtils.copyDBFile(getApplicationContext());
                    // The query result is discarded; any exception from the copy or query is only
                    // printed, and the launch goes on.
                    DatabaseManager.getInstance(getApplicationContext()).getSongDao().queryAll();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    public void toMain() {
        // Called back by the presenter; the splash starts only after the event manager reports
        // that init has finished.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    private void start() {
        VTBEventMgr.getInstance().statEventSplash(LauncherActivity.this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish() removes the launcher, so Back from MainActivity does not return here.
                finish();
            }
        });
    }

}
