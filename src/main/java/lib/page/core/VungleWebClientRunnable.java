/*
 * Holds a VungleWebClient and a WebView so that one of three static VungleWebClient methods can be
 * called later from a Runnable: type 0 runs d, type 1 runs c, and any other value runs a, each
 * with the client and the WebView.
 */
package lib.page.core;

import android.webkit.WebView;

import com.vungle.ads.internal.ui.VungleWebClient;

public final class VungleWebClientRunnable implements Runnable {
    public final int type;
    public final VungleWebClient client;
    public final WebView webView;

    /**
     * Both references are stored without checks, and the type code comes last.
     */
    public VungleWebClientRunnable(VungleWebClient vungleWebClient, WebView webView, int i) {
        this.type = i;
        this.client = vungleWebClient;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        VungleWebClient vungleWebClient = this.client;
        WebView webView = this.webView;
        switch (i) {
            case 0:
                VungleWebClient.d(vungleWebClient, webView);
                return;
            case 1:
                VungleWebClient.c(vungleWebClient, webView);
                return;
            default:
                VungleWebClient.a(vungleWebClient, webView);
                return;
        }
    }
}
