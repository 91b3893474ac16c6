/*
 * Captures a WebViewRenderProcessClient, a WebView and a render process at construction, so that a
 * render-process callback runs later on whichever thread executes this Runnable. run passes all
 * three unchanged to WebViewRenderProcessClientAdapter.b for type 0, or to
 * WebViewRenderProcessClientAdapter.a for any other type.
 */
package lib.page.core;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessClientAdapter;
import androidx.webkit.internal.WebViewRenderProcessImpl;

public final class RenderProcessRunnable implements Runnable {
    public final int type;
    public final WebViewRenderProcessClient client;
    public final WebView webView;
    public final WebViewRenderProcessImpl renderProcess;

    /**
     * The type code is the last argument, and the three references are stored as given, with no
     * null checks.
     */
    public RenderProcessRunnable(WebViewRenderProcessClient webViewRenderProcessClient, WebView webView, WebViewRenderProcessImpl webViewRenderProcessImpl, int i) {
        this.type = i;
        this.client = webViewRenderProcessClient;
        this.webView = webView;
        this.renderProcess = webViewRenderProcessImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        WebViewRenderProcessClient webViewRenderProcessClient = this.client;
        WebView webView = this.webView;
        WebViewRenderProcessImpl webViewRenderProcessImpl = this.renderProcess;
        switch (i) {
            case 0:
                WebViewRenderProcessClientAdapter.b(webViewRenderProcessClient, webView, webViewRenderProcessImpl);
                return;
            default:
                WebViewRenderProcessClientAdapter.a(webViewRenderProcessClient, webView, webViewRenderProcessImpl);
                return;
        }
    }
}
