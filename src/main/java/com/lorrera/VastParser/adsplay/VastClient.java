/*
 * Downloads and parses a VAST ad document, keeps its duration, skip offset, tracking events, media
 * files, impression and error URLs and click data in public fields, and fires those URLs as GET
 * requests. The tracking and click methods only have data once parseXml has finished and
 * onVASTLoaded has been called; before that the lists are empty and videoClicks is null.
 * Downloads, parsing and pings all run on one static single-thread executor shared by every
 * instance, so they go out one at a time in submission order. Each tracking entry's isTracked flag
 * makes it fire once until resetTracking clears it.
 */
package com.lorrera.VastParser.adsplay;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.lorrera.VastParser.adsplay.util.HttpGetUtil;
import com.lorrera.VastParser.adsplay.util.VastTimeUtils;
import com.lorrera.VastParser.adsplay.util.XmlTools;
import com.lorrera.VastParser.adsplay.vast.model.TRACKING_EVENTS_TYPE;
import com.lorrera.VastParser.adsplay.vast.model.VASTMediaFile;
import com.lorrera.VastParser.adsplay.vast.model.VASTModel;
import com.lorrera.VastParser.adsplay.vast.model.VideoClicks;
import com.lorrera.manager.LogPrint;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lib.page.core.ComposeStringUtils;

import org.w3c.dom.Document;

public class VastClient {

    /**
     * Being static, this queue is shared by all clients, so a slow download delays every pending
     * tracking ping.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds whole seconds from convertTimeStrToIntValue, or 0 when the duration string cannot be
     * parsed.
     */
    public long duration;

    public long skipOffset;
    public ArrayList<com.lorrera.VastParser.adsplay.vast.model.Tracking> trackingList = new ArrayList<>();
    public List<VASTMediaFile> mediaFiles = new ArrayList<>();
    public List<String> impressions = new ArrayList<>();
    public List<String> errorUrls = new ArrayList<>();
    public VideoClicks videoClicks;
    /**
     * Keeps impressions to one send per instance; resetTracking does not clear it.
     */
    private boolean isSendedImpressions = false;

    public void sendRequests(String url){
        ComposeStringUtils.logDebugMessage("MixerVideo Tracking : ", url);
        // Null or empty URLs are logged and then dropped without a request.
        if (url != null && !url.isEmpty()) {
            executor.execute(new SendRequest(url));
        }
    }


    /**
     * currentProgress is compared directly with duration and the offsets, so it must be in the
     * same unit, whole seconds. start fires on the first call whatever the progress.
     */
    public void updateProgress(int currentProgress) {
        for (com.lorrera.VastParser.adsplay.vast.model.Tracking track : trackingList) {
            if (track.isTracked) continue;

            boolean shouldTrack = false;

            switch (track.getEvent()) {
                case start:
                    shouldTrack = true;
                    break;
                case firstQuartile:
                    // Integer division: with a duration of 30, firstQuartile fires at 7, midpoint
                    // at 15 and thirdQuartile at (30/4)*3 = 21, not 22.5.
                    shouldTrack = (duration / 4) <= currentProgress;
                    break;
                case midpoint:
                    shouldTrack = duration / 2 <= currentProgress;
                    break;
                case thirdQuartile:
                    shouldTrack = (duration / 4) * 3 <= currentProgress;
                    break;
                case progress:
                    shouldTrack = track.getOffset() <= currentProgress;
                    break;
                // skip, complete and close are ignored here; only skipAd, completeAd and closeAd
                // send them.
                default:
                    break;
            }

            if (shouldTrack) {
                track.isTracked = true;
                sendRequests(track.getValue());
            }
        }
    }


    public void skipAd() {
        for (com.lorrera.VastParser.adsplay.vast.model.Tracking track : trackingList) {
            if (track.isTracked) continue;

            if (TRACKING_EVENTS_TYPE.skip == track.getEvent()) {
                track.isTracked = true;
                sendRequests(track.getValue());
            }
        }
    }

    public void completeAd() {
        LogPrint.d("completeAd");
        for (com.lorrera.VastParser.adsplay.vast.model.Tracking track : trackingList) {
            if (track.isTracked) continue;

            if (TRACKING_EVENTS_TYPE.complete == track.getEvent()) {
                track.isTracked = true;
                sendRequests(track.getValue());
            }
        }
    }

    public void closeAd() {
        for (com.lorrera.VastParser.adsplay.vast.model.Tracking track : trackingList) {
            if (track.isTracked) continue;

            if (TRACKING_EVENTS_TYPE.close == track.getEvent()) {
                track.isTracked = true;
                sendRequests(track.getValue());
            }
        }
    }


