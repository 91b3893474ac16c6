/*
 * Runs one of two deferred actions for an AdManView, picked by the mode given at construction.
 * Mode 0 reports an ad click by passing the view, the AdData read from manager.a.d.j and the event
 * name "adclick" to the static s.a call. Any other mode acts as a timeout check: it reports
 * "devicerenderingtimeout" only when flag g on manager.a.d is set, and then clears the pending
 * task held in field i.
 */
package lib.page.core;

import com.mmc.common.MzLog;
import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;

public final class AdManViewRunnable implements Runnable {
    public final int mode;
    public final com.fenravan.sdk.h.m manager;
    public final AdManView view;

    public AdManViewRunnable(com.fenravan.sdk.h.m client, AdManView adManView, int i) {
        this.mode = i;
        this.manager = client;
        this.view = adManView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches reach the same object through manager.a.d, so that chain must be non-null
        // by the time the task runs.
        switch (this.mode) {
            case 0:
                com.fenravan.sdk.h.m client = this.manager;
                MzLog.d("shouldOverrideUrlLoadingurl : AD_CLICK");
                MzLog.devLog("C_WEBVIEW");
                com.fenravan.sdk.h.s webBridge = client.a.d;
                AdData adData = webBridge.j;
                com.fenravan.sdk.h.s.a(webBridge, this.view, adData, "adclick", "", "");
                return;
            default:
                com.fenravan.sdk.h.m client2 = this.manager;
                MzLog.d("timeout check");
                com.fenravan.sdk.h.s webBridge2 = client2.a.d;
                // When g is not set, no timeout event is sent and only the log line is written.
                if (webBridge2.g) {
                    MzLog.d("timeout");
                    webBridge2.g(this.view, webBridge2.j, "devicerenderingtimeout", "408", "");
                } else {
                    MzLog.d("don't timeout");
                }
                // Cancel the pending timeout task once it has run
                AdManViewRunnable timeoutTask = webBridge2.i;
                // Removing the callback and setting i to null means a later check sees no pending
                // task; if i is already null, nothing more happens.
                if (timeoutTask != null) {
                    webBridge2.h.removeCallbacks(timeoutTask);
                    webBridge2.i = null;
                    return;
                }
                return;
        }
    }
}
