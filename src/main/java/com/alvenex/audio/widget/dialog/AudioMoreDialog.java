/*
 * Shows a bottom dialog of actions for one audio file: rename, delete, open, share, set as a
 * system tone, show the path, and four editing tools. The constructor stores the path and listener
 * and reads the duration once. onCreate builds the window and binding and creates the popup
 * manager, so the tone action works only after the dialog has been shown. Each click dispatches by
 * view id and then dismisses the dialog. Deletion reports back through AudioFileListener, and
 * renaming passes the same listener on to AudioRenameDialog.
 */
package com.alvenex.audio.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.DialogAudioMoreBinding;
import com.alvenex.audio.ui.mime.banzou.TransformationActivity;
import com.alvenex.audio.ui.mime.blend.BlendActivity;
import com.alvenex.audio.ui.mime.cropping.CroppingActivity;
import com.alvenex.audio.ui.mime.splicing.SplicingActivity;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.widget.pop.PopupWindowManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VTBStringBaseUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;

import java.io.File;

public class AudioMoreDialog extends Dialog {
    private static final String TAG = "AudioMoreDialog";

    private final Context context;
    private DialogAudioMoreBinding binding;

    private String audioPath;
    private int audioDuration;
    /**
     * Created in onCreate from the context cast to Activity, and used only by setRing to show the
     * tone-type popup.
     */
    private PopupWindowManager pop;

    private AudioMoreDialog.AudioFileListener listener;



    public AudioMoreDialog(Context context, String audioPath, AudioFileListener listener) {
        super(context, R.style.anim_dialog);
        this.context = context;
        this.audioPath = audioPath;
        this.listener = listener;
        this.audioDuration = VTBStringUtils.getLocalVideoDuration(audioPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Here the title feature is requested first, which satisfies Android's rule that it
        // precede setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.BOTTOM);
        SizeUtils.dp2px(12f);
        //去掉白色背景
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(layoutParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_audio_more, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onItemViewClick);
        // The cast throws ClassCastException when the dialog was built with a context that is not
        // an Activity.
        pop = new PopupWindowManager((Activity) context);
    }

    public void onItemViewClick(View view) {

        // The bundle is built for every click but only the four editing entries use it. Its
        // duration is already formatted by formatTime2, and those entries open without the 1000
        // length check that setRing applies.
        Bundle bundle = new Bundle();
        bundle.putString("path", this.audioPath);
        bundle.putString("duration", VTBStringBaseUtils.formatTime2(this.audioDuration  ));
        switch (view.getId()) {
            case R.id.tv_item_1:
                renameFile();
                break;
            case R.id.tv_item_2:
                deleteFile();
                break;
            case R.id.tv_item_3:
                open();
                break;
            case R.id.tv_item_4:
                share();
                break;
            case R.id.tv_item_5:
                setRing(view);
                break;
            case R.id.tv_item_6:
                showLocalPath();
                break;
            case R.id.tv_item_8:
                //剪辑
                context.startActivity(new Intent(context, CroppingActivity.class).putExtras(bundle));
                break;
            case R.id.tv_item_9:
                //拼接
                context.startActivity(new Intent(context, SplicingActivity.class).putExtras(bundle));
                break;
            case R.id.tv_item_10:
                //混音
                context.startActivity(new Intent(context, BlendActivity.class).putExtras(bundle));
                break;
            case R.id.tv_item_11:
                //提取音频和转换格式
                context.startActivity(new Intent(context, TransformationActivity.class).putExtras(bundle));
                break;
        }
        // Runs after every branch, so any dialog or activity started above is launched before this
        // dialog closes.
        dismiss();
    }

    /**
     * Handing the same listener on lets the rename dialog report its result to this dialog's
     * caller.
     */
    private void renameFile() {
        //重命名命名
        new AudioRenameDialog(context, audioPath, listener).show();
    }

    /**
     * Nothing is deleted until the user confirms in DeleteDialog, which then runs the callback.
     */
    private void deleteFile() {
        //删除该文件
        DeleteDialog deleteDialog = new DeleteDialog(context, () -> {
            // The listener hears of the deletion only when the file is gone.
            if (!FileUtils.delete(audioPath)) {
                // toast_warn_error_04 is a format string whose placeholder is filled with the name
                // of the failed action.
                ToastUtils.showShort(String.format(context.getString(R.string.toast_warn_error_04), "删除"));
                return;
            }
            ToastUtils.showShort("删除成功");
            if (listener != null) {
                listener.onDelete(audioPath);
            }
        });
        deleteDialog.show();
    }

    private void open() {

        File file = new File(audioPath);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "audio/*");
        // Without the read grant, the app that handles the content URI cannot open the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "打开文件"));
    }

    private void share() {

        File file = new File(audioPath);
        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        // The file goes as an EXTRA_STREAM attachment with a generic audio type, and the chooser
        // lets the user pick the receiving app.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享音频"));
    }

    private void setRing(View view) {

        //设置铃声
        if(audioDuration<1000){
            ToastUtils.showShort(context.getString(R.string.toast_warn_error_07));
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Changing default tones needs the WRITE_SETTINGS grant. Without it, the system
            // settings page for this package opens and no tone is set, so the user must tap the
            // entry again after granting.
            if (!Settings.System.canWrite(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                pop.showSetAudio(view, new PopupWindowBase.OnClickListener() {
                    @Override
                    public void onClick(Object object) {
                        // The popup passes back an object whose text is "1", "2" or "3", and
                        // setMyRingtone matches on exactly those strings.
                        String type = object.toString();
                        //　1=铃声  2=通知  3=闹钟
                        File file = new File(audioPath);
                        setMyRingtone(type, file);
                    }
                });
            }
        }


    }

    /**
     * Inserts a MediaStore audio row for the file, then points the matching default tone at the
     * new row's URI. IS_RINGTONE is always true, while IS_NOTIFICATION and IS_ALARM follow the
     * type. For example, type "2" stores notification true and alarm false, then sets
     * TYPE_NOTIFICATION. A type other than the three inserts the row but changes no default. Any
     * exception, such as a refused write, is caught and shown as the failure toast.
     */
    public void setMyRingtone(String type, File audioFile) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, audioFile.getAbsolutePath());
            values.put(MediaStore.MediaColumns.TITLE, "卡音音乐剪辑自定义铃声");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/wav");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, "2".equals(type));
            values.put(MediaStore.Audio.Media.IS_ALARM, "3".equals(type));
            values.put(MediaStore.Audio.Media.IS_MUSIC, false);
            // The content URI for the audio table is chosen from the file's path before the
            // insert.
            Uri uri = MediaStore.Audio.Media.getContentUriForPath(audioFile.getAbsolutePath());
            // insert may return null; then there is no tone to point at and the default stays.
            Uri newUri = context.getContentResolver().insert(uri, values);
            if (newUri == null) {
                ToastUtils.showShort(String.format(context.getString(R.string.toast_warn_error_04), "设为铃声"));
                return;
            }
            if ("1".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE,
                        newUri);
            } else if ("2".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION,
                        newUri);
            } else if ("3".equals(type)) {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM,
                        newUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(String.format(context.getString(R.string.toast_warn_error_04), "设为铃声"));
        }
    }

    private void showLocalPath() {
        new ShowPathDialog(context, audioPath).show();
    }


    /**
     * onDelete is called only after the file was actually removed. This class never calls onRename
     * itself; it hands the listener to AudioRenameDialog.
     */
    public interface AudioFileListener {
        void onDelete(String path);

        void onRename(String path,String name);
    }

}
