/*
 * Plays a video ad, given as VAST XML or as a direct media URL, in a RelativeLayout holding a
 * TextureView, and reports load success or failure to a mediation listener and a video listener.
 * Loading starts in load, initVastVideo or initVideoAd, and each of these ends in prepareVideo,
 * which makes a cache file and starts a DeferredTaskRunnable thread. downloadVideoFile copies a
 * URL into such a file, and startPlayer builds a MediaPlayer from it and prepares it
 * asynchronously; once prepared, the surface is attached and a thumbnail is taken off the main
 * thread. playVideo waits in 100 ms steps until both surface and player exist, then starts
 * playback and a progress loop that feeds the VastClient. The fields vastClient, mediaPlayer,
 * textureView and isSurfaceTextureAvailable are shared by all these callbacks.
 */
package com.lorrera.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lorrera.VastParser.adsplay.VastClient;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.manager.Utils;
import com.lorrera.sdk.R;
import com.lorrera.sdk.api.MWRequestJsonAd;
import com.lorrera.sdk.api.callbacks.LorreRaApiResponseCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.mobvideo.MixerVideoListResponseModel;
import com.lorrera.sdk.utils.MainThreadHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.page.core.ComposeDrawingUtils;
import lib.page.core.DeferredTaskRunnable;
import lib.page.core.DispatchRunnable12;
import lib.page.core.ReleaseTask;

public class VideoAdapter extends AdapterObject {
    /**
     * Filled by the constructor with mediaCode split on underscores, so "a_b_c" gives {"a", "b",
     * "c"}.
     */
    String[] mScriptInfo = null;
    String sspWidth = "1280";
    String sspHeight = "720";
    String sspNo = "";
    /**
     * Set only by load, and only to true, when the banner type is REWARD_VIDEO.
     */
    public boolean isPointBanner;

    /**
     * Replaced on every load path; initVideoAd creates an empty one so that playVideo, which calls
     * sendImpression without a null check, and reset have a client to use.
     */
    VastClient vastClient;


    /**
     * True only after pauseVideo actually paused a playing player; resumeVideo acts only while it
     * is true, and playVideo and resumeVideo clear it.
     */
    private boolean pauseByLifeCycle = false;
    private final Context mContext;
    /**
     * Set from the VAST media file or by initVideoAd; prepareVideo downloads it and
     * extractThumbnail reads frames from it directly.
     */
    String mediaUrl = null;
    /**
     * Empty unless initVideoAd sets it; a non-empty value makes performAdClick open it instead of
     * the VAST click-through.
     */
    private String pUrl = "";
    /**
     * Set by onSurfaceTextureAvailable and by onPrepared when the texture already exists; cleared
     * by setLayout and onSurfaceTextureDestroyed. playVideo waits until it is true.
     */
    private boolean isSurfaceTextureAvailable = false;
    /**
     * isLoop and isMute are read only when playVideo starts the player, so they must be set before
     * that call.
     */
    private boolean isLoop = false;
    private boolean isMute = false;

    private MediaPlayer mediaPlayer;
    private RelativeLayout mMainLayout;
    private TextureView textureView;


    /**
     * Package-private so ThumbnailReadyListener can write it; null until a non-null thumbnail
     * arrives.
     */
    Bitmap thumbnailBitmap = null;
    private String siteNo = "";
    private String exlItlMemo = "";
    private MediationAdListener mediationAdListener;
    private boolean isRewardAD;
    private OnVideoListener videoListener;
    /**
     * Cleared at the start of load, set by notifyAdLoaded and returned by isLoaded.
     */
    private boolean isRewardAdLoaded;
    private String mBannerType;

