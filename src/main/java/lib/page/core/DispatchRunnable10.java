/*
 * Carries one int value to one of about twenty possible receivers, so the delivery can be posted
 * and run later as a Runnable. The kind fixed at construction picks the switch case. That case
 * casts the stored target to its own type and passes it the value. Most cases are a single static
 * or instance call. Case 11 does more work inline: it builds an HTTP GET with an optional byte
 * range, opens the connection, and either posts a follow-up runnable or reports the failure to the
 * client.
 */
package lib.page.core;

import ads_mobile_sdk.o93;

import androidx.camera.core.imagecapture.TakePictureRequest;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.view.CameraController;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.fyber.fairbid.ads.banner.BannerView;
import com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.firestore.local.LocalStore;
import com.inmobi.media.xa;

import java.util.regex.Pattern;

import net.pubnative.lite.sdk.mraid.MRAIDView;

import org.chromium.net.impl.VersionSafeCallbacks;

import yads.xn2;

public final class DispatchRunnable10 implements Runnable {
    // Selects which target receives the value
    public final int kind;
    /**
     * Must be an instance of the type that the kind's case casts to. A mismatch only shows up as a
     * ClassCastException when run() executes, not at construction.
     */
    public final Object target;
    public final int value;

    /**
     * The only constructor that takes a typed target. It fixes kind 7, whose case passes the value
     * first and the adapter second.
     */
    public DispatchRunnable10(int value, MintegralAdapter target) {
        this.kind = 7;
        this.value = value;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BannerView.b((BannerView) target, value);
                return;
            case 1:
                BufferedAudioStream.d((BufferedAudioStream) target, value);
                return;
            case 2:
                CameraController.c((CameraController) target, value);
                return;
            case 3:
                ((VersionSafeCallbacks.UrlRequestStatusListener) target).onStatus(value);
                return;
            case 4:
                LocalStore.b((LocalStore) target, value);
                return;
            case 5:
                MRAIDView.h((MRAIDView) target, value);
                return;
            case 6:
                MaxAdPlacer.a((MaxAdPlacer) target, value);
                return;
            case 7:
                MintegralAdapter.a(value, (MintegralAdapter) target);
                return;
            case 8:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, value);
                return;
            case 9:
                SideSheetBehavior.b((SideSheetBehavior) target, value);
                return;
            case 10:
                TakePictureRequest.e((TakePictureRequest) target, value);
                return;
            case 11:
                {
                    com.five_corp.ad.internal.http.client.a_2 client = (com.five_corp.ad.internal.http.client.a_2) target;
                    Pattern rangePattern = com.five_corp.ad.internal.http.client.b.a;
                    // Resume the download from the given byte offset
                    String range = value > 0 ? String.format("bytes=%d-", Integer.valueOf(value)) : null;
                    com.five_corp.ad.internal.ad.q request = client.a;
                    // With a value of 0 or less, no Range header is sent and the whole resource is
                    // requested. With 4096 the header reads bytes=4096-. The call is a GET to
                    // request.a, with 60000 passed in two argument positions.
                    com.five_corp.ad.internal.util.b result = com.five_corp.ad.internal.http.connection.b.a(request.a, "GET",
                            null, range, null, 60000, 60000, null);
                    if (result.a) {
                        // On success the connection in result.c is stored in client.f before b()
                        // is called on it, so the client holds that connection even if the
                        // follow-up step fails.
                        result = (client.f = (com.five_corp.ad.internal.http.connection.a_2) result.c).b();
                        if (result.a) {
                            // Only when both the request and the follow-up succeed is a kind-1
                            // PostedClientRunnable handed to client.d.post.
                            client.d.post(new PostedClientRunnable(client, 1));
                            return;
                        }
                    }
                    // Either failure, the request or the follow-up, ends here, with that result's
                    // b value passed to client.a.
                    client.a(result.b);
                    return;
                }
            case 12:
                com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2) target, value);
                return;
            case 13:
                ((com.zmaticoo.sdk.video.exo.e) target).a(value);
                return;
            case 14:
                com.inmobi.media.e2.a((com.inmobi.media.e2) target, value);
                return;
            case 15:
                com.applovin.impl.sdk.i.b((com.applovin.impl.sdk.i.a_2) target, value);
                return;
            case 16:
                ((yads.mj) target).a(value);
                return;
            case 17:
                com.applovin.impl.n2.b((com.applovin.impl.n2) target, value);
                return;
            case 18:
                ((o93) target).a(value);
                return;
            case 19:
                xa.a((xa) target, value);
                return;
            // Kind 20 and any value outside 0 to 19 land here, so the target must then be an xn2.
            default:
                ((xn2) target).a(value);
                return;
        }
    }

    /**
     * General constructor. The caller must pair kind with a target of the matching type, because
     * nothing checks them until run() executes.
     */
    public DispatchRunnable10(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
