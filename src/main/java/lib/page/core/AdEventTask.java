/*
 * Runnable that delivers ad results and events from the com.fenravan.sdk.h.s view to that view's
 * AdListener in field c_3. It works in two steps. Switch ids 0, 2 and 3 do not call the listener.
 * Each one posts a copy of this task through wv.l, with id 5, 1 or 4 respectively. When that copy
 * runs, it calls onAdFailCode, onAdSuccessCode or onAdEvent with the same data, location, platform
 * and code. Both constructors set the same fields and differ only in whether the AdData or the
 * Object parameter comes first.
 */
package lib.page.core;

import com.mmc.common.MzLog;
import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;

public final class AdEventTask implements Runnable {

    public final int switchId;
    public final com.fenravan.sdk.h.s wv;
    public final AdData page;
    public final Object data;
    public final String location, adPlatform, errorCode;

    @Override
    public final void run() {
        // Cases 0, 2 and 3 only schedule a second task, so the listener is called later, when wv.l
        // runs what was posted to it. Cases 1, 4 and default make the listener call directly.
        switch (switchId) {
            case 0:
                com.fenravan.sdk.h.s webView = this.wv;
                webView.l.post(new AdEventTask(webView, this.data, this.page, this.location, this.adPlatform, this.errorCode, 5));
                break;
            case 1:
                if (this.wv.c_3 != null) {
                    AdListener listener = this.wv.c_3;
                    // The ad id sent to the listener is an empty string when no AdData was
                    // supplied; otherwise it is page.getId().
                    String adId = "";
                    if (this.page != null) {
                        adId = this.page.getId();
                    }

                    listener.onAdSuccessCode(this.data, adId, this.location, this.adPlatform, this.errorCode);
                } else {
                    MzLog.d("MZWebview : adListener미적용");
                }
                break;
            case 2:
                webView = this.wv;
                webView.l.post(new AdEventTask(webView, this.data, this.page, this.location, this.adPlatform, this.errorCode, 1));
                break;
            case 3:
                com.fenravan.sdk.h.s eventView = this.wv;
                // This call uses the constructor that takes AdData first. Both constructors fill
                // the same fields, so the argument order only chooses the overload, not the values
                // stored.
                eventView.l.post(new AdEventTask(eventView, this.page, this.data, this.location, this.adPlatform, this.errorCode, 4));
                break;
            case 4:
                if (this.wv.c_3 != null) {
                    AdListener eventListener = this.wv.c_3;
                    Object eventData = this.data;
                    AdData eventPage = this.page;
                    String eventLocation = this.location;
                    String eventPlatform = this.adPlatform;
                    String eventCode = this.errorCode;
                    String eventAdId = "";
                    if (eventPage != null) {
                        eventAdId = eventPage.getId();
                    }

                    eventListener.onAdEvent(eventData, eventAdId, eventLocation, eventPlatform, eventCode);
                }
                break;
            // Reached for id 5, which case 0 posts, and for any other unmatched id. Like case 4,
            // it does nothing when no listener is set, whereas case 1 logs a debug message in that
            // situation.
            default:
                if (this.wv.c_3 != null) {
                    AdListener failListener = this.wv.c_3;
                    String failAdId = "";
                    if (this.page != null) {
                        failAdId = this.page.getId();
                    }

                    failListener.onAdFailCode(this.data, failAdId, this.location, this.adPlatform, this.errorCode);
                }
                break;
        }
    }

    public AdEventTask(com.fenravan.sdk.h.s wv, AdData page, Object data, String location, String ad_platform, String errorCode, int switch_id) {
        this.switchId = switch_id;
        this.wv = wv;
        this.data = data;
        this.page = page;
        this.location = location;
        this.adPlatform = ad_platform;
        this.errorCode = errorCode;
    }

    /**
     * Assigns the same fields as the first constructor; only the order of the data and page
     * parameters differs.
     */
    public AdEventTask(com.fenravan.sdk.h.s wv, Object data, AdData page, String location, String ad_platform, String errorCode, int switch_id) {
        this.switchId = switch_id;
        this.wv = wv;
        this.data = data;
        this.page = page;
        this.location = location;
        this.adPlatform = ad_platform;
        this.errorCode = errorCode;
    }
}
