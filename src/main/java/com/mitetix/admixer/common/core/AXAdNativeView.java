/*
 * Native ad view that turns a load result into a NativeAdAsset and relays outcomes to a listener
 * found by reflection. A load event (kind 1) with error code 0 parses the string with
 * AdAssetParser.parseNativeAd. If the asset carries VAST markup, that markup is parsed into a
 * VideoAdAsset and a request to its tag URI is started. A nonzero code is reported as
 * onFailedToReceiveAd instead. A click opens each link URL, fires every click tracker, and reports
 * onClickedAd when the last link was handled.
 */
package com.mitetix.admixer.common.core;

import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.x;
import com.mitetix.admixer.common.command.BaseCommand;
import com.mitetix.admixer.common.command.Command;
import com.mitetix.admixer.common.command.HttpCommand;
import com.mitetix.admixer.common.nativeads.NativeAdAsset;
import com.mitetix.admixer.common.util.AdAssetParser;
import com.mitetix.admixer.common.videoads.VideoAdAsset;

import java.util.LinkedHashMap;
import java.util.Objects;

public class AXAdNativeView extends RelativeLayout
        implements AdEventListener, View.OnClickListener, Command.OnCommandCompletedListener {
    public static final int DEFAULT_ERROR_CODE = 0;
    /**
     * Any object exposing responseAXEvent(Object, String, Integer, Object); its type is not
     * checked until notifyListener looks that method up.
     */
    public Object listener;
    public NativeAdAsset asset;
    public VideoAdAsset videoAsset;

    @Override
    public final void onAdEvent(int i, int i2, String str) {
        // Only load results (kind 1) are handled, and without a listener nothing is parsed.
        if (i != 1) {
            return;
        }
        Object obj = this.listener;
        if (obj == null) {
            return;
        }
        // A nonzero code is passed through unchanged as the failure code, with the raw string as
        // the detail.
        if (i2 != 0) {
            notifyListener(i2, "onFailedToReceiveAd", str);
            return;
        }
        try {
            this.asset = AdAssetParser.parseNativeAd(String.valueOf(str));
            if (this.asset == null) {
                throw null;
            }
            if (!TextUtils.isEmpty(this.asset.videoVAST)) {
                VideoAdAsset parseVideoAd = AdAssetParser.parseVideoAd(this.asset.videoVAST);
                this.videoAsset = parseVideoAd;
                if (parseVideoAd == null) {
                    // Clears the VAST markup when it can't be parsed, so the asset no longer
                    // carries an unusable video.
                    this.asset.videoVAST = null;
                    throw null;
                }
                executeVideoCommand();
            }
            notifyListener(0, "onReceivedAd", null);
        } catch (Exception exception) {
            notifyListener(DEFAULT_ERROR_CODE, "onFailedToReceiveAd", exception.getMessage());
        }
    }

    @Override
    public final void onCommandCompleted(BaseCommand baseCommand) {
    }

    public final void executeVideoCommand() {
        if (!TextUtils.isEmpty(this.videoAsset.vastAdTagUri)) {
            // Type 99 tags the request, and its completion goes to the callback object built from
            // this view rather than to onCommandCompleted.
            HttpCommand httpCommand = new HttpCommand(null, new x(this, 8));
            httpCommand.url = this.videoAsset.vastAdTagUri;
            httpCommand.type = 99;
            httpCommand.start();

            return;
        }

        return;

    }

    public final void notifyListener(int i, String str, String str2) {
        if (this.listener == null) {

            return;
        }
        try {
            // Finds responseAXEvent by exact parameter types, so a method declared with int
            // instead of Integer is not found. Any lookup or invocation failure is printed and
            // swallowed. The view itself is passed as the first argument.
            this.listener.getClass().getMethod("responseAXEvent", Object.class, String.class, Integer.class, Object.class).invoke(this.listener, this, str, i, str2);
        } catch (Throwable th) {

            th.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        boolean z;
        // Each pass overwrites z, so only the last link decides the click report. With links A
        // then B, if A opens and B is not handled, onClickedAd is not sent. A null or empty map
        // leaves z false.
        LinkedHashMap<String, String> assetMap = this.asset.link;
        if (assetMap != null) {
            z = false;

            for (String key : assetMap.keySet()) {
                LinkedHashMap<String, String> assetMap2 = this.asset.link;
                String value = assetMap2.get(key);
                // A null URL value throws NullPointerException here, before any click tracker
                // fires.
                Objects.requireNonNull(value);
                z = UrlHandler.handleUrl(null, value);
            }
        } else {
            z = false;
        }

        assetMap = this.asset.clickTrackers;
        if (assetMap != null) {

            for (String key : assetMap.keySet()) {
                // Each tracker URL gets its own request at priority 5, reported to
                // onCommandCompleted. Trackers fire whether or not a link was handled.
                HttpCommand httpCommand = new HttpCommand(null, this);
                httpCommand.url = this.asset.clickTrackers.get(key);
                httpCommand.priority = 5;
                httpCommand.start();
            }
        }
        if (!z) {

            return;
        }
        notifyListener(0, "onClickedAd", null);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public void setListener(Object obj) {
        this.listener = obj;
    }

    protected AXAdNativeView() {
        super(null);
    }
}
