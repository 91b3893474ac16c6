/*
 * Hosts a single ad's HTML in a WebView and reports how much of its iframe is on screen. The
 * constructor sets view flags, settings, layout params and the JavaScript bridge, in that order.
 * loadHtml then wraps the ad markup in a page whose script watches the iframe and calls
 * VisibilityJsInterface, which reads visibilityListener to signal visible or hidden. In
 * interstitial mode the view fills its parent and the iframe is stretched to full size; otherwise
 * the view takes the given width and height.
 */
package com.belnerex.sdk.cubex

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout

import kotlin.math.min

internal class AdWebView(
    context: Context,
    private val width: Int,
    private val height: Int,
    private val isInterstitial: Boolean = false
) : WebView(context) {

    /**
     * Read by VisibilityJsInterface on each report; while it is null, reports are dropped.
     */
    internal var visibilityListener: VisibilityListener? = null

    /**
     * Must match the window property that the page script in loadHtml calls.
     */
    private val JS_INTERFACE_NAME = "CubeXJSInterface"
    /**
     * The page script sends this as the first argument, and VisibilityJsInterface ignores calls
     * with any other value.
     */
    internal val JS_ATTRIBUTE_NAME = "iframeInfo"
    /**
     * Base URL of the loaded page; relative URLs in the ad markup resolve against it.
     */
    private val DUMMY_BASE_DOMIN = "https://dummy.local/"

    init {
        initializeWebView()
        initializeWebViewSettings()
        initializeLayout()
        // The bridge is added during construction, before any loadHtml call, so the page loaded
        // afterwards can reach it.
        setJsInterface()
    }

    private fun initializeLayout() {
        layoutParams = if (isInterstitial) {
            FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        } else {
            // Width and height are used as given, in pixels.
            FrameLayout.LayoutParams(width, height)
        }

    }

    private fun initializeWebView() {
        isFocusable = true
        isVerticalScrollBarEnabled = false
        isHorizontalFadingEdgeEnabled = false
    }

    private fun initializeWebViewSettings() {
        settings.apply {
            setSupportZoom(false)
            useWideViewPort = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // API 30 and below use the SINGLE_COLUMN layout; newer versions use overview mode instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            getSettings().layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        } else {
            getSettings().loadWithOverviewMode = true
        }
    }

    // Logs the string in chunks of 1000 characters
    private fun logLong(iframeStr: String) {
        val limit = 1000
        // Example: a length of 2500 gives repeatCount 2 and the chunks 0-1000, 1000-2000 and
        // 2000-2500. A length of 2000 also makes three passes, the last logging an empty chunk,
        // and an empty string makes one pass that logs an empty chunk.
        val repeatCount = iframeStr.length / limit

        for (i in 0..repeatCount) {
            val start = i * limit
            val end = min((i + 1) * limit, iframeStr.length)
            cx_print("IframeStr $i: ${iframeStr.substring(start, end)}")
        }
    }

    private fun setJsInterface() {
        this.addJavascriptInterface(
            VisibilityJsInterface(this), JS_INTERFACE_NAME
        )
    }

    fun loadHtml(iframeStr: String) {
        logLong(iframeStr)

        // The script takes the first iframe inside the body, whose id is cubeXBannerContainer, so
        // iframeStr must contain an iframe before any report can be sent. The 101 thresholds from
        // 0 to 1 make the observer report each time the visible ratio crosses a 1% step. iframeStr
        // is inserted unescaped.
        val formText = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0">
                <script>
                    document.addEventListener('DOMContentLoaded', function () {
                        const container = document.getElementById("cubeXBannerContainer");
                        const iframe = container.querySelector("iframe");
                        
                        const observer = new IntersectionObserver((entries) => {
                            entries.forEach((entry , index) => {
                                const iframe = entry.target;
                                const intersection = entry.intersectionRect;
                                
                                const info = {
                                    tag: iframe.tagName,
                                    id: iframe.id,
                                    class: iframe.className,
                                    ratio: entry.intersectionRatio,
                                    width: intersection.width,
                                    height: intersection.height
                                }

                                window.${JS_INTERFACE_NAME}.onAdRendered("${JS_ATTRIBUTE_NAME}", JSON.stringify(info));
                            });
                        }, { threshold: Array.from({ length: 101 }, (_, i) => i / 100) });
            
                        // Start observing the iframe element
                        observer.observe(iframe);
                    });
                </script>
                <style>
                    html, body {
                        margin: 0;
                        padding: 0;
                        border: 0;
                        ${if (isInterstitial) "width: 100%;\nheight: 100%;" else ""}
                        overflow: hidden;
                        display: flex;
                    }
                    ${
                        if (isInterstitial) {
                            """#cubeXBannerContainer {
    width: 100%;
    height: 100%;
    display: flex;
    justify-content: center;
    align-items: center;
}

#cubeXBannerContainer iframe {
    width: 100%;
    height: 100%;
    border: 0;
}"""
                        } else {
                            ""
                        }
                    }
                    
                </style>
            </head>
            <body id="cubeXBannerContainer">
                $iframeStr
            </body>
            </html>
        """.trimIndent()
        // No history URL is passed, and the page is loaded as UTF-8 HTML.
        loadDataWithBaseURL(
            DUMMY_BASE_DOMIN, formText, "text/html", "UTF-8", null
        )
    }

    fun setRendingInfoListener(visibilityListener: VisibilityListener?) {
        this.visibilityListener = visibilityListener
    }
}