    /**
     * mediaCode must be non-null because it is split here; the remaining arguments except context
     * and siteNo go to AdapterObject.
     */
    public VideoAdapter(Context context, String adNetworkName, String adNetworkId, String mediaCode, String exl_itl_memo, String req_no, MMAdData handler, boolean isInterstitial, boolean isBannerCls, String siteNo) {
        super(adNetworkName, adNetworkId, mediaCode, req_no, handler, isInterstitial, isBannerCls);
        mScriptInfo = mediaCode.split("_");
        mContext = context;
        mAdType = 400;
        this.siteNo = siteNo;
    }

    /**
     * The static dispatch methods forward to private instance steps, so code in other classes can
     * run those steps without access to the private members.
     */
    public static void dispatchAdFailedToLoad(VideoAdapter videoAdapter, String errorMessage) {
        videoAdapter.notifyAdFailedToLoad(errorMessage);
    }

    public static void dispatchAdLoaded(VideoAdapter videoAdapter) {
        videoAdapter.notifyAdLoaded();
    }

    public static void dispatchThumbnailExtraction(VideoAdapter videoAdapter, ThumbnailCallback thumbnailCallback) {
        videoAdapter.extractThumbnail(thumbnailCallback);
    }

    public static void dispatchStartPlayer(VideoAdapter videoAdapter, File tempFile) {
        videoAdapter.startPlayer(tempFile);
    }

    public static void dispatchThumbnailReady(ThumbnailCallback thumbnailCallback, Bitmap thumbnail) {
        invokeThumbnailCallback(thumbnailCallback, thumbnail);
    }

    public static void dispatchDownloadVideo(VideoAdapter videoAdapter, String mediaUrl, File tempFile) {
        videoAdapter.downloadVideoFile(mediaUrl, tempFile);
    }

    /**
     * Reads the listener once into a local; with no listener set, the message is dropped.
     */
    private void notifyAdFailedToLoad(String errorMessage) {
        MediationAdListener mediationAdListener = this.mediationAdListener;
        if (mediationAdListener != null) {
            mediationAdListener.onAdFailedToLoad(errorMessage);
        }
    }

    /**
     * The loaded flag is set before any listener runs, so isLoaded already returns true inside the
     * callbacks; the video listener is told before the mediation listener.
     */
    private void notifyAdLoaded() {
        isRewardAdLoaded = true;
        OnVideoListener videoListener = this.videoListener;
        if (videoListener != null) {
            videoListener.onReady(true);
        }
        MediationAdListener mediationAdListener = this.mediationAdListener;
        if (mediationAdListener != null) {
            mediationAdListener.onAdLoaded();
        }
    }

    public interface ThumbnailCallback {
        void onThumbnailReady(Bitmap thumbnail);
    }


    @Override
    public void load(String bannerType) {
        mBannerType = bannerType;
        isRewardAdLoaded = false;

        if (bannerType.equals("REWARD_VIDEO")) {
            isRewardAD = true;
            isPointBanner = true;
        }

        MWRequestJsonAd.request(mContext, getName(), siteNo, getUnitId(), exlItlMemo, new LorreRaApiResponseCallback() {
            @Override
            public void onSuccess(Object obj) {
                MixerVideoListResponseModel response = (MixerVideoListResponseModel) obj;

                // A null response or empty first VAST XML ends the load as "NO AD" without
                // creating a VastClient.
                if (response == null || response.getFirstVastXML().isEmpty()) {
                    sendOnAdFailedToLoad("NO AD");
                    return;
                }

                // A fresh VastClient for each response; the parse result is handled by
                // AdVastLoadListener.
                vastClient = new VastClient();
                vastClient.parseXml(response.getFirstVastXML(), new AdVastLoadListener(VideoAdapter.this));
            }

            @Override
            public void onFailure(Exception e) {
                // API failures are logged and reported as "NO FILL", which is kept apart from the
                // "NO AD" of an empty response.
                ComposeDrawingUtils.logException(e, new StringBuilder("api error : "));
                sendOnAdFailedToLoad("NO FILL");
            }
        });
    }


