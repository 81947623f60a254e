/*
 * Shows a picker for three audio output settings (container format, sample rate in Hz, bitrate in
 * kbps) for the file that the host CoverActivity holds. initView reads the file's own values as
 * the starting picks and fills any it cannot read with defaults. A tap on a row opens a shared
 * single-select popup, and a choice replaces that setting's pick. The host reads the picks back as
 * keys through the three getters, which need initView to have run first.
 */
package com.alvenex.audio.ui.mime.cover;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.FraQualityBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.util.ArrayList;
import java.util.List;

public class QualityFragment extends BaseFragment<FraQualityBinding, BasePresenter> {

    /**
     * One popup instance serves all three rows; each tap passes in its own list, current pick and
     * callback.
     */
    private SingleSelectedPop pop;
    /**
     * The current picks, left null until initView runs; the getters return their keys.
     */
    private SingleSelectedEntity formatEn,rateEn,bitEn;
    private List<SingleSelectedEntity> rateL = new ArrayList<>();
    private List<SingleSelectedEntity> bitL = new ArrayList<>();

    public static QualityFragment newInstance() {
        return new QualityFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_quality;
    }

    @Override
    public void initView() {
        pop = new SingleSelectedPop(mContext);
        // The context must be a CoverActivity, or this cast throws ClassCastException.
        String audioPath = ((CoverActivity)mContext).getAudioPath();

        MediaExtractor mex = new MediaExtractor();
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try{
            mex.setDataSource(audioPath);
            // Only track 0 is read, so its format is taken to be the audio track's.
            MediaFormat mf = mex.getTrackFormat(0);

            int sampleRate = mf.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            binding.tvRate.setText(sampleRate+"");
            rateEn = new SingleSelectedEntity(String.valueOf(sampleRate),String.valueOf(sampleRate));
            String colorFormat = mf.getString(MediaFormat.KEY_COLOR_FORMAT);

            // Any exception in this block skips every later step, so a failing sample-rate read
            // also leaves the bitrate and format unset for the fallbacks below.
            mmr.setDataSource(audioPath);// 加载数据源
            String bitRateStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);//获取比特率
            // A missing bitrate tag gives null here, and Integer.valueOf then throws, leaving
            // bitEn null.
            int bit=  Integer.valueOf(bitRateStr);
            // The metadata bitrate is in bits per second, so 128000 is shown as "128kbs" and
            // stored as key "128", which matches the bitL keys.
            binding.tvBit.setText((bit/1000)+"kbs");
            bitEn = new SingleSelectedEntity(String.valueOf((bit/1000)),String.valueOf((bit/1000)));

            // Takes the text after the last dot, so "/music/a.mp3" gives "mp3". With no dot,
            // lastIndexOf returns -1 and the whole path is used.
            binding.tvFormat.setText(audioPath.substring(audioPath.lastIndexOf(".")+1));
            formatEn = new SingleSelectedEntity(binding.tvFormat.getText().toString(),binding.tvFormat.getText().toString());
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Both objects are released even when reading fails. The retriever's release sits in
            // its own try so that a throw there is only logged.
            mex.release();
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        rateL.add(new SingleSelectedEntity("8000","8000Hz"));
        rateL.add(new SingleSelectedEntity("11025","11025Hz"));
        rateL.add(new SingleSelectedEntity("16000","16000Hz"));
        rateL.add(new SingleSelectedEntity("22050","22050Hz"));
        rateL.add(new SingleSelectedEntity("24000","24000Hz"));
        rateL.add(new SingleSelectedEntity("44100","44100Hz"));
        rateL.add(new SingleSelectedEntity("48000","48000Hz"));

        bitL.add(new SingleSelectedEntity("32","32Kps"));
        bitL.add(new SingleSelectedEntity("64","64Kps"));
        bitL.add(new SingleSelectedEntity("96","96Kps"));
        bitL.add(new SingleSelectedEntity("128","128Kps"));
        bitL.add(new SingleSelectedEntity("192","192Kps"));
        bitL.add(new SingleSelectedEntity("256","256Kps"));
        bitL.add(new SingleSelectedEntity("320","320Kps"));
        // A value the file does not give (no sample rate on track 0, no bitrate tag) starts at
        // 44100Hz, 128Kps and the file's extension, so the getters always have a pick.
        if (rateEn == null) {
            rateEn = rateL.get(5);
            binding.tvRate.setText(rateEn.getName());
        }
        if (bitEn == null) {
            bitEn = bitL.get(3);
            binding.tvBit.setText(bitEn.getName());
        }
        if (formatEn == null) {
            // Reached only when the try block failed before the format step, so the extension is
            // worked out again here.
            binding.tvFormat.setText(audioPath.substring(audioPath.lastIndexOf(".")+1));
            formatEn = new SingleSelectedEntity(binding.tvFormat.getText().toString(),binding.tvFormat.getText().toString());
        }
    }

    @Override
    public void bindEvent() {
        // A single listener on the binding sends every tap to onClickCallback, which branches on
        // the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.con_bit) {
            pop.showPop(v, bitL, bitEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View v, int position, Object o) {
                    bitEn = (SingleSelectedEntity) o;
                    binding.tvBit.setText(bitEn.getName());
                }
            });
        } else if (id == R.id.con_rate) {
            pop.showPop(v, rateL, rateEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View v, int position, Object o) {
                    rateEn = (SingleSelectedEntity) o;
                    binding.tvRate.setText(rateEn.getName());
                }
            });
        } else if (id == R.id.con_format) {
            pop.showPop(v, VtbConstants.getFormatList(), formatEn, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View v, int position, Object o) {
                    formatEn = (SingleSelectedEntity) o;
                    // The format row shows the key, while the bitrate and sample rate rows show
                    // the name, such as "128Kps".
                    binding.tvFormat.setText(formatEn.getKey());
                }
            });
        }
    }


    public String getFormat(){
        return formatEn.getKey();
    }

    public String getRate(){
        return rateEn.getKey();
    }

    public String getBit(){
        return bitEn.getKey();
    }
}
