/*
 * Shows the metadata of one MediaStore audio item and lets the user choose a cover image plus an
 * output sample rate, bit rate and format. initView casts its host to CoverActivity, reads that
 * activity's id to query the single matching row, fills the text views and loads the stored album
 * art. It then calls initFormat, which probes the file at the host's path to preselect the three
 * pickers and fills their option lists. The host reads every value back through the getters when
 * it saves, so initView must have run before getFormat, getRate or getBit are called.
 */
package com.alvenex.audio.ui.mime.cover;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.alvenex.audio.R;
import com.alvenex.audio.common.VtbConstants;
import com.alvenex.audio.databinding.FraBasicBinding;
import com.alvenex.audio.utils.GlideEngine;
import com.alvenex.audio.utils.XXPermissionManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.pop.SingleSelectedPop;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 基本信息
 */
public class BasicFragment extends BaseFragment<FraBasicBinding, BasePresenter> {

    /**
     * Stays -1 until a row is read; CoverActivity uses it to delete the old album art before
     * inserting the new one.
     */
    private int mAlbumId=-1;
    /**
     * Null until the user picks a photo; CoverActivity will not save while this is empty.
     */
    private String imgPath;
    /**
     * One picker popup is shared by all three selectors and is created in initFormat.
     */
    private SingleSelectedPop pop;
    /**
     * Current selections: rateEn's key is the sample rate in Hz, bitEn's is kilobits per second,
     * and formatEn's is a file extension.
     */
    private SingleSelectedEntity rateEn,bitEn,formatEn;
    private List<SingleSelectedEntity> rateL= new ArrayList<>();
    private List<SingleSelectedEntity> bitL= new ArrayList<>();

    public static BasicFragment newInstance() {
        return new BasicFragment();
    }