    /**
     * Parses a VAST string supplied by the caller, with the same success handling as
     * AdVastLoadListener but "NO FILL : " as the error prefix.
     */
    public void initVastVideo(String vast, OnVideoListener onVideoListener) {
        videoListener = onVideoListener;
        vastClient = new VastClient();
        vastClient.parseXml(vast, new VastClient.VASTLoadListener() {
            @Override
            public void onVASTLoaded() {
                // The layout is built before prepareVideo so that textureView exists when
                // onPrepared reads it.
                setLayout();
                mediaUrl = vastClient.getMediaFileUrl();
                if (isMediaPlayable(mediaUrl)) {
                    prepareVideo();
                } else {
                    sendOnAdFailedToLoad("NO AD");
                }
            }

            @Override
            public void onError(Exception e) {
                sendOnAdFailedToLoad("NO FILL : " + e.getLocalizedMessage());
            }
        });
    }


    /**
     * Uses adUrl as the media file directly; unlike the VAST paths, the layout is built only when
     * the URL is playable.
     */
    public void initVideoAd(String adUrl, String pUrl, OnVideoListener onVideoListener) {
        videoListener = onVideoListener;
        vastClient = new VastClient();
        mediaUrl = adUrl;
        this.pUrl = pUrl;
        if (isMediaPlayable(adUrl)) {
            setLayout();
            prepareVideo();
        } else {
            sendOnAdFailedToLoad("NO AD");
        }
    }


    /**
     * Checks only that the URL is non-null and non-empty; it tests neither format nor
     * reachability.
     */
    final boolean isMediaPlayable(String mediaUrl) {
        return mediaUrl != null && !mediaUrl.isEmpty();
    }

    /**
     * Returns 0 before startPlayer has run or after reset has released the player.
     */
    public int getMediaDuration(){
        if(mediaPlayer!=null){
            return mediaPlayer.getDuration();
        }else{
            return 0;
        }
    }


    private static void invokeThumbnailCallback(ThumbnailCallback thumbnailCallback, Bitmap thumbnail) {
        thumbnailCallback.onThumbnailReady(thumbnail);
    }

