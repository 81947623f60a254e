/*
 * Lets the user preview one video and edit it before export. A MediaPlayer draws into the GL
 * view's surface texture. A strip of extracted thumbnails and a RangeSeekBar choose the trim
 * window, and seven radio tabs switch between trim, filter, frame crop, speed, stickers, music and
 * doodle panels. Saving runs a chain of stages, each passing its output file to the next:
 * whole-second trim, filter re-encode, FFmpeg crop, FFmpeg speed change, then optional music
 * mixing and sticker overlay, ending with the result saved to the album. The millisecond fields
 * leftProgress, rightProgress and scrollPos are shared by the scroll listener, the range bar, the
 * playback loop and the export, and a separate path extracts the audio track to a WAV file.
 */
package com.alvenex.audio.ui.mime.extract;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.videoedit.adapter.TrimVideoAdapter;
import com.example.videoedit.model.FilterModel;
import com.example.videoedit.model.VideoEditInfo;
import com.example.videoedit.utils.AudioPlayerUtil;
import com.example.videoedit.utils.ExtractFrameWorkThread;
import com.example.videoedit.utils.ExtractVideoInfoUtil;
import com.example.videoedit.utils.FFmpegCmgUtil;
import com.example.videoedit.utils.UIUtils;
import com.example.videoedit.utils.VideoThumbSpacingItemDecoration;
import com.example.videoedit.utils.VideoTimeUtils;
import com.example.videoedit.utils.VideoUtil;
import com.example.videoedit.videoeffect.FillMode;
import com.example.videoedit.videoeffect.GlVideoView;
import com.example.videoedit.videoeffect.composer.Mp4Composer;
import com.example.videoedit.videoeffect.helper.MagicFilterFactory;
import com.example.videoedit.videoeffect.helper.MagicFilterType;
import com.example.videoedit.videoeffect.utils.ConfigUtils;
import com.example.videoedit.view.CutView;
import com.example.videoedit.view.RangeSeekBar;
import com.example.videoedit.view.RulerView;
import com.example.videoedit.view.TouchView;
import com.example.videoedit.view.wave02.SoundFile02;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.gyf.immersionbar.ImmersionBar;
import com.alvenex.audio.R;
import com.alvenex.audio.databinding.ActivityVideoPreviewBinding;
import com.alvenex.audio.utils.VTBStringUtils;
import com.alvenex.audio.utils.VTBTimeUtils;
import com.alvenex.audio.widget.dialog.WaveLoadingDialog;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.AudioListBaseActivity;
import com.viterbi.common.entitys.AudioItemBaseEntity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPreviewActivity extends WrapperBaseActivity<ActivityVideoPreviewBinding, BasePresenter> {
    private static final String TAG = "VideoPreviewActivity";

    private static final long MIN_CUT_DURATION = 3 * 1000L;// 最小剪切时间,单位毫秒
    /**
     * Not final: initView overwrites it from the launch Intent's duration extra, default 10 000
     * ms. Because it is static, the value is shared by every instance of this screen, and the last
     * one opened sets it.
     */
    private static long MAX_CUT_DURATION = 10 * 1000L;// 视频最多剪切多长时间10s
    /**
     * Besides the thumbnail count, this fixes each thumbnail's width at mMaxWidth / 10, both in
     * initRy and in initEditVideo's frame extraction.
     */
    private static final int MAX_COUNT_RANGE = 10;  //seekBar的区域内一共有多少张图片
    /**
     * Horizontal inset on both sides of the thumbnail strip. mMaxWidth is the screen width minus
     * twice this, and a strip scrolled fully to its start reports a scroll of -MARGIN.
     */
    private static final int MARGIN = UIUtils.dp2Px(56);

    private int mMaxWidth;
    private int mScaledTouchSlop;
    private CutView mCutContainer;
    private ImageView mIvPosition;
    private HorizontalScrollView mHsvEffect;
    private LinearLayout mLlEffectContainer;
    private LinearLayout mLlSpeedContainer;
    private RecyclerView mRecyclerView;
    private RangeSeekBar seekBar;
    private LinearLayout seekBarLayout;
    private MediaPlayer mMediaPlayer;
    private RelativeLayout mRlVideo;
    private GlVideoView mSurfaceView;
    private SurfaceTexture mSurfaceTexture;

    private TrimVideoAdapter videoEditAdapter;
    private ExtractFrameWorkThread mExtractFrameWorkThread;
    private String OutPutFileDirPath;
    private TextView mTvShootTip;
    private String mVideoPath;

    /**
     * Trim window start in source-video milliseconds. It is the range bar's selected minimum plus
     * scrollPos, and it is the point playback loops back to.
     */
    private long leftProgress;
    /**
     * Trim window end in source-video milliseconds. It is the range bar's selected maximum plus
     * scrollPos, and the one-second poll seeks back to leftProgress once playback reaches it.
     */
    private long rightProgress;
    private int mOriginalWidth;
    private int mOriginalHeight;
    private ValueAnimator animator;
    private boolean isSeeking;
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Offset in milliseconds produced by scrolling the thumbnail strip. It is added to the range
     * bar's values, whose own range always starts at 0.
     */
    private long scrollPos = 0;
    private MagicFilterType[] mMagicFilterTypes;
    private List<FilterModel> mVideoEffects = new ArrayList<>();
    private LinearLayout mLlTrimContainer;
    /**
     * Speed factor from the ruler. It drives live playback through PlaybackParams and the export's
     * setpts, atempo and -t values. It stays 1.0 until the ruler reports a result.
     */
    private float speed = 1.0f;
    // 视频总时长
    private long duration;
    /**
     * Progress-bar refresher. videoStart replaces it and videoPause cancels it and sets it to
     * null.
     */
    private Timer timer = new Timer();
    private FFmepgProgressDialog dialog;
    private FFmpegHandler ffmpegHandler;
    private FFmepgProgressDialog.Builder builder;
    private Mp4Composer mMp4Composer;
    private String basePath;
    private String music_path = null;
    /**
     * Whether the last onScrolled moved at least the touch slop. onScrollStateChanged pauses
     * playback only when this is true.
     */
    private boolean isOverScaledTouchSlop;
    /**
     * Scroll position at the last move that passed the slop. It is not updated for smaller moves,
     * so several small moves add up until together they pass the slop.
     */
    private int lastScrollX;
    /**
     * Pixels of the range bar per millisecond of the trim window, used to place the position
     * marker in anim.
     */
    private float averagePxMs;
    /**
     * Milliseconds of video per pixel of the thumbnail strip, used to turn a strip scroll into
     * scrollPos.
     */
    private float averageMsPx;
    /**
     * Waveform width as a BigDecimal. It is read lazily, and read again only while it is still
     * null or zero.
     */
    private BigDecimal widthB;

    /**
     * Index into colors and drawableBg of the chosen pen colour. It starts at 0, matching
     * initColors, which shows the tick only on the first cell.
     */
    private int currentColorPosition;

    private ValueAnimator mEffectAnimator;
    /**
     * Volatile because load assigns it on an io thread while the UI thread reads it in playback
     * and seek code.
     */
    private volatile AudioPlayerUtil playerUtil;

    /**
     * Sticker images, laid out by initExpression four to a row.
     */
    private int[] expressions = {R.mipmap.expression1, R.mipmap.expression2, R.mipmap.expression3, R.mipmap.expression4,
            R.mipmap.expression5, R.mipmap.expression6, R.mipmap.expression7, R.mipmap.expression8};

    /**
     * Swatch backgrounds, matched by index with colors below. A cell at index i shows
     * drawableBg[i] and paints with colors[i].
     */
    private int[] drawableBg = {R.drawable.color1, R.drawable.color2, R.drawable.color3, R.drawable.color4, R.drawable.color5};
    private int[] colors = {R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5};
    /**
     * Read from the launch Intent. It only decides whether the extract-audio button is visible.
     */
    private boolean isEdit;

    /**
     * Launches the screen. maxdration becomes MAX_CUT_DURATION, the longest range-bar window, and
     * isEdit defaults to false.
     */
    public static void startActivity(Context mContext, String videoPath, long maxdration) {
        Intent intent = new Intent(mContext, VideoPreviewActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("duration", maxdration);
        mContext.startActivity(intent);
    }

    /**
     * Same as the other overload, but isEdit also shows the extract-audio button.
     */
    public static void startActivity(Context mContext, String videoPath, long maxdration, boolean isEdit) {
        Intent intent = new Intent(mContext, VideoPreviewActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("duration", maxdration);
        intent.putExtra("isEdit", isEdit);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_preview);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * Set-up order matters here. initDate caches the views every later step uses, and initPath
     * computes mMaxWidth before initRy sizes the thumbnail adapter from it. If the file is
     * missing, only a toast appears, with no player, thumbnails or range bar.
     */
    @Override
    public void initView() {
        initToolBar("预览");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.icon_back);
        getTopicTitle().setTextColor(Color.WHITE);

        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // Directory for the export's timestamp-named outputs: the speed-changed, music and sticker
        // stages and the sticker PNG.
        basePath = VtbFileUtil.getBaseFilePath(mContext, "demouser");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        mVideoPath = getIntent().getStringExtra("videoPath");
        // A missing extra gives 10 000 ms, so without it windows longer than 10 s scroll the strip
        // instead.
        MAX_CUT_DURATION = getIntent().getLongExtra("duration", 10 * 1000L);
        File videoFile = new File(mVideoPath);
        initDate();
        if (videoFile.exists()) {
            initExpression();
            initColors();
            initPath();
            initRy();
            Log.e("-----", "initView");
        } else {
            showToast("视频已损坏，请重新选择视频");
        }

        binding.tvExtractAudio.setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Stores the speed even when there is no player, so the export still uses it. Otherwise it
     * copies the player's current PlaybackParams, changes only the speed and applies them back.
     */
    private void setSpeed(float progressFloat) {
        speed = progressFloat;
        if (mMediaPlayer == null) return;
        PlaybackParams playbackParams = mMediaPlayer.getPlaybackParams();
        playbackParams.setSpeed(speed);
        mMediaPlayer.setPlaybackParams(playbackParams);
    }

    @Override
    public void bindEvent() {
        // Registering even an empty listener makes the waveform view clickable, so it takes taps
        // itself.
        binding.waveview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Routes clicks from the layout's bound views to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.rb1.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb2.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb3.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb4.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb5.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb6.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb7.setOnCheckedChangeListener(onCheckedChangeListener);
        // Keeps the waveform scroll in step with the progress bar, but only once music is loaded.
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (playerUtil != null) {

                    if (widthB == null || widthB.intValue() == 0) {
                        widthB = new BigDecimal(binding.waveview.getWidth());
                    }

                    // Progress over max, rounded up at 5 decimals, times the waveform width.
                    // Example: 5 000 of 20 000 with a 1 200 px width gives 0.25 × 1 200 = 300 px.
                    BigDecimal progressB = new BigDecimal(seekBar.getProgress());
                    BigDecimal maxB = new BigDecimal(seekBar.getMax());
                    int scrollX = progressB.divide(maxB, 5, BigDecimal.ROUND_CEILING).multiply(widthB).intValue();

                    binding.hlvScroll.scrollTo(scrollX, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The progress bar's max is the video duration in ms, so the same value seeks the
            // video and the music player to matching positions.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mMediaPlayer == null) return;
                mMediaPlayer.seekTo(seekBar.getProgress());
                if (playerUtil != null) {
                    playerUtil.seekTo(seekBar.getProgress());
                }
                binding.start.setText(calculateTime(mMediaPlayer.getCurrentPosition()));
            }
        });
        binding.rulerView.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // Only the final ruler value changes speed, parsed from the ruler's result string.
                // Values passed while scrolling are ignored.
                setSpeed(Float.parseFloat(result));
            }

            @Override
            public void onScrollResult(String result) {

            }
        });
        // Passes the surface view's position to the crop overlay on the first two layout passes
        // only, counter values 0 and 1, so it also gets the position after one relayout, such as
        // the one onPrepared causes by resizing the view. Later layouts leave the overlay alone.
        mSurfaceView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            int isFirstMeasure = 0;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (isFirstMeasure <= 1) {
                    mCutContainer.setMargin(mSurfaceView.getLeft(), mSurfaceView.getTop(), mSurfaceView.getRight() - mSurfaceView.getWidth(), mSurfaceView.getBottom() - mSurfaceView.getHeight());
                }
                isFirstMeasure++;
            }
        });
    }

    /**
     * 监听RadioButton
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        // Each tab shows its own panel and hides the rest. Only rb7 turns doodle drawing on, and
        // every other tab turns it off.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A radio group also reports the button that was unchecked, so only the checked event
            // acts.
            if (isChecked) {
                int id = buttonView.getId();
                if (id == R.id.rb1) {
                    mLlTrimContainer.setVisibility(View.VISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    mLlSpeedContainer.setVisibility(View.INVISIBLE);
                    mCutContainer.setVisibility(View.INVISIBLE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.GONE);
                } else if (id == R.id.rb2) {
                    mLlTrimContainer.setVisibility(View.GONE);
                    mHsvEffect.setVisibility(View.VISIBLE);
                    mLlSpeedContainer.setVisibility(View.INVISIBLE);
                    mCutContainer.setVisibility(View.INVISIBLE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.GONE);
                } else if (id == R.id.rb3) {
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.INVISIBLE);
                    mCutContainer.setVisibility(View.VISIBLE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.GONE);
                } else if (id == R.id.rb4) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.VISIBLE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.GONE);
                } else if (id == R.id.rb5) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.VISIBLE);
                } else if (id == R.id.rb6) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.GONE);
                    binding.info.setVisibility(View.VISIBLE);
                    binding.rlExpression.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    // The picker opens only while no music is loaded. With music already set, this
                    // tab only shows the info panel.
                    if (StringUtils.isEmpty(music_path)) {
                        Intent intent = new Intent(mContext, AudioListBaseActivity.class);
                        // The video length in ms, cast to int, is passed to the picker as
                        // "maxtime".
                        intent.putExtra("maxtime", (int) duration);
                        launcher.launch(intent);
                    }
                } else if (id == R.id.rb7) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    binding.rlExpression.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.VISIBLE);
                    changePenState(true);
                }
            }
        }
    };

    /**
     * Save does not export straight away: trimmerVideo runs only when the event manager calls
     * eventFinish back.
     */
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.save) {
            //保存合成视频
            VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    trimmerVideo();
                }
            });
        } else if (id == R.id.iv_stop) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        } else if (id == R.id.rl_back) {
            binding.tvVideo.backPath();
        } else if (id == R.id.tv_extract_audio) {
            // 提取音频
            extractAudio();
        }
    }

    /**
     * Caches binding views in fields that the other set-up methods and listeners read. It runs
     * before the file check, so the fields exist even for a missing file.
     */
    private void initDate() {
        mSurfaceView = binding.glsurfaceview;
        mTvShootTip = binding.videoShootTip;
        mRecyclerView = binding.videoThumbListview;
        mIvPosition = binding.positionIcon;
        seekBarLayout = binding.idSeekBarLayout;
        mRlVideo = binding.layoutSurfaceView;
        mLlTrimContainer = binding.llTrimContainer;
        mHsvEffect = binding.hsvEffect;
        mLlEffectContainer = binding.llEffectContainer;
        mCutContainer = binding.viewCut;
        mLlSpeedContainer = binding.llSpeedContainer;
    }

    /**
     * Created in initPath and released in onDestroy.
     */
    private ExtractVideoInfoUtil mExtractVideoInfoUtil;

    /**
     * Computes the strip width and touch slop, then reads the video length on a new thread. On the
     * main thread it rounds the length to whole seconds and builds the trim UI through
     * initEditVideo.
     */
    public void initPath() {
        mExtractVideoInfoUtil = new ExtractVideoInfoUtil(mVideoPath);
        mMaxWidth = UIUtils.getScreenWidth() - MARGIN * 2;
        mScaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                emitter.onNext(mExtractVideoInfoUtil.getVideoLength());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription joins mDisposables, so onDestroy stops this callback.
                        subscribe(d);
                    }

                    @Override
                    public void onNext(String length) {
                        // The length is parsed from getVideoLength again here, on the main thread.
                        duration = Long.valueOf(mExtractVideoInfoUtil.getVideoLength());

                        // Rounds half up to whole seconds. Example: 12 480 ms → 12.48 → 12 → 12
                        // 000 ms, while 12 500 ms → 12.5 → 13 → 13 000 ms.
                        BigDecimal bigDecimal = new BigDecimal(duration / 1000f);
                        bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
                        duration = bigDecimal.intValue() * 1000;
                        Log.e(TAG, "视频总时长：" + duration);
                        initEditVideo();
                    }

                    // On error nothing is shown and initEditVideo is not called.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sets up the horizontal thumbnail list, each cell mMaxWidth / 10 wide. It starts the GL view,
     * and creates the player only once the view hands over its SurfaceTexture. It then builds one
     * FilterModel per filter type for the effect row.
     */
    private void initRy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        videoEditAdapter = new TrimVideoAdapter(VideoPreviewActivity.this, mMaxWidth / MAX_COUNT_RANGE);


        mRecyclerView.setAdapter(videoEditAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        // The player cannot be made earlier, because it needs a Surface built from this texture.
        mSurfaceView.init(mSurfaceTexture -> {
            this.mSurfaceTexture = mSurfaceTexture;
            initMediaPlayer(mSurfaceTexture);
        });

        // 14 filter types. Index i here matches index i of mVideoEffects and the i-th child of the
        // effect row, and addEffectView relies on that.
        mMagicFilterTypes = new MagicFilterType[]{
                MagicFilterType.NONE,
                MagicFilterType.INVERT,
                MagicFilterType.SEPIA,
                MagicFilterType.BLACKANDWHITE,
                MagicFilterType.TEMPERATURE,
                MagicFilterType.OVERLAY,
                MagicFilterType.BARRELBLUR,
                MagicFilterType.POSTERIZE,
                MagicFilterType.CONTRAST,
                MagicFilterType.GAMMA,
                MagicFilterType.HUE,
                MagicFilterType.CROSSPROCESS,
                MagicFilterType.GRAYSCALE,
                MagicFilterType.CGACOLORSPACE};
        for (int i = 0; i < mMagicFilterTypes.length; i++) {
            FilterModel filterEntity = new FilterModel();
            filterEntity.setName(UIUtils.getString(MagicFilterFactory.filterType2Name(mMagicFilterTypes[i])));
            mVideoEffects.add(filterEntity);
        }
        addEffectView();
    }

    /**
     * Inflates one item per filter. A click enlarges the chosen label, shrinks any other checked
     * label, and applies the chosen filter both to the preview and to the global config that the
     * export reads.
     */
    private void addEffectView() {
        // Clearing first keeps child index i aligned with mVideoEffects index i for the click
        // loop.
        mLlEffectContainer.removeAllViews();
        for (int i = 0; i < mVideoEffects.size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_video_effect, mLlEffectContainer, false);
            TextView tv = itemView.findViewById(R.id.tv);
            ImageView iv = itemView.findViewById(R.id.iv);
            FilterModel filterEntity = mVideoEffects.get(i);
            int thumb = MagicFilterFactory.filterType2Thumb(mMagicFilterTypes[i]);
            Glide.with(mContext).load(thumb).into(iv);
            tv.setText(filterEntity.getName());
            final int index = i;
            itemView.setOnClickListener(v -> {
                for (int index1 = 0; index1 < mLlEffectContainer.getChildCount(); index1++) {
                    View childAt = mLlEffectContainer.getChildAt(index1);
                    final TextView tabNameTv = childAt.findViewById(R.id.tv);
                    FilterModel filterEntity1 = mVideoEffects.get(index1);
                    // Clicking the item that is already selected skips the animation but still
                    // applies its filter again.
                    if (index1 == index) {
                        if (filterEntity1.isChecked() == false) {
                            openEffectAnimation(tabNameTv, filterEntity1, true);
                        }
                        // The type is stored in the ConfigUtils singleton, and
                        // MagicFilterFactory.getFilter builds from it. So startMediaCodec exports
                        // with this filter, and onDestroy resets the type to NONE.
                        ConfigUtils.getInstance().setMagicFilterType(mMagicFilterTypes[index1]);
                        mSurfaceView.setFilter(MagicFilterFactory.getFilter());
                    } else {
                        if (filterEntity1.isChecked() == true) {
                            openEffectAnimation(tabNameTv, filterEntity1, false);
                        }
                    }
                }
            });
            mLlEffectContainer.addView(itemView);
        }
    }

    /**
     * Marks the model first, then animates the label height over 300 ms: 30 dp to 100 dp when
     * checked, 100 dp to 30 dp when unchecked. Only the latest animator is kept for onDestroy to
     * cancel.
     */
    private void openEffectAnimation(final TextView tv, FilterModel filterEntity, boolean ischeck) {
        filterEntity.setChecked(ischeck);
        int startSize = UIUtils.dp2Px(30);
        int endSize = UIUtils.dp2Px(100);
        if (ischeck == false) {
            startSize = UIUtils.dp2Px(100);
            endSize = UIUtils.dp2Px(30);
        }
        mEffectAnimator = ValueAnimator.ofInt(startSize, endSize);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                // New layout params each frame with bottom gravity, so the label grows upward from
                // the item's bottom edge.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, currentValue, Gravity.BOTTOM);
                tv.setLayoutParams(lp);
                tv.requestLayout();
            }
        });
        mEffectAnimator.start();
    }


    /**
     * Sizes the strip and range bar from the rounded duration. Up to MAX_CUT_DURATION, 10
     * thumbnails fill the strip and the bar covers the whole video. Longer videos get
     * proportionally more thumbnails, and the bar covers MAX_CUT_DURATION while the strip scrolls
     * to set the offset.
     */
    private void initEditVideo() {
        //init seekBar decoration,since variable range of trimming videos
        int rangeWidth;
        int thumbnailsCount;
        final int exceededMaxDuration;
        if (duration <= MAX_CUT_DURATION) {
            exceededMaxDuration = 0;
            thumbnailsCount = MAX_COUNT_RANGE;
            rangeWidth = mMaxWidth;
        } else {
            exceededMaxDuration = 1;
            // Example: a 30 000 ms video with a 10 000 ms maximum gives 30 000 / 10 000 × 10 = 30
            // thumbnails. A 25 000 ms video gives 25.
            thumbnailsCount = (int) (duration * 1.0f / (MAX_CUT_DURATION * 1.0f) * MAX_COUNT_RANGE);
            // Integer division comes first. With mMaxWidth 1 000 px: 1 000 / 10 × 30 = 3 000 px of
            // strip.
            rangeWidth = mMaxWidth / MAX_COUNT_RANGE * thumbnailsCount;
        }

        //init seekBar
        RecyclerView.ItemDecoration itemDecoration = new VideoThumbSpacingItemDecoration(MARGIN, thumbnailsCount);
        mRecyclerView.addItemDecoration(itemDecoration);
        // The bar's range equals the initial selection, so the whole bar starts selected.
        if (exceededMaxDuration == 1) {
            seekBar = new RangeSeekBar(this, 0L, MAX_CUT_DURATION);
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(MAX_CUT_DURATION);
        } else {
            seekBar = new RangeSeekBar(this, 0L, duration);
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(duration);
        }
        seekBar.setMin_cut_time(MIN_CUT_DURATION);//设置最小裁剪时间
        seekBar.setNotifyWhileDragging(true);
        seekBar.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);
        seekBarLayout.addView(seekBar);
        Log.d(TAG, "-------thumbnailsCount--->>>>" + thumbnailsCount);
        // Milliseconds per strip pixel. Example: 30 000 ms over 3 000 px = 10 ms/px.
        averageMsPx = duration * 1.0f / rangeWidth * 1.0f;
        Log.d(TAG, "-------rangeWidth--->>>>" + rangeWidth);
        Log.d(TAG, "-------localMedia.getDuration()--->>>>" + duration);
        Log.d(TAG, "-------averageMsPx--->>>>" + averageMsPx);
        OutPutFileDirPath = VideoUtil.getSaveEditThumbnailDir(VideoPreviewActivity.this);
        int extractW = mMaxWidth / MAX_COUNT_RANGE;
        int extractH = UIUtils.dp2Px(62);
        // Extracts thumbnailsCount frames, each mMaxWidth / 10 by 62 dp, across 0..duration into
        // OutPutFileDirPath. Results reach the adapter through mUIHandler, whose MainHandler adds
        // each what-0 VideoEditInfo.
        mExtractFrameWorkThread = new ExtractFrameWorkThread(extractW, extractH, mUIHandler, mVideoPath, OutPutFileDirPath, 0, duration, thumbnailsCount);
        mExtractFrameWorkThread.start();
        leftProgress = 0;
        if (exceededMaxDuration == 0) {
            rightProgress = duration;
        } else {
            rightProgress = MAX_CUT_DURATION;
        }
        // 设置裁剪时间
        mTvShootTip.setText(String.format("裁剪 %d s", rightProgress / 1000));
        // Bar pixels per window millisecond. Example: 1 000 px over a 10 000 ms window = 0.1
        // px/ms. The tip label above shows whole seconds, so 9 999 ms shows 9.
        averagePxMs = mMaxWidth * 1.0f / (rightProgress - leftProgress);
        Log.d(TAG, "------averagePxMs----:>>>>>" + averagePxMs);


    }

    /**
     * Turns thumbnail-strip scrolling into a shift of the trim window. It keeps the bar's selected
     * length and moves its start by scrollPos.
     */
    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        // Any non-idle state counts as seeking, so onSeekComplete does not restart playback.
        // Playback is paused only if the previous scroll passed the slop.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.d(TAG, "-------newState:>>>>>" + newState);

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false;
            } else {
                isSeeking = true;
                if (isOverScaledTouchSlop) {
                    videoPause();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Reset on every scroll step, then set true again below once the move passes the slop.
            isSeeking = false;
            // The scroll position is worked out from the first visible item, because RecyclerView
            // keeps no absolute offset.
            int scrollX = getScrollXDistance();
            //达不到滑动的距离
            if (Math.abs(lastScrollX - scrollX) < mScaledTouchSlop) {
                isOverScaledTouchSlop = false;
                return;
            }
            isOverScaledTouchSlop = true;
            Log.d(TAG, "-------scrollX:>>>>>" + scrollX);

            // -MARGIN is the strip at its start, where the leading decoration gap is fully
            // visible. Only scrollPos is reset there, and the window fields keep their last
            // values.
            if (scrollX == -MARGIN) {
                scrollPos = 0;
            } else {
                videoPause();
                isSeeking = true;
                // Example: scrollX 500, MARGIN 150 px and 10 ms/px give (150 + 500) × 10 = 6 500
                // ms.
                scrollPos = (long) (averageMsPx * (MARGIN + scrollX));
                Log.d(TAG, "-------scrollPos:>>>>>" + scrollPos);

                // The window moves as a whole. With the bar at 0..10 000 and scrollPos 6 500, the
                // window is 6 500..16 500 ms.
                leftProgress = seekBar.getSelectedMinValue() + scrollPos;
                rightProgress = seekBar.getSelectedMaxValue() + scrollPos;
                Log.d(TAG, "-------leftProgress:>>>>>" + leftProgress);
                if (mMediaPlayer != null) mMediaPlayer.seekTo((int) leftProgress);
            }

            // Reached only after a move past the slop, so the baseline stays put for small moves.
            lastScrollX = scrollX;
        }
    };

    /**
     * Holds the activity only weakly, so queued thumbnail messages do not keep a finished screen
     * reachable. Messages that arrive after it is collected are dropped.
     */
    private static class MainHandler extends Handler {

        private final WeakReference<VideoPreviewActivity> mActivity;

        MainHandler(VideoPreviewActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoPreviewActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            // Only what 0 carries a thumbnail, and it is ignored until the adapter exists.
            if (msg.what == 0) {
                if (activity.videoEditAdapter != null) {
                    VideoEditInfo info = (VideoEditInfo) msg.obj;
                    activity.videoEditAdapter.addItemVideoInfo(info);
                }
            }
        }
    }

    /**
     * Created during construction, so it posts to the thread that built the activity.
     */
    private final MainHandler mUIHandler = new MainHandler(this);

    /**
     * Builds the player on the texture handed over by the GL view and prepares it synchronously.
     * onPrepared sizes the view and records the source size, and onSeekComplete restarts playback
     * after seeks made outside a drag.
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();

            // Fits the video into the container while keeping its aspect ratio. Example: 1920×1080
            // (1.78) into 1080×1200 (0.9) is wider, so width 1080 and height 1080 / 1.78 ≈ 607.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    ViewGroup.LayoutParams lp = mSurfaceView.getLayoutParams();
                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    float videoProportion = (float) videoWidth / (float) videoHeight;
                    // Looping lets playback continue past the end of the file, apart from the
                    // trim-window loop in videoProgressUpdate.
                    mp.setLooping(true);

                    int screenWidth = mRlVideo.getWidth();
                    int screenHeight = mRlVideo.getHeight();
                    float screenProportion = (float) screenWidth / (float) screenHeight;

                    if (videoProportion > screenProportion) {
                        lp.width = screenWidth;
                        lp.height = (int) ((float) screenWidth / videoProportion);
                    } else {
                        lp.width = (int) (videoProportion * (float) screenHeight);
                        lp.height = screenHeight;
                    }
                    mSurfaceView.setLayoutParams(lp);

                    // Source pixel size, used by editVideo to map the crop rectangle onto real
                    // frames.
                    mOriginalWidth = videoWidth;
                    mOriginalHeight = videoHeight;
                    Log.e("videoView", "videoWidth:"
                            + videoWidth + ", videoHeight:"
                            + videoHeight);

                    // Seeks made while isSeeking is true (dragging a thumb or scrolling) leave
                    // playback paused. Seeks from the loop check or a finger lift resume it
                    // through videoStart.
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mediaPlayer) {
                            Log.d(TAG, "------ok----real---start-----");
                            Log.d(TAG, "------isSeeking-----" + isSeeking);

                            if (!isSeeking) {
                                videoStart();
                            }
                        }
                    });
                }
            });

            // prepare() completes before playback starts. On a failure playback does not start:
            // the player is released and left null, which play, seek and speed then skip.
            mMediaPlayer.prepare();
            videoStart();//开始播放
        } catch (Exception e) {
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
            showToast("视频已损坏，请重新选择视频");
        }
    }

    /**
     * 裁剪视频画面
     */
    private void editVideo(String srcVideoPath) {
        // Turns the crop overlay's rectangle from overlay pixels into fractions, then into source
        // pixels. The order is left, top, right, bottom, as the indices are used.
        float[] cutArr = mCutContainer.getCutArr();
        float offsetX1 = cutArr[0];
        float offsetY1 = cutArr[1];
        float offsetX2 = cutArr[2];
        float offsetY2 = cutArr[3];

        int rectWidth = mCutContainer.getRectWidth();
        int rectHeight = mCutContainer.getRectHeight();

        // Example: a 1 000×500 overlay with a cut of 100..600 by 0..250 gives fractions 0.1..0.6
        // and 0..0.5.
        float offsetXL = offsetX1 / rectWidth;
        float offsetYT = offsetY1 / rectHeight;
        float offsetXR = offsetX2 / rectWidth;
        float offsetYB = offsetY2 / rectHeight;

        // Continuing the example with a 1920×1080 source: 960×540 output at offset 192, 0.
        int outputWidth = (int) (mOriginalWidth * (offsetXR - offsetXL));
        int outputHeight = (int) (mOriginalHeight * (offsetYB - offsetYT));
        //this is only one way to crop video.
        int offsetX = (int) (mOriginalWidth * offsetXL);
        int offsetY = (int) (mOriginalHeight * offsetYT);

        cutVideo(srcVideoPath, outputWidth, outputHeight, offsetX, offsetY);
    }

    /**
     * 裁剪视频
     */
    private void trimmerVideo() {
        // First stage of the export. It shows the progress dialog, pauses playback and cuts the
        // window in whole seconds, then the cut file goes to the filter stage.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        videoPause();
        Log.e(TAG, "trimVideo...startSecond:" + leftProgress
                + ", endSecond:" + rightProgress);

        String dstVideoPath = VideoUtil.getTrimmedVideoPath(this, "small_video/trimmedVideo", "trimmedVideo_");
        // Integer division truncates both ends. Example: a 2 750..12 750 ms window is cut as 2..12
        // s.
        VideoUtil.cutVideo(mVideoPath, dstVideoPath, leftProgress / 1000, rightProgress / 1000).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                subscribe(d);
                builder.setProgress(20);
            }

            @Override
            public void onNext(String videoPath) {
                Log.e(TAG, "cutVideo---onSuccess");
                try {
                    //将视频转码 然后添加滤镜
                    startMediaCodec(videoPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e(TAG, "cutVideo---onError:" + e.toString());
                dialog.dismiss();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Output path of each later stage, kept in fields so the last stage can delete the
     * intermediates.
     */
    private String filteredVideo, croppedVideo, speedChangedVideo, musicVideo, taggedVideo;

    /**
     * 转码并添加滤镜
     */
    private void startMediaCodec(String srcVideoPath) {
        // Re-encodes the trimmed file through the filter currently set in ConfigUtils, fit to
        // aspect with sound kept and no flipping. When the composer finishes, the crop stage
        // starts.
        filteredVideo = VideoUtil.getTrimmedVideoPath(this, "small_video/trimmedVideo", "filterVideo_");
        mMp4Composer = new Mp4Composer(srcVideoPath, filteredVideo)
                .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                .filter(MagicFilterFactory.getFilter())
                .mute(false)
                .flipHorizontal(false)
                .flipVertical(false)
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        Log.d(TAG, "filterVideo---onProgress: " + (int) (progress * 100));
                        // Composer progress runs 0..1. It is scaled to 0..100 and sent to the UI
                        // thread before touching the dialog builder.
                        VideoPreviewActivity.this.runOnUiThread(() -> {
                            builder.setProgress((int) (progress * 100));
                        });
                    }

                    @Override
                    public void onCompleted() {
                        // Cropping starts only after the filtered file is complete. This runs on the
                        // composer's worker thread, as do the stages after it.
                        Log.d(TAG, "filterVideo---onCompleted");
                        //继续裁剪画面
                        editVideo(filteredVideo);
                    }

                    @Override
                    public void onCanceled() {
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        dialog.dismiss();
                        Log.e(TAG, "filterVideo---onFailed()");
                    }
                })
                .start();
    }

    /**
     * 裁减视频画面
     * ffmpeg -i001.mp4 -vf crop=120:120:30:0 out-20180321-202.mp4
     */
    private void cutVideo(String srcVideoPath, int outputWidth, int outputHeight, int offsetX, int offsetY) {
        // Crops with FFmpeg's crop=w:h:x:y. getFFmpegCmd fills the two %s with the input and
        // croppedVideo, and -y lets FFmpeg overwrite an existing output.
        croppedVideo = VideoUtil.getTrimmedVideoPath(this, "small_video/trimmedVideo", "_cutVideo");
        String cmd = "ffmpeg -y -threads 5 -i %s -strict -2 -vf crop=" + outputWidth + ":" + outputHeight + ":" + offsetX + ":" + offsetY + " -preset superfast %s";
        // This runs off the UI thread, so the dialog is shown through runOnUiThread.
        runOnUiThread(() -> {
            dialog.show();
        });
        ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
        if (ffmpegHandler != null) {
            ffmpegHandler.executeSync(FFmpegCmgUtil.getFFmpegCmd(cmd, srcVideoPath, croppedVideo), new OnHandleListener() {

                @Override
                public void onBegin() {
                    runOnUiThread(() -> {
                        builder.setTitle("正在裁剪");
                    });
                }

                @Override
                public void onMsg(String message) {

                }

                @Override
                public void onProgress(int progress, int progressMax) {
                    runOnUiThread(() -> {
                        builder.setProgress(progress);
                    });
                }

                @Override
                public void onEnd(final int resultCode, final String resultMsg) {
                    // A nonzero result ends the chain here with the error toast. Only 0 moves on
                    // to the speed stage.
                    if (resultCode != 0) {
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            ToastUtils.showShort(getString(R.string.toast_warn_error_save_02));
                        });
                        return;
                    }
                    speedVideo(croppedVideo);
                }
            });
        }

    }

    /**
     * 调整视频速率
     */
    private void speedVideo(String srcVideoPath) {
        // Changes video and audio speed together into a timestamp-named file under basePath.
        // setpts=PTS/speed rescales frame times and atempo=speed does the same for audio, so speed
        // 2.0 halves the timestamps and plays twice as fast.
        speedChangedVideo = basePath + File.separator + VideoTimeUtils.currentDateParserLong() + ".mp4";
        String cmd = "ffmpeg -y -threads 5 -i %s -filter_complex [0:v]setpts=PTS/" + speed
                + "[v];[0:a]atempo=" + speed + "[a] -map [v] -map [a] -preset superfast %s";
        ffmpegHandler = new FFmpegHandler(null);
        if (ffmpegHandler != null) {
            ffmpegHandler.executeSync(FFmpegCmgUtil.getFFmpegCmd(cmd, srcVideoPath, speedChangedVideo), new OnHandleListener() {

                @Override
                public void onBegin() {
                    runOnUiThread(() -> {
                        builder.setTitle("正在变速");
                    });
                }

                @Override
                public void onMsg(String message) {

                }

                @Override
                public void onProgress(int progress, int progressMax) {
                    runOnUiThread(() -> {
                        builder.setProgress(progress);
                    });
                }

                @Override
                public void onEnd(final int resultCode, final String resultMsg) {
                    if (resultCode != 0) {
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            ToastUtils.showShort(getString(R.string.toast_warn_error_save_02));
                        });
                        return;
                    }
                    // Without music, the chain ends here. Stickers or doodle paths send the file
                    // to addTags, and otherwise this file is saved to the album as it is.
                    if (StringUtils.isEmpty(music_path)) {
                        // getPathSum counts doodle strokes, and rlTouchView holds the placed
                        // stickers, so either one needs the overlay stage.
                        if (binding.rlTouchView.getChildCount() > 0 || binding.tvVideo.getPathSum() != 0) {
                            addTags(speedChangedVideo);
                        } else {
                            runOnUiThread(() -> {
                                dialog.dismiss();
                                VtbFileUtil.saveVideoToAlbum(mContext, speedChangedVideo);
                                ToastUtils.showShort("已保存至相册");
                            });
                        }
                        return;
                    }
                    addMusic(speedChangedVideo);
                }
            });
        }

    }

    /**
     * 添加背景音乐，与原声混合
     * ffmpeg -i 1.mp4 -i 2.mp3 -filter_complex amix=inputs=2 out.mp4
     */
    private void addMusic(String srcVideoPath) {
        // Mixes the loaded music into the speed-changed file with amix. The mixed file then goes
        // to addTags, or is saved after the earlier intermediates are deleted.
        musicVideo = basePath + File.separator + VideoTimeUtils.currentDateParserLong() + ".mp4";
        // amix mixes the video's own audio with the music file as two inputs. -t, in seconds, ends
        // the output with the clip: the whole seconds cut by trimmerVideo, divided by the speed.
        String cmd = "ffmpeg -y -threads 5 -i %s -i %s -t " + (rightProgress / 1000 - leftProgress / 1000) / speed + " -filter_complex amix=inputs=2 -preset superfast %s";
        ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
        if (ffmpegHandler != null) {
            ffmpegHandler.executeSync(FFmpegCmgUtil.getFFmpegCmd(cmd, srcVideoPath, music_path, musicVideo), new OnHandleListener() {

                @Override
                public void onBegin() {
                    runOnUiThread(() -> {
                        builder.setTitle("添加音乐");
                    });
                }

                @Override
                public void onMsg(String message) {

                }

                @Override
                public void onProgress(int progress, int progressMax) {
                    runOnUiThread(() -> {
                        builder.setProgress(progress);
                    });
                }

                @Override
                public void onEnd(final int resultCode, final String resultMsg) {
                    // The same sticker-or-doodle test as in speedVideo decides whether the overlay
                    // stage runs.
                    if (binding.rlTouchView.getChildCount() > 0 || binding.tvVideo.getPathSum() != 0) {
                        addTags(musicVideo);
                    } else {
                        runOnUiThread(() -> {
                            builder.setProgress(100);
                            dialog.dismiss();
                            FileUtils.delete(filteredVideo);
                            FileUtils.delete(croppedVideo);
                            FileUtils.delete(speedChangedVideo);
                            VtbFileUtil.saveVideoToAlbum(mContext, musicVideo);
                            ToastUtils.showShort("已保存至相册");
                        });
                    }
                }

            });
        }

    }

    /**
     * 把贴纸和涂鸦叠加到视频上
     * ffmpeg -i 1.mp4 -i mipmap.jpg -filter_complex overlay=x:y out.mp4
     */
    private void addTags(String srcVideoPath) {
        //先保存当前绘制layout
        String stickerImgPath = basePath + File.separator + System.currentTimeMillis() + ".png";
        // Snapshots the sticker and doodle layer at its view pixel size and saves it as a PNG.
        // overlay=0:0 then places it unscaled at the video's top-left corner.
        Bitmap bitmap = ConvertUtils.view2Bitmap(binding.rlTuya);
        ImageUtils.save(bitmap, stickerImgPath, Bitmap.CompressFormat.PNG);

        // 输出文件路径
        taggedVideo = basePath + File.separator + VideoTimeUtils.currentDateParserLong() + ".mp4";
        ffmpegHandler = new FFmpegHandler(new Handler(Looper.getMainLooper()));
        if (ffmpegHandler != null) {
            ffmpegHandler.executeSync(FFmpegCmgUtil.getFFmpegCmd("ffmpeg -i %s -i %s -filter_complex overlay=0:0 %s", srcVideoPath, stickerImgPath, taggedVideo), new OnHandleListener() {
                @Override
                public void onBegin() {
                    runOnUiThread(() -> {
                        builder.setTitle("添加贴纸");
                    });
                }

                @Override
                public void onProgress(int progress, int progressMax) {
                    runOnUiThread(() -> {
                        builder.setProgress(progress);
                    });
                }

                @Override
                public void onMsg(String message) {

                }

                @Override
                public void onEnd(final int resultCode, final String resultMsg) {

                    // Last stage. It deletes every earlier intermediate, saves the overlaid file
                    // to the album and closes the dialog.
                    runOnUiThread(() -> {
                        builder.setProgress(100);
                        dialog.dismiss();
                        FileUtils.delete(filteredVideo);
                        FileUtils.delete(croppedVideo);
                        FileUtils.delete(speedChangedVideo);
                        FileUtils.delete(musicVideo);
                        VtbFileUtil.saveVideoToAlbum(mContext, taggedVideo);
                        ToastUtils.showShort("已保存至相册");
                    });
                }
            });
        }
    }

    // 获取缩略图列表的滚动距离
    private int getScrollXDistance() {
        // Assumes equal-width items. Scroll = first visible position × item width − that item's
        // left edge.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemWidth = firstVisibleChildView.getWidth();
        // Example: position 3, width 100 px, left −40 → 340 px. At the strip's start the first
        // item sits at left = MARGIN, which gives −MARGIN.
        return (position) * itemWidth - firstVisibleChildView.getLeft();
    }

    /**
     * Slides the position marker across the bar from the window start to its end, in linear time
     * over the window's length in ms.
     */
    private void anim() {
        Log.d(TAG, "--anim--onProgressUpdate---->>>>>>>" + mMediaPlayer.getCurrentPosition());

        if (mIvPosition.getVisibility() == View.GONE) {
            mIvPosition.setVisibility(View.VISIBLE);
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvPosition.getLayoutParams();
        // leftProgress − scrollPos is the bar-relative start. Example: MARGIN 150 px, bar 0..10
        // 000 ms at 0.1 px/ms gives start 150 and end 1 150.
        int start = (int) (MARGIN + (leftProgress - scrollPos) * averagePxMs);
        int end = (int) (MARGIN + (rightProgress - scrollPos) * averagePxMs);

        // The scrollPos terms cancel, so the duration is simply rightProgress − leftProgress in
        // milliseconds.
        animator = ValueAnimator.ofInt(start, end).setDuration(rightProgress - scrollPos - (leftProgress - scrollPos));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (int) animation.getAnimatedValue();
                mIvPosition.setLayoutParams(params);
            }
        });
        animator.start();
    }

    /**
     * Starts video and, if loaded, music, then resets the progress bar to the video's duration in
     * ms. It restarts the marker animation and the once-a-second window check.
     */
    private void videoStart() {
        Log.d(TAG, "----videoStart----->>>>>>>");
        if (mMediaPlayer == null) return;
        // The music player is looped, stopped and started again on every video start.
        if (playerUtil != null) {
            playerUtil.mPlayer.setLooping(true);
            playerUtil.stop();
            playerUtil.start();
        }
        binding.ivStop.setImageResource(R.mipmap.icon_play);
        mMediaPlayer.start();

        binding.ivStop.setImageResource(R.mipmap.icon_play);

        // The bar's max is the duration in ms, so progress values are player positions and can go
        // straight to seekTo.
        binding.progress.setProgress(0);
        binding.end.setText(calculateTime(mMediaPlayer.getDuration()));
        binding.progress.setMax(mMediaPlayer.getDuration());
        // A new timer is made on each start, after the previous one is cancelled, and videoPause
        // cancels it. Every 50 ms it copies the player position to the progress bar and the time
        // label on the UI thread.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaPlayer != null) {
                            binding.progress.setProgress(mMediaPlayer.getCurrentPosition());
                            binding.start.setText(calculateTime(mMediaPlayer.getCurrentPosition()));
                        }
                    }
                });
            }
        }, 0, 50);

        // Any running marker animation is cancelled before anim starts a fresh one, so two never
        // run at once.
        mIvPosition.clearAnimation();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        anim();
        // Removed before posting, so only one check loop is ever queued.
        handler.removeCallbacks(run);
        handler.post(run);
    }

    /**
     * Drives the once-a-second window check, and is created on the thread that constructs the
     * activity.
     */
    private Handler handler = new Handler();

    /**
     * Re-posts itself every 1 000 ms until videoPause or onDestroy removes it. So playback can run
     * up to about a second past rightProgress before being sent back.
     */
    private Runnable run = new Runnable() {
        @Override
        public void run() {
            videoProgressUpdate();
            handler.postDelayed(run, 1000);
        }
    };

    /**
     * At or past the window end, it seeks back to leftProgress and restarts the marker from the
     * start.
     */
    private void videoProgressUpdate() {
        long cp = mMediaPlayer.getCurrentPosition();
        Log.d(TAG, "----onProgressUpdate-cp---->>>>>>>" + cp);
        if (cp >= rightProgress) {
            mMediaPlayer.seekTo((int) leftProgress);
            mIvPosition.clearAnimation();
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            anim();
        }
    }

    /**
     * Stops music, the progress timer and the marker. The window check is removed only when the
     * video was actually playing.
     */
    private void videoPause() {
        // Cleared first, so the next seek completion may restart playback.
        isSeeking = false;
        if (playerUtil != null) {
            playerUtil.stop();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                binding.ivStop.setImageResource(R.mipmap.icon_stop);
                mMediaPlayer.pause();
                handler.removeCallbacks(run);
            }
        }

        Log.d(TAG, "----videoPause----->>>>>>>");
        if (mIvPosition.getVisibility() == View.VISIBLE) {
            mIvPosition.setVisibility(View.GONE);
        }
        mIvPosition.clearAnimation();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    /**
     * Turns milliseconds into mm:ss, truncating to whole seconds. Example: 125 000 → 125 s →
     * "02:05", 45 000 → "00:45", and 3 723 000 → "62:03", since minutes are not capped.
     */
    private String calculateTime(int time) {
        int minute;
        int second;
        time = time / 1000;
        if (time >= 60) {
            minute = time / 60;
            second = time % 60;
            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else {
            second = time;
            if (second < 10 && second >= 0) {
                return "00:0" + second;
            } else {
                return "00:" + second;
            }
        }
    }

    /**
     * Bar values are relative to the bar. Adding scrollPos maps them to video time before each
     * touch phase is handled.
     */
    private final RangeSeekBar.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBar.Thumb pressedThumb) {
            Log.d(TAG, "-----minValue----->>>>>>" + minValue);
            Log.d(TAG, "-----maxValue----->>>>>>" + maxValue);
            leftProgress = minValue + scrollPos;
            rightProgress = maxValue + scrollPos;
            Log.d(TAG, "-----leftProgress----->>>>>>" + leftProgress);
            Log.d(TAG, "-----rightProgress----->>>>>>" + rightProgress);
            switch (action) {
                // Touching a thumb pauses playback.
                case MotionEvent.ACTION_DOWN:
                    Log.d(TAG, "-----ACTION_DOWN---->>>>>>");
                    isSeeking = false;
                    videoPause();
                    break;
                // While dragging, the video seeks to the thumb being moved, and isSeeking keeps
                // onSeekComplete from resuming playback.
                case MotionEvent.ACTION_MOVE:
                    Log.d(TAG, "-----ACTION_MOVE---->>>>>>");
                    isSeeking = true;
                    if (mMediaPlayer != null) mMediaPlayer.seekTo((int) (pressedThumb == RangeSeekBar.Thumb.MIN ? leftProgress : rightProgress));
                    break;
                // On release it seeks to the window start with isSeeking false, so onSeekComplete
                // resumes playback. The tip label shows the length in whole seconds, so 2 000..9
                // 500 shows 7.
                case MotionEvent.ACTION_UP:
                    Log.d(TAG, "-----ACTION_UP--leftProgress--->>>>>>" + leftProgress);
                    isSeeking = false;
                    //从minValue开始播放，
                    if (mMediaPlayer != null) mMediaPlayer.seekTo((int) leftProgress);
                    mTvShootTip.setText(String.format("裁剪 %d s", (rightProgress - leftProgress) / 1000));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Leaving the screen pauses the video, the music, the timer and the marker.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoPause();
    }

    /**
     * Resets the filter, since the ConfigUtils singleton outlives this screen. Then it stops the
     * players, animators, timer, composer, frame extraction and handlers, and deletes the
     * thumbnail and trimmed-video folders, which hold the filter and crop intermediates.
     */
    @Override
    protected void onDestroy() {
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        if (playerUtil != null) {
            playerUtil.onDestroyed();
        }

        if (animator != null) {
            animator.cancel();
        }
        if (mEffectAnimator != null) {
            mEffectAnimator.cancel();
        }
        if (timer != null) {
            //cancel timer。
            timer.cancel();
            timer = null;
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMp4Composer != null) {
            mMp4Composer.cancel();
        }
        if (mExtractVideoInfoUtil != null) {
            mExtractVideoInfoUtil.release();
        }
        if (mExtractFrameWorkThread != null) {
            mExtractFrameWorkThread.stopExtract();
        }
        mRecyclerView.removeOnScrollListener(mOnScrollListener);
        mUIHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        // The length read and the cut no longer call back into this screen.
        mDisposables.dispose();
        if (!TextUtils.isEmpty(OutPutFileDirPath)) {
            VideoUtil.deleteFile(new File(OutPutFileDirPath));
        }
        String trimmedVideoDir = VideoUtil.getTrimmedVideoDir(this, "small_video/trimmedVideo");
        if (!TextUtils.isEmpty(trimmedVideoDir)) {
            VideoUtil.deleteFile(new File(trimmedVideoDir));
        }
        super.onDestroy();

    }

    /**
     * Loads a picked music file. On an io thread it records the path, decodes the waveform and
     * creates the music player, and the decoded file is emitted only when the player reports
     * loadComplete. The UI-thread consumer then draws the waveform and restarts playback.
     */
    private void load(String path) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<SoundFile02>() {
            @Override
            public void subscribe(final ObservableEmitter<SoundFile02> emitter) throws Exception {
                // An empty path emits nothing, so neither consumer below runs.
                if (StringUtils.isEmpty(path)) return;
                // From here on music_path is set. The music tab no longer opens the picker, and
                // the export adds the mixing stage. It is set, and playback paused, on the UI
                // thread.
                runOnUiThread(() -> {
                    music_path = path;
                    videoPause();
                });
                SoundFile02 mSoundFile = SoundFile02.create(path, null);
                playerUtil = new AudioPlayerUtil(path);
                playerUtil.setOnSeekListener(new AudioPlayerUtil.OnSeekListener() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void OnSeek(int ms) {

                    }

                    @Override
                    public void loadComplete() {
                        emitter.onNext(mSoundFile);
                    }
                });

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SoundFile02>() {
                    @Override
                    public void accept(SoundFile02 mSoundFile) throws Exception {

                        hideLoadingDialog();

                        binding.waveview.setLine_offset(42);
                        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
                        VideoPreviewActivity.this.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
                        int widthPixels = mDisplayMetrics.widthPixels;
                        // Both sides are padded by half the screen width minus 5 dp around the
                        // waveform content.
                        binding.llWaveContent.setPadding(widthPixels / 2 - UIUtils.dp2Px(5), 0, widthPixels / 2 - UIUtils.dp2Px(5), 0);

                        if (mSoundFile != null) {
                            DisplayMetrics metrics = new DisplayMetrics();
                            VideoPreviewActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            binding.waveview.setSoundFile(mSoundFile);
                            binding.waveview.recomputeHeights(metrics.density);


                            // Whole seconds of waveform. Example: 42 300 ms → 42 s → content 42 ×
                            // 60 dp wide, with 42 counter cells of 60 dp − 2 px each.
                            int secs = binding.waveview.pixelsToMillisecsTotal() / 1000;
                            binding.llTimeCounter1.removeAllViews();
                            binding.llWaveContent.setLayoutParams(new FrameLayout.LayoutParams(UIUtils.dp2Px(60) * secs, ViewGroup.LayoutParams.MATCH_PARENT));
                            for (int i = 0; i < secs; i++) {
                                TextView textView = new TextView(mContext);
                                textView.setWidth(UIUtils.dp2Px(60) - 2);
                                binding.llTimeCounter1.addView(textView);
                            }
                        }
                        // Restarts the video, which also starts the new music player from
                        // videoStart.
                        videoStart();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Music that cannot be decoded is dropped: the music tab opens the picker
                        // again, and the export does not mix it.
                        hideLoadingDialog();
                        music_path = null;
                        ToastUtils.showShort(String.format(getString(R.string.toast_warn_error_04), "加载"));
                    }
                });
    }


    /**
     * 创建表情
     */
    private void initExpression() {

        // Lays the stickers out four per row. Each cell is a quarter of the screen wide and 80 dp
        // tall.
        int preW = (int) getResources().getDimension(R.dimen.dp80);
        int padding = (int) getResources().getDimension(R.dimen.dp10);

        for (int i = 0; i < expressions.length; i++) {
            ImageView imageView = new ImageView(this);

            imageView.setPadding(padding, padding, padding, padding);
            int expression = expressions[i];
            imageView.setImageResource(expression);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(mContext.getWindowManager().getDefaultDisplay().getWidth() / 4, preW));
            // Example: i = 5 is column 1 and row 1, so x = screen width / 4 and y = 80 dp.
            imageView.setX(i % 4 * mContext.getWindowManager().getDefaultDisplay().getWidth() / 4);
            imageView.setY(i / 4 * preW);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlExpression.setVisibility(View.GONE);
                    // Picking a sticker closes the sticker panel and drops a movable copy in the
                    // middle of the video.
                    addExpressionToWindow(expression);
                }
            });

            binding.rlExpression.addView(imageView);
        }
    }

    /**
     * Adds a 100 dp draggable sticker centred in rlTouchView. While it is dragged the delete hint
     * shows and the tab bar hides. The hint turns red outside the limits, and releasing it there
     * removes the sticker.
     */
    private void addExpressionToWindow(int resource) {
        TouchView view = new TouchView(this);
        view.setBackgroundResource(resource);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.dp2Px(100), UIUtils.dp2Px(100));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(layoutParams);
        view.setLimitsX(0, mContext.getWindowManager().getDefaultDisplay().getWidth());
        view.setLimitsY(0, mContext.getWindowManager().getDefaultDisplay().getWidth() - UIUtils.px2Dip(100) / 2);
        view.setOnLimitsListener(new TouchView.OnLimitsListener() {
            @Override
            public void OnOutLimits(float x, float y) {
                binding.tvHintDelete.setTextColor(Color.RED);
            }

            @Override
            public void OnInnerLimits(float x, float y) {
                binding.tvHintDelete.setTextColor(Color.WHITE);

            }
        });
        view.setOnTouchListener(new TouchView.OnTouchListener() {
            @Override
            public void onDown(TouchView view, MotionEvent event) {
                binding.tvHintDelete.setVisibility(View.VISIBLE);
                changeMode(false);
            }

            @Override
            public void onUp(TouchView view, MotionEvent event) {
                binding.tvHintDelete.setVisibility(View.GONE);
                changeMode(true);
                // Stickers removed here no longer count toward the export's overlay check.
                if (view.isOutLimits()) {
                    binding.rlTouchView.removeView(view);
                }
            }

            @Override
            public void onMove(TouchView view, MotionEvent event) {

            }
        });

        binding.rlTouchView.addView(view);
    }

    /**
     * Shows or hides the tab bar, so it stays out of the way while a sticker is dragged.
     */
    private void changeMode(boolean visible) {
        if (visible) {
            binding.rg.setVisibility(View.VISIBLE);
        } else {
            binding.rg.setVisibility(View.GONE);
        }
    }

    /**
     * 创建画笔颜色选择
     */
    private void initColors() {
        // Builds one weighted cell per colour, holding a swatch and, as child 1, a tick overlay.
        // Only cell 0 starts with its tick visible, matching currentColorPosition.
        int mWidth = (int) getResources().getDimension(R.dimen.dp20);
        int mImgWidth = (int) getResources().getDimension(R.dimen.dp25);
        for (int i = 0; i < drawableBg.length; i++) {
            RelativeLayout relativeLayout = new RelativeLayout(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            relativeLayout.setLayoutParams(layoutParams);

            View img = new View(this);
            img.setBackground(getDrawable(drawableBg[i]));
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(mWidth, mWidth);
            layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
            img.setLayoutParams(layoutParams2);
            relativeLayout.addView(img);

            View img1 = new View(this);
            img1.setBackgroundResource(R.mipmap.color_click);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mImgWidth, mImgWidth);
            layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
            img1.setLayoutParams(layoutParams1);
            if (i != 0) {
                img1.setVisibility(View.GONE);
            }

            relativeLayout.addView(img1);

            int finalI = i;
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the previous tick by looking up child currentColorPosition of the
                    // parent. This relies on cell i sitting at child index i of llColor, which
                    // addView(…, i) keeps.
                    if (currentColorPosition != finalI) {
                        img1.setVisibility(View.VISIBLE);
                        ((ViewGroup) ((ViewGroup) v.getParent()).getChildAt(currentColorPosition)).getChildAt(1).setVisibility(View.GONE);
                        binding.tvVideo.setNewPaintColor(getResources().getColor(colors[finalI]));
                        currentColorPosition = finalI;
                    }
                }
            });

            binding.llColor.addView(relativeLayout, i);
        }
    }

    /**
     * Turning drawing on also applies the current pen colour, so the doodle view matches the
     * ticked cell.
     */
    private void changePenState(boolean flag) {
        if (flag) {
            binding.tvVideo.setDrawMode(flag);
            binding.tvVideo.setNewPaintColor(getResources().getColor(colors[currentColorPosition]));
        } else {
            binding.tvVideo.setDrawMode(flag);
        }
    }

    /**
     * Registered as a field initializer, before the activity starts, as AndroidX requires. A
     * cancelled or empty result loads nothing, so the music tab opens the picker again next time.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                AudioItemBaseEntity audio = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                Log.e("onActivityResult: ----", audio.getUrl());
                load(audio.getUrl());
            }
        }
    });

    private List<Bitmap> mThumbBitmap = new ArrayList<>();

    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mThumbBitmap != null) {
                mThumbBitmap.add(msg.arg1, (Bitmap) msg.obj);
            }
        }
    };

    /**
     * Collects subscriptions so onDestroy can dispose them together.
     */
    public void subscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * 提取音频
     */
    private void extractAudio() {
        // Converts the source's audio with FFmpeg into a timestamp-named .wav in the app's save
        // folder: 16-bit little-endian PCM, mono, 16 kHz. Progress goes to the wave dialog, and
        // success is judged only by whether the output file exists.
        showExtractDialog();
        ffmpegHandler = new FFmpegHandler(null);

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                String extractAudioPath = com.alvenex.audio.utils.FileUtils.getSavePath(mContext)
                        + File.separator + VTBTimeUtils.currentDateParserLong() + ".wav";
                ffmpegHandler.executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -i %s -acodec pcm_s16le -f s16le -ac 1 -ar 16000 -f wav %s", mVideoPath, extractAudioPath), new OnHandleListener() {

                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onMsg(String message) {

                    }

                    @Override
                    public void onProgress(int progress, int progressMax) {
                        LogUtil.e("--------------------", progress + "onProgress" + progressMax);

                        runOnUiThread(() -> {
                            setExtractDialogProgress(progress);
                        });
                    }

                    @Override
                    public void onEnd(int resultCode, String resultMsg) {

                    }
                });
                // The path is emitted after executeSync returns. onEnd is ignored, so the consumer
                // checks the file itself.
                emitter.onNext(extractAudioPath);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String saveAudioPath) throws Exception {
                        // A missing file counts as failure, and the result is set to 2. Success
                        // sets full progress and result 1, and records the path with the
                        // "type_extract" tag.
                        if (StringUtils.isEmpty(saveAudioPath) || !new File(saveAudioPath).exists()) {
                            // 保存失败
                            setExtractResult(2);
                            ToastUtils.showShort(getString(R.string.toast_warn_error_save_03));
                        } else {
                            setExtractDialogProgress(100);
                            setExtractResult(1);
                            LogUtil.e("------------------------", saveAudioPath);
                            ToastUtils.showShort(getString(R.string.toast_warn_success_save));
                            VTBStringUtils.insert(mContext, saveAudioPath, "type_extract");
                        }
                    }
                });
    }

    /**
     * Created on first use and reused for later extractions.
     */
    WaveLoadingDialog mWaveLoadingDialog;

    private void showExtractDialog() {
        if (mWaveLoadingDialog == null) {
            mWaveLoadingDialog = new WaveLoadingDialog(this);
        }
        mWaveLoadingDialog.show();
    }

    /**
     * These helpers do nothing until showExtractDialog has created the dialog.
     */
    private void setExtractDialogProgress(int progress) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setProgress(progress);
        }
    }

    private void setExtractResult(int result) {
        if (mWaveLoadingDialog != null) {
            mWaveLoadingDialog.setResult(result);
        }
    }

    private void dismissExtractDialog() {
        if (mWaveLoadingDialog != null && mWaveLoadingDialog.isShowing()) {
            mWaveLoadingDialog.dismiss();
        }
    }
}