    @SuppressLint("Range")
    @Override
    public void initView() {
        // If CoverActivity matched no row, the id is null, so the selection becomes "_id = null".
        // That matches nothing in SQL, so the loop never runs, the views keep their layout text
        // and mAlbumId stays -1.
        String oldId=((CoverActivity)mContext).getId();
        Cursor cursor = mContext.getContentResolver().
                query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Audio.AudioColumns._ID+" = "+oldId, null, MediaStore.Audio.AudioColumns.TITLE_KEY);
        // _ID is the table's key, so this loop runs at most once.
        while (cursor.moveToNext()) {
            String songPath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
            String singer = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST));
            String songName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE));
            long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION));//时长
            long fileSize = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE));//文件大小
            String album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM));
            String year = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.YEAR));
            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
            // Kept for getAlbumArt here and for CoverActivity's art deletion.
            mAlbumId = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
            LogUtil.e("---------------",""+mAlbumId);
            // A null result leaves ivHead on its layout image; the error placeholder applies only
            // when Glide fails to load a bitmap it was given.
            Bitmap pic=getAlbumArt(mAlbumId);//专辑封面
            if (pic != null) {
                Glide.with(this)
                        .load(pic)
                        .apply(new RequestOptions()
                                .error(R.mipmap.icon_ad))
                        .into(binding.ivHead);
            }
            binding.tvClass.setText(mimeType);
            binding.tvTitle.setText(songName);
            // A missing artist is shown as "无"; updateMediaStore skips the ARTIST column when it
            // reads that text back.
            binding.tvSinger.setText(StringUtils.isEmpty(singer)||"<unknown>".equals(singer)?"无":singer);
            binding.tvAlbum.setText(album);
            // An empty year shows the same "无" placeholder, which the save step also skips.
            binding.tvTime.setText(StringUtils.isEmpty(year)?"无":year);


        }
        cursor.close();

        // Runs after the row is read, so the pickers exist before any click can reach
        // onClickCallback.
        initFormat();

    }

    /**
     * Reads the current sample rate, bit rate and extension to preselect the three pickers, then
     * fills the fixed option lists. If reading fails partway, the entities set after the failing
     * line start at 44100Hz, 128Kps and the file's extension instead.
     */
    private void initFormat(){
        pop= new SingleSelectedPop(mContext);

        String oldPath=((CoverActivity)mContext).getAudioPath();
        // The extractor supplies the sample rate and the retriever supplies the bit rate; both are
        // released in finally.
        MediaExtractor mediaExtractor=new MediaExtractor();
        MediaMetadataRetriever mRetriever = new MediaMetadataRetriever();
        try {
            mediaExtractor.setDataSource(oldPath);
            // Track 0 is taken as the audio track. A missing sample-rate key throws, so rateEn
            // then falls back to 44100 below.
            MediaFormat mediaFormat=mediaExtractor.getTrackFormat(0);
            //采样率
            int sampleRate=mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            // Shows the bare number, for example "48000", while picking from the list shows
            // "48000Hz".
            binding.tvRate.setText(""+sampleRate);
            // Key and name are both the plain number, so getRate returns, for example, "48000".
            rateEn= new SingleSelectedEntity(String.valueOf(sampleRate),String.valueOf(sampleRate));
            String colorFormat=mediaFormat.getString(MediaFormat.KEY_COLOR_FORMAT);

            mRetriever.setDataSource(oldPath);
            // The bit rate is in bits per second and is shown in kilobits, e.g. 128000 becomes
            // "128kbs". A null result throws and is caught below, leaving bitEn and formatEn to
            // the defaults at the end.
            int bitRate = Integer.valueOf(mRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            binding.tvBit.setText((bitRate/1000)+"kbs");
            // Integer division truncates, so 127999 bits per second gives the key "127".
            bitEn= new SingleSelectedEntity(String.valueOf(bitRate/1000),String.valueOf(bitRate/1000));
            // Takes the text after the last dot, for example "mp3" from "/music/a.b.mp3". A path
            // with no dot gives index -1+1=0, so the whole path is used.
            binding.tvFormat.setText(oldPath.substring(oldPath.lastIndexOf(".")+1));
            formatEn= new SingleSelectedEntity(binding.tvFormat.getText().toString(),binding.tvFormat.getText().toString());
        } catch (Exception e) {
            // Failures are only logged; the null checks after the lists fill in whichever entities
            // were not set.
            e.printStackTrace();
        } finally {
            mediaExtractor.release();
            // release can throw a checked exception, so it is caught here and does not escape the
            // finally block.
            try {
                mRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The keys go straight into ffmpeg's -ar argument; the names are only shown to the user.
        rateL.add(new SingleSelectedEntity("8000","8000Hz"));
        rateL.add(new SingleSelectedEntity("11025","11025Hz"));
        rateL.add(new SingleSelectedEntity("16000","16000Hz"));
        rateL.add(new SingleSelectedEntity("22050","22050Hz"));
        rateL.add(new SingleSelectedEntity("24000","24000Hz"));
        rateL.add(new SingleSelectedEntity("44100","44100Hz"));
        rateL.add(new SingleSelectedEntity("48000","48000Hz"));

        // The keys are kilobits, and CoverActivity appends "k" to them for -b:a.
        bitL.add(new SingleSelectedEntity("32","32Kps"));
        bitL.add(new SingleSelectedEntity("64","64Kps"));
        bitL.add(new SingleSelectedEntity("96","96Kps"));
        bitL.add(new SingleSelectedEntity("128","128Kps"));
        bitL.add(new SingleSelectedEntity("192","192Kps"));
        bitL.add(new SingleSelectedEntity("256","256Kps"));
        bitL.add(new SingleSelectedEntity("320","320Kps"));
        if (rateEn == null) {
            // Index 5 of rateL is 44100.
            rateEn = rateL.get(5);
            binding.tvRate.setText(rateEn.getName());
        }
        if (bitEn == null) {
            // Index 3 of bitL is 128.
            bitEn = bitL.get(3);
            binding.tvBit.setText(bitEn.getName());
        }
        // formatEn is still null only when reading failed before the extension step. If the
        // extension is not one that startConversion handles, saving reports a failure until the
        // user picks another format.
        if (formatEn == null) {
            binding.tvFormat.setText(oldPath.substring(oldPath.lastIndexOf(".")+1));
            formatEn= new SingleSelectedEntity(binding.tvFormat.getText().toString(),binding.tvFormat.getText().toString());
        }
    }

    @Override
    public void bindEvent() {
        // The layout's click handlers are routed to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.con_rate:

                // The popup marks the current entity as selected; choosing an item replaces it and
                // updates the text.
                pop.showPop(view, rateL, rateEn, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int pos, Object data) {
                        rateEn= (SingleSelectedEntity) data;
                        binding.tvRate.setText(rateEn.getName());
                    }
                });
                break;
            case R.id.con_bit:
                pop.showPop(view, bitL, bitEn, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int pos, Object data) {
                        bitEn= (SingleSelectedEntity) data;
                        binding.tvBit.setText(bitEn.getName());
                    }
                });

                break;
            case R.id.con_format:

                // Unlike the other two pickers, the text shows the key, which matches the bare
                // extension written by initFormat.
                pop.showPop(view, VtbConstants.getFormatList(), formatEn, new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View view, int pos, Object data) {
                        formatEn= (SingleSelectedEntity) data;
                        binding.tvFormat.setText(formatEn.getKey());
                    }
                });

                break;
            case R.id.constraintLayout2:
                // The photo picker opens only when the listener reports success.
                XXPermissionManager.requestPermissions(this, false, new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            // setCount(1) limits the picker to one photo; the authority is used
                            // for camera captures.
                            EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                                    .setCount(1)
                                    .setFileProviderAuthority("com.wykay.musiccnpka.fileprovider")// if use camera
                                    .start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            // Only one photo can be chosen, so index 0 is the
                                            // selection; the path is read by CoverActivity at save
                                            // time.
                                            imgPath=photos.get(0).path;
                                            LogUtil.e("---------------",imgPath);
                                            // Only a preview; the image reaches MediaStore when
                                            // the host saves.
                                            Glide.with(mContext)
                                                    .load(imgPath)
                                                    .into(binding.ivHead);
                                        }
                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                },Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);
                break;
            default:break;
        }


    }

    /**
     * Opens the album-art content URI for this album id read-only and decodes it. Any exception,
     * such as missing art, yields null.
     */
    private Bitmap getAlbumArt(int albumId){
        try{
            Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
            ParcelFileDescriptor descriptor = mContext.getContentResolver().openFileDescriptor(uri, "r");
            if (descriptor != null) {
                Bitmap bitmap=BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                descriptor.close();
                return bitmap;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Null until a photo is picked.
     */
    public String getImgPath() {
        return imgPath;
    }

    /**
     * -1 when no row was read.
     */
    public int getAlbumId() {
        return mAlbumId;
    }

    /**
     * These getters return trimmed view text; singer and year may hold the "无" placeholder.
     */
    public String getEtClass() {
        return binding.tvClass.getText().toString().trim();
    }
    public String getEtTitle() {
        return binding.tvTitle.getText().toString().trim();
    }

    public String getEtSinger() {
        return binding.tvSinger.getText().toString().trim();
    }

    public String getEtAlbum() {
        return binding.tvAlbum.getText().toString().trim();
    }

    public String getEtTime() {
        return binding.tvTime.getText().toString().trim();
    }

    /**
     * These return the selected keys; initFormat gives each one a value.
     */
    public String getFormat() {
        // For example "mp3"; it becomes the output extension and selects the ffmpeg command.
        return formatEn.getKey();
    }
    public String getRate() {
        // Sample rate in Hz as digits, for example "44100".
        return rateEn.getKey();
    }
    public String getBit() {
        // Kilobits per second as digits, for example "128".
        return bitEn.getKey();
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_basic;
    }

}