    /**
     * Each call makes a one-thread executor; shutdown right after execute still lets the queued
     * task run, then the thread ends.
     */
    public void getThumbnail(ThumbnailCallback thumbnailCallback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DispatchRunnable12(23,this, thumbnailCallback));
        executor.shutdown();
    }

    /**
     * Reads from mediaUrl rather than the cached file, since startPlayer deletes that file once
     * the player has opened it.
     */
    private void extractThumbnail(ThumbnailCallback thumbnailCallback) {
        Bitmap thumbnail = null;

        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(mediaUrl, new HashMap<>());
            // 500000 is in microseconds, so the frame comes from 0.5 s; option 3 is
            // OPTION_CLOSEST, the nearest frame even if it is not a key frame.
            thumbnail = mediaMetadataRetriever.getFrameAtTime(500000L, 3);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The retriever is released whether extraction succeeded or failed.
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // The result, possibly null, is delivered on the main looper.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable12(21,thumbnailCallback,thumbnail));
    }

    public Bitmap getThubnailBitmap(){
        return thumbnailBitmap;
    }

    /**
     * Any failure from setDataSource ends in the IOException branch and is reported as a load
     * failure.
     */
    private void startPlayer(File tempFile) {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(tempFile.getPath());
            // The player keeps its own open descriptor, so the cache file is no longer needed.
            tempFile.delete();

            // sendOnLoadAd runs first. The surface is attached here when the texture came up
            // before the player existed, because the texture listener attaches only to a non-null
            // player.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    sendOnLoadAd();
                    SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        isSurfaceTextureAvailable = true;
                        mediaPlayer.setSurface(new Surface(surfaceTexture));
                    }

                    // The thumbnail is taken only after a successful prepare, so a failed load
                    // does not start a frame extraction.
                    getThumbnail(new ThumbnailReadyListener(VideoAdapter.this));
                }
            });


            // Tells VAST about the error, releases the player through reset and reports failure;
            // returning true marks the error handled, so MediaPlayer does not go on to call the
            // completion listener.
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogPrint.d("MediaPlayer Error : " + what + " / " + extra);

                    if (vastClient != null) {
                        vastClient.sendError();
                    }
                    stopVideo();
                    reset();
                    sendOnAdFailedToLoad("Error in play video");
                    return true;
                }
            });

            // With looping on, MediaPlayer does not call this, so completeAd is reported only for
            // non-looping playback.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogPrint.d("MediaPlayer Completion");
                    if (vastClient != null) {
                        vastClient.completeAd();
                    }
                }
            });

            // Returns at once; onPrepared or onError follows later.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            LogPrint.d("IOException : " + e.getLocalizedMessage());
            sendOnAdFailedToLoad("ERROR : " + e.getLocalizedMessage());
        }
    }

    /**
     * Blocking network and file I/O, so it must run off the main thread; both streams are closed
     * by try-with-resources.
     */
    private void downloadVideoFile(String mediaUrl, File tempFile) {

        try (InputStream inputStream = FirebasePerfUrlConnection.openStream(new URL(mediaUrl));
             FileOutputStream outputStream = new FileOutputStream(tempFile)) {
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 at end of stream and may fill less than the buffer, so only
                // bytesRead bytes are written: 2500 bytes arrive as 1024, 1024 and 452, then -1.
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                outputStream.write(buffer, 0, bytesRead);
            }

            // Posted to the main thread only after the whole body has been copied.
            MainThreadHandler.post(new DispatchRunnable12(20,this, tempFile));
        } catch (IOException e) {
            // A failed open, read or write is reported; nothing is posted for the player.
            sendOnAdFailedToLoad("ERROR : " + e.getLocalizedMessage());
        }
    }

    final void prepareVideo() {
        try {
            LogPrint.d("mediaUrl : " + mediaUrl);
            String videoUrl = mediaUrl;
            // Each load gets its own file in the cache directory, so a new load does not
            // overwrite a video that is still playing.
            File tempFile = File.createTempFile("mobwithsdk_cached_video", ".mp4", mContext.getCacheDir());
            // The URL and file go to a DeferredTaskRunnable on a new thread, so this method
            // returns without waiting.
            new Thread(new DeferredTaskRunnable(this,18,videoUrl, tempFile)).start();
        } catch (Exception e) {
            sendOnAdFailedToLoad("ERROR : " + e.getLocalizedMessage());
        }
    }

    /**
     * The old player is stopped and released before playVideo runs.
     */
    private void reloadVideo() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        playVideo();
    }


    /**
     * Scales the video to fill the whole view and crops the overflow. For a 1080x1920 view and
     * 1920x1080 video, the ratio is 1.78 and 1080 < 1920*1.78, so the height branch gives
     * 3413x1920 and ratios 3.16 and 1.0.
     */
    private void adjustAspectCropRatio(int videoWidth, int videoHeight) {
        if (textureView == null) {
            return;
        }
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        double aspectRatio = (double) videoWidth / videoHeight;

        int scaleX, scaleY;
        if (viewWidth > (viewHeight * aspectRatio)) { //maximize with width
            scaleX = viewWidth;
            scaleY = (int) (viewWidth / aspectRatio);
        } else {//maximize with height
            scaleX = (int) (viewHeight * aspectRatio);
            scaleY = viewHeight;
        }

        float ratioX = (float) scaleX / viewWidth;
        float ratioY = (float) scaleY / viewHeight;

        // 크기 설정
        Matrix matrix = new Matrix();
        // Scaling about the view's centre crops equally from both sides.
        matrix.setScale(ratioX, ratioY, viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }


    /**
     * Fits the whole video inside the view with bars. For a 1080x1920 view and 1920x1080 video,
     * the ratio is 0.5625 and 1920 > 607.5, so the band is 1080x607 with yOffset (1920-607)/2 =
     * 656.
     */
    private void adjustAspectFitRatio(int videoWidth, int videoHeight) {

        if (textureView == null) {
            return;
        }
        int viewWidth = textureView.getWidth();
        int viewHeight = textureView.getHeight();
        double aspectRatio = (double) videoHeight / videoWidth;

        int scaleX, scaleY;
        if (viewHeight > (viewWidth * aspectRatio)) { //maximize with width
            scaleX = viewWidth;
            scaleY = (int) (viewWidth * aspectRatio);
        } else {//maximize with height
            scaleX = (int) (viewHeight / aspectRatio);
            scaleY = viewHeight;
        }

        // 중앙 정렬 계산
        int xOffset = (viewWidth - scaleX) / 2;
        int yOffset = (viewHeight - scaleY) / 2;

        // 크기 설정
        Matrix matrix = new Matrix();
        textureView.getTransform(matrix);
        // setScale scales from the top-left corner, which is why the translation is needed
        // afterwards.
        matrix.setScale((float) scaleX / viewWidth, (float) scaleY / viewHeight);
        // postTranslate applies after the scale, moving the scaled band by the pixel offsets to
        // the centre.
        matrix.postTranslate(xOffset, yOffset);
        textureView.setTransform(matrix);
    }


    private void updatePlayerTime() {
        // Reports progress every 100 ms in whole seconds (2950 ms gives 2). The loop ends once the
        // player is not playing, and playVideo or resumeVideo starts it.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    if (vastClient != null) {
                        vastClient.updateProgress(currentPosition / 1000);

                    }
                    MainThreadHandler.postDelayed(this, 100L);
                }
            }
        });
    }


    @Override
    public void close() {
        if (vastClient != null) {
            vastClient.closeAd();
        }
    }

    @Override
    public void destroy() {
        reset();
        super.destroy();
    }

    @Override
    public Object getAdView() {
        return mMainLayout;
    }


    @Override
    public boolean isLoaded() {
        return isRewardAdLoaded;
    }


    public boolean isPaused() {
        return pauseByLifeCycle;
    }


    @Override
    public void setAdListner(MediationAdListener listener) {
        mediationAdListener = listener;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setMuteMode(boolean mute) {
        isMute = mute;
    }


    /**
     * Both branches use mediaPlayer, so this needs a player from startPlayer that reset has not
     * released; it takes effect at once, while isMute is applied only in playVideo.
     */
    public void setVolume(boolean soundOn) {
        MediaPlayer player;
        float volume = 1.0f;
        if (soundOn) {
            player = mediaPlayer;
        } else {
            player = mediaPlayer;
            volume = 0.0f;
        }
        player.setVolume(volume, volume);
    }

    @Override
    public boolean show() {
        return false;
    }

    /**
     * Posts to the main looper, so the download, thumbnail and player callbacks can report
     * failures from any thread.
     */
    final void sendOnAdFailedToLoad(String message) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable12(22,this, message));
    }

    /**
     * Called from onPrepared; the work it posts runs on the main looper.
     */
    private void sendOnLoadAd() {
        new Handler(Looper.getMainLooper()).post(new ReleaseTask(this, 27));
    }


    /**
     * Builds a new layout on every call, replacing mMainLayout and textureView; the layout is
     * inflated into mMainLayout itself.
     */
    final void setLayout() {
        mMainLayout = new RelativeLayout(mContext);
        RelativeLayout.LayoutParams rlpLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mMainLayout.setLayoutParams(rlpLayout);
        mMainLayout.setGravity(Gravity.CENTER);

        View.inflate(mContext, R.layout.lorrera_mixer_video_layout, mMainLayout);

        // The new TextureView has no surface yet, so playVideo must wait for
        // onSurfaceTextureAvailable.
        isSurfaceTextureAvailable = false;

        textureView = (TextureView) mMainLayout.findViewById(R.id.textureView);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // When this fires before the player exists, onPrepared attaches the surface later
                // instead.
                isSurfaceTextureAvailable = true;
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(new Surface(surface));
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                LogPrint.d("onSurfaceTextureSizeChanged : " + width + " / " + height);
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                isSurfaceTextureAvailable = false;
                LogPrint.d("onSurfaceTextureDestroyed");
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }


    /**
     * Does nothing before any load path has created a vastClient.
     */
    public void performAdClick() {
        if (vastClient != null) {
            // With no pUrl, the VAST click-through link is used and the click is reported to VAST;
            // with a pUrl, only that URL is used and no VAST click is reported.
            if (pUrl.isEmpty()) {
                String clickLink = vastClient.getClickThrough();
                Utils.getBrowserPackageName(mContext, clickLink, false);
                vastClient.clickedVideo();
            } else {
                Utils.getBrowserPackageName(mContext, pUrl, false);
            }
        }
    }


    /**
     * VAST dimensions are used first, and the player's video size only if either is zero:
     * 1920x1080 gives HORIZONTAL, and a square or taller size gives VERTICAL. Any exception, such
     * as a null vastClient, also gives VERTICAL.
     */
    public String getBannerType() {
        try {
            if (vastClient.getHeight() == 0 || vastClient.getWidth() == 0) {
                // Without a player, this branch returns VERTICAL.
                if (mediaPlayer != null && mediaPlayer.getVideoHeight() < mediaPlayer.getVideoWidth()) {
                    return "HORIZONTAL";
                } else {
                    return "VERTICAL";
                }
            }
            if (vastClient.getHeight() < vastClient.getWidth()) {
                return "HORIZONTAL";
            } else {
                return "VERTICAL";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "VERTICAL";
        }
    }


    public void playVideo() {
        // Retries every 100 ms with no limit until a surface and a player both exist.
        if (!isSurfaceTextureAvailable || mediaPlayer == null) {
            MainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playVideo();
                }
            }, 100L);
            return;
        }

        // An impression is sent each time playVideo gets past the wait, so a reload sends another.
        vastClient.sendImpression();

        // The fit uses the player's decoded video size and the current view size.
        adjustAspectFitRatio(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        pauseByLifeCycle = false;
        mediaPlayer.setLooping(isLoop);

        // The black background is set only in loop mode.
        if (isLoop) mMainLayout.findViewById(R.id.root).setBackgroundColor(Color.BLACK);

        // Only muting is applied here; a volume set earlier by setVolume stays in place when
        // isMute is false.
        if (isMute) {
            mediaPlayer.setVolume(0f, 0f);
        }

        mediaPlayer.start();

        // Started after start, so isPlaying is already true when the first tick runs.
        updatePlayerTime();
    }


    public void pauseVideo() {
        // Pausing a player that is not playing does nothing and leaves the flag unchanged.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            pauseByLifeCycle = true;
        }
    }


    public void resumeVideo() {
        // Acts only after a pauseVideo that really paused; the progress loop ended at the pause,
        // so it is started again.
        if (pauseByLifeCycle && mediaPlayer != null) {
            mediaPlayer.start();
            pauseByLifeCycle = false;
            updatePlayerTime();
        }
    }


    public void stopVideo() {
        // Only a playing player is stopped; after stop, MediaPlayer must be prepared again before
        // start.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }


    /**
     * Releases the player, sets it to null and resets VAST tracking; it does nothing when no
     * player exists, and it needs vastClient to be set whenever a player exists.
     */
    public void reset() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                // stop is not valid in every state; reset below works in any state.
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            vastClient.resetTracking();
        }
    }

    public interface OnVideoListener {
        /**
         * notifyAdLoaded passes true here.
         */
        void onReady(boolean isReady);
    }

    public interface OnVideoClickListener {
        void onClick();
    }


}
