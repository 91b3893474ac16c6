/*
 * Sends tracking pixels as GET requests and ignores their results, except for following redirects.
 * A 301 or 302 answer starts a new request to the URL in its Location header, so each hop of a
 * redirect chain is a separate request. VastTrackingRequest picks the VAST trackers that may fire,
 * marks them as tracked, lets TrackingUriBuilder fill in the error code, play position and asset
 * URI, and sends every resulting URI.
 */
package com.altelin.exelbid.lib.ads.request;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.exelbid.lib.network.HttpMethod;
import com.altelin.exelbid.lib.network.NetworkException;
import com.altelin.exelbid.lib.network.NetworkRequest;
import com.altelin.exelbid.lib.network.NetworkResponse;
import com.altelin.exelbid.lib.network.NetworkTask;
import com.altelin.exelbid.lib.utils.Checks;
import com.altelin.exelbid.lib.vast.TrackingUriBuilder;
import com.altelin.exelbid.lib.vast.VastErrorCode;
import com.altelin.exelbid.lib.vast.VastTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TrackingRequest extends NetworkRequest<NetworkResponse> {

    @Override
    public NetworkResponse parseErrorResponse(NetworkException exception) {
            // Returns the response carried by the exception, so a failed request still yields a
            // NetworkResponse.
            return exception.netResponse;
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.GET;
    }

    /**
     * A null url list or null context sends nothing, and empty entries are skipped; each remaining
     * URL gets its own request.
     */
    public static void execute(Context context, @Nullable Iterable<String> urls) {
        if(urls != null) {
            if(context != null) {
                Iterator urlIterator = urls.iterator();

                while(urlIterator.hasNext()) {
                    String url = (String)urlIterator.next();
                    if (!TextUtils.isEmpty(url)) {
                        execute(context, url);
                    }
                }

            }
        }
    }

    public static void execute(Context context, String url) {
        TrackingRequest trackingRequest = new TrackingRequest(context, url);
        trackingRequest.execute(new NetworkTask.ResultListener<NetworkResponse>() {

            @Override
            public void onResult(final NetworkResponse response) {
                // A redirect is followed by a new request to its target; the header is looked up
                // under both "Location" and "location", and with neither nothing more is sent.
                if (response.statusCode == 301
                        || response.statusCode == 302) {
                    String location = response.headers.get("Location");
                    if (TextUtils.isEmpty(location)) {
                        location = response.headers.get("location");
                    }
                    if (!TextUtils.isEmpty(location)) {
                        TrackingRequest.execute(context, location);
                    }
                }
            }

            // Failures are dropped; no retry is made.
            @Override
            public void onFailed(NetworkException exception) {
            }
        });
    }

    public static void VastTrackingRequest(@NonNull List<VastTracker> trackings, @Nullable VastErrorCode ErrorCode, @Nullable Integer ContentPlayHead, @Nullable String AssetUri, @Nullable Context context) {
        Checks.checkNotNull(trackings);
        ArrayList<String> uriArrayList = new ArrayList<>(trackings.size());
        Iterator<VastTracker> trackerIterator = trackings.iterator();

        while(trackerIterator.hasNext()) {
            VastTracker t = trackerIterator.next();
            // Null trackers are skipped, and a tracker already fired is sent again only if it is
            // repeatable.
            if (t != null && (!t.isTracked() || t.isRepeatable())) {
                uriArrayList.add(t.getContent());
                // The tracker is marked before any request is sent, so a failed send does not make
                // a non-repeatable tracker fire again later.
                t.setTracked();
            }
        }
        // With a null context, execute sends nothing, although the trackers above are already
        // marked as tracked.
        execute(context, (new TrackingUriBuilder(uriArrayList)).withErrorCode(ErrorCode).withContentPlayHead(ContentPlayHead).withAssetUri(AssetUri).getUris());
    }

    public TrackingRequest(Context context, String urlString) {
        super(context, urlString);
    }

}
