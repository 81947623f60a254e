package com.dallario.audioedit.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.vab.edit.dao.DatabaseManager;
import com.vab.edit.entitys.AlbumJson;
import com.vab.edit.utils.DbUtils;
import com.dallario.audioedit.common.App;
import com.dallario.audioedit.databinding.ActivityLauncherBinding;
import com.dallario.audioedit.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.f.g;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.wykay.musiccnpka.R;

import java.util.ArrayList;

/**
 * Launcher screen: decides between the first-run consent dialog and the normal start, seeds the
 * local database in the background, then opens MainActivity.
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, a_2> implements b_2 {

    private void initAlbumData() {
        DatabaseManager databaseManager = DatabaseManager.getInstance(getApplicationContext());
        // Parsing the bundled album list and writing it to the database runs off the main thread,
        // so startup is not blocked.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                // The returned array is read with no null check, so a missing or unparsable asset
                // throws inside this worker thread.
                JsonArray song = com.dallario.audioedit.c.a_2.a("hot_album.json", LauncherActivity.this);
                ArrayList<AlbumJson> songJsonItems = new ArrayList<>();
                for (int i = 0; i < song.size(); i++) {
                    JsonElement element = song.get(i);
                    AlbumJson songJsonItem = gson.fromJson(element, AlbumJson.class);
                    songJsonItems.add(songJsonItem);
                }
                databaseManager.getAlbumDao().b(songJsonItems);
            }
        }).start();
    }

    /**
     * 权限检测
     */
    private void permissionsCheck() {
        // When this check is false the dialog is shown and album seeding starts at once, even
        // before the user answers; otherwise the presenter drives startup directly.
        if (!g.a(LauncherActivity.this)){
            showPermissionsDialog();
            initAlbumData();
        }else{
            presenter.e();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(LauncherActivity.this, new PermissionsDialog.d() {
            @Override
            public void a() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "\u5361\u97f3");
                startActivity(intent);
            }

            @Override
            public void b() {
                VTBApplication.b().a();
            }

            @Override
            public void c() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "\u5361\u97f3");
                intent.putExtra("channelType", App.d_3);
                intent.putExtra("app_privacy", App.e);
                startActivity(intent);
            }

            // Accept path. The database table copy runs before presenter.e() and the flag is only
            // written afterwards, so the dialog shows again on every launch until this path
            // finishes.
            @Override
            public void d() {
                VTBApplication.b().e();
                DbUtils.copyTable(mContext);
                presenter.e();
                g.d(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on a finishing activity fails, so the show is skipped in that case.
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
        // The masker view swallows touches only while the shown condition holds; returning false
        // lets the touch pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (com.viterbi.basecore.c_2.c().t()){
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
        createPresenter(new c_2(this));
        permissionsCheck();
        // The database file copy and the song table call run on a separate thread; any failure is
        // only logged, so startup goes on without them.
        new Thread(){
            @Override
            public void run() {
                try {
                    DbUtils.copyDBFile(getApplicationContext());
                    DatabaseManager.getInstance(getApplicationContext()).getSongDao().a();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    public void toMain() {
        // MainActivity is never opened directly from here: it is reached only through the callback
        // chain of toMain, then start.
        com.viterbi.basecore.c_2.c().d(this, App.d_3, new com.viterbi.basecore.c_2.i() {
            @Override
            public void a() {
                start();
            }
        });
    }

    private void start() {
        com.viterbi.basecore.c_2.c().r(LauncherActivity.this, binding.container, new com.viterbi.basecore.c_2.h() {
            @Override
            public void a() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // finish() removes the launcher, so Back from MainActivity does not come back to
                // it.
                finish();
            }
        });
    }

}