    /**
     * Lets every event fire again; the impression guard and the parsed lists are left as they are.
     */
    public void resetTracking() {
        for (com.lorrera.VastParser.adsplay.vast.model.Tracking track : trackingList) {
            track.isTracked = false;
        }
    }

    public void clickedVideo() {
        LogPrint.d("MixerVideo Clicked");
        // Requires videoClicks to have been set by parseXml; otherwise this dereference throws.
        List<String> clickTracking = videoClicks.getClickTracking();
        List<String> customClick = videoClicks.getCustomClick();
        // Both branches send the same URLs in list order; only SDK levels above N take the forEach
        // path.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            clickTracking.forEach(url -> sendRequests(url));
            customClick.forEach(url -> sendRequests(url));
        }else{
            for (int i = 0 ; i < clickTracking.size(); i++) {
                sendRequests(clickTracking.get(i));
            }
            for (int i = 0 ; i < customClick.size(); i++) {
                sendRequests(customClick.get(i));
            }
        }
    }

    public String getClickThrough (){
        return videoClicks.getClickThrough();
    }

    public void sendImpression() {
        if (isSendedImpressions) return;
        isSendedImpressions = true;
        Log.d("VAST","sendImpression Start : " + impressions.size());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            impressions.forEach(url -> sendRequests(url));
        }else{
            for (int i = 0 ;i < impressions.size(); i++) {
                sendRequests(impressions.get(i));
            }
        }
        Log.d("VAST", "sendImpression End");
    }

    public void sendError() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            errorUrls.forEach(url -> sendRequests(url));
        }else{
            for (int i = 0 ;i < errorUrls.size(); i++) {
                sendRequests(errorUrls.get(i));
            }
        }
    }

    /**
     * Only the first media file is consulted. With none, the size falls back to 1080 by 1920.
     */
    public BigInteger getWidth() {
        if (mediaFiles != null && !mediaFiles.isEmpty()) {
            return mediaFiles.get(0).getWidth();
        } else {
            return BigInteger.valueOf(1080);
        }
    }

    public BigInteger getHeight() {
        if (mediaFiles != null && !mediaFiles.isEmpty()) {
            return mediaFiles.get(0).getHeight();
        } else {
            return BigInteger.valueOf(1920);
        }
    }

    public String getMediaFileUrl() {
        if (mediaFiles != null && !mediaFiles.isEmpty()) {
            return mediaFiles.get(0).getValue();
        } else {
            return "";
        }
    }

    /**
     * parseXml queues a second task on the same executor, so parsing starts only after this
     * download task returns. HttpGetUtil.get returns an empty string on network failure, so such
     * failures usually reach the listener as NotifyEmpty rather than NotifyFetchError.
     */
    public void parse(String vastUrl, @NonNull VASTLoadListener listener) {
        executor.execute(() -> {
            try {
                String xml = HttpGetUtil.get(vastUrl);
                parseXml(xml, listener);
            } catch (Exception e) {
                mainThreadHandler.post(new NotifyFetchError(listener, e));
            }
        });
    }

    public void parseXml(String vastXml, @NonNull VASTLoadListener listener) {
        executor.execute(() -> {
            try {
                // A null vastXml throws here and is reported through NotifyParseError.
                if (!vastXml.isEmpty()) {
                    Document doc = XmlTools.stringToDocument(vastXml);

                    VASTModel vastModel = new VASTModel(doc);

                    // The fields are written on the executor thread before NotifyLoaded is posted,
                    // so callers should read them only after onVASTLoaded.
                    duration = VastTimeUtils.convertTimeStrToIntValue(vastModel.getDuration());
                    skipOffset = VastTimeUtils.convertTimeStrToIntValue(vastModel.getSkipOffset());

                    videoClicks = vastModel.getVideoClicks();
                    // The lists are replaced rather than merged, so isTracked flags from an
                    // earlier document go away with the old list.
                    trackingList = vastModel.getTrackingUrls();
                    mediaFiles = vastModel.getMediaFiles();
                    impressions = vastModel.getImpressions();
                    errorUrls = vastModel.getErrorUrl();

                    mainThreadHandler.post(new NotifyLoaded(listener));
                } else {
                    mainThreadHandler.post(new NotifyEmpty(listener));
                }
            } catch (Exception e) {
                mainThreadHandler.post(new NotifyParseError(listener, e));
            }
        });
    }

    public interface VASTLoadListener {
        void onVASTLoaded();
        void onError(Exception e);
    }
}
