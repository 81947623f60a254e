/*
 * Records microphone audio into a WAV file. A first tap on iv_record needs the microphone
 * permission; it then builds an AudioRecord from the parameter array and hands it to a background
 * thread, which appends PCM to the file, and later taps only flip isPause. The UI thread and that
 * thread share the two volatile flags. Clearing isRecording, from iv_stop or onDestroy, ends the
 * loop; the thread then writes the header, saves or deletes the file and hides the loading dialog.
 * Parameters can be changed only while nothing is recording.
 */
package com.alvenex.audio.ui.mime.recorder;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.NoiseSuppressor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityRecorderBinding;
import com.alvenex.audio.utils.FileUtils;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.utils.XXPermissionManager;
import com.alvenex.audio.widget.pop.PopupWindowManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 录音：iv_record starts (after the RECORD_AUDIO request), then pauses and resumes; iv_stop ends the
 * recording, which is saved as <SaveDir>/录音<ts>.wav and recorded as "type_establish".
 */
public class RecorderActivity extends BaseActivity<ActivityRecorderBinding, BasePresenter> {

    private PopupWindowManager popupWindowManager;
    // 声道 1/2, 采样率, 位深 16/8, 降噪 0/1 (as PopupWindowManager.showRecorderParameter takes and gives them)
    private int[] parameter = new int[]{1, 44100, 16, 0};
    private volatile boolean isRecording; // between start and stop, also while paused
    /**
     * Read by the recording thread on every pass; while true, audio that is read is dropped, so
     * the file and the timer stop advancing.
     */
    private volatile boolean isPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_recorder);
    }

    @Override
    public void initView() {
        popupWindowManager = new PopupWindowManager(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (isRecording) {
                    popupWindowManager.showRecorderWarn(v, null);
                } else {
                    finish();
                }
                break;
            case R.id.iv_set: // 录音参数
                if (isRecording) {
                    popupWindowManager.showRecorderWarn(v, "录音中不能修改参数");
                } else {
                    // The popup gets the current array, and its callback replaces the whole array,
                    // so the next startRecord uses the new values.
                    popupWindowManager.showRecorderParameter(v, parameter, (view, pos, obj) -> parameter = (int[]) obj);
                }
                break;
            case R.id.iv_record: // 开始 / 暂停 / 继续
                if (isRecording) {
                    // Once started, this button never restarts the recorder; it only flips pause
                    // and swaps the icon between the speak and pause drawables.
                    isPause = !isPause;
                    binding.ivRecord.setImageResource(isPause ? android.R.drawable.ic_btn_speak_now : android.R.drawable.ic_media_pause);
                    return;
                }
                XXPermissionManager.requestPermissions(this, false, isOk -> {
                    if (isOk) {
                        startRecord();
                    } else {
                        ToastUtils.showShort("未获得录音权限，无法录音");
                    }
                }, Manifest.permission.RECORD_AUDIO);
                break;
            case R.id.iv_stop:
                if (!isRecording) {
                    ToastUtils.showShort("请先开始录音");
                    return;
                }
                isRecording = false; // the recording thread ends the loop and saves
                isPause = false;
                binding.ivRecord.setImageResource(android.R.drawable.ic_btn_speak_now);
                // The dialog stays up until the recording thread has finished saving and hides it.
                showLoadingDialog();
                break;
        }
    }

    private void startRecord() {
        int channels = parameter[0], rate = parameter[1], bits = parameter[2];
        // Any channel count but 2 records mono, and any bit depth but 8 records 16-bit PCM.
        int channelMask = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int encoding = bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        // At least 0.1 s per read, in whole frames; getMinBufferSize answers a negative error for what it can't size.
        int frame = channels * bits / 8;
        // For example, mono 16-bit at 44100 Hz gives a frame of 2, and a tenth of a second is 8820
        // bytes. Size is the larger of that and the minimum, rounded down to a multiple of 2, and
        // a negative error value always loses to 8820.
        int size = Math.max(AudioRecord.getMinBufferSize(rate, channelMask, encoding), rate * frame / 10) / frame * frame;
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, channelMask, encoding, size);
        } catch (IllegalArgumentException | SecurityException e) {
            LogUtil.e("RecorderActivity", e.toString());
        }
        // A constructor exception leaves record null, and a wrong state means the recorder did not
        // initialise; either way it is released and nothing starts.
        if (record == null || record.getState() != AudioRecord.STATE_INITIALIZED) {
            if (record != null) record.release();
            ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "录音"));
            return;
        }
        // Set before the thread starts, so its loop is entered at once.
        isRecording = true;
        isPause = false;
        binding.ivRecord.setImageResource(android.R.drawable.ic_media_pause);
        String path = FileUtils.getSavePath(mContext) + File.separator + "录音" + VTBTimeUtils.currentDateParserLong() + ".wav";
        // record is assigned twice, so it is not effectively final; this copy is what the lambda
        // can capture.
        AudioRecord audioRecord = record;
        new Thread(() -> record(audioRecord, path, size, channels, rate, bits)).start();
    }

    /** Reads PCM until stop, writing it after a 44-byte WAV header that is filled in at the end. */
    private void record(AudioRecord record, String path, int size, int channels, int rate, int bits) {
        // Noise suppression is attached only when the parameter says 1 and the device offers it;
        // the null check also covers create giving no effect.
        NoiseSuppressor suppressor = parameter[3] == 1 && NoiseSuppressor.isAvailable() ? NoiseSuppressor.create(record.getAudioSessionId()) : null;
        if (suppressor != null) suppressor.setEnabled(true);
        // For example, 44100 Hz mono 16-bit gives 88200 bytes a second, so 176400 written bytes
        // show as 2000 ms.
        int bytesPerSecond = rate * channels * bits / 8;
        long total = 0;
        boolean saved = false;
        byte[] buffer = new byte[size];
        try (RandomAccessFile out = new RandomAccessFile(path, "rw")) {
            // Truncating first keeps an older file at the same path from leaving bytes past the
            // new data, and the 44 zero bytes reserve room for the header.
            out.setLength(0);
            out.write(new byte[44]);
            record.startRecording();
            while (isRecording) {
                int n = record.read(buffer, 0, buffer.length);
                // Reads go on while paused so the recorder keeps being drained, but that audio is
                // dropped; results of zero or less are skipped.
                if (n > 0 && !isPause) {
                    out.write(buffer, 0, n);
                    total += n;
                    String time = VTBStringUtils.millisecondsConvertToHMS(total * 1000 / bytesPerSecond);
                    runOnUiThread(() -> binding.tvTime.setText(time));
                }
            }
            record.stop();
            // The header needs the final data length, so it overwrites the placeholder only after
            // the loop has ended.
            out.seek(0);
            out.write(wavHeader(total, channels, rate, bits));
            // A recording stopped before any bytes were kept counts as not saved.
            saved = total > 0;
        } catch (IOException | IllegalStateException e) {
            LogUtil.e("RecorderActivity", e.toString());
        } finally {
            // Released in finally, so the recorder and the effect are freed even when writing
            // failed.
            record.release();
            if (suppressor != null) suppressor.release();
        }
        if (saved) {
            VTBStringUtils.insert(mContext, path, "type_establish"); // 增加 到数据库中
            ToastUtils.showShort(getString(R.string.toast_warn_success_save));
        } else {
            // An empty or failed recording leaves no file behind.
            FileUtils.delete(path);
            ToastUtils.showShort(getString(R.string.toast_warn_error_save_02));
        }
        // This runs in every case, so the dialog shown by iv_stop is hidden and the timer is reset
        // to zero.
        runOnUiThread(() -> {
            hideLoadingDialog();
            binding.tvTime.setText(VTBStringUtils.millisecondsConvertToHMS(0));
        });
    }

    private static byte[] wavHeader(long dataLength, int channels, int rate, int bits) {
        // Builds the 44-byte little-endian PCM WAV header: the RIFF size is data plus 36, the fmt
        // chunk is 16 bytes, the format is 1, and byte rate and block align follow. For example,
        // 176400 bytes of mono 16-bit at 44100 Hz give 176436, 88200 and 2.
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".getBytes()).putInt((int) (dataLength + 36)).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) channels).putInt(rate)
                .putInt(rate * channels * bits / 8).putShort((short) (channels * bits / 8)).putShort((short) bits)
                .put("data".getBytes()).putInt((int) dataLength).array();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 录音中不退出：the back key shows the warning instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && isRecording) {
            popupWindowManager.showRecorderWarn(binding.ivBack, null);
            // Returning true consumes the key, so the activity is not finished in the middle of a
            // recording.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRecording = false; // a recording still running is ended and saved
    }
}
