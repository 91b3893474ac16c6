/*
 * Mutable holder that GNSMraid fills with the screen size, the maximum size and the web view's
 * pixel and converted x, y, width and height.
 */
package jp.co.privonia.gnadsdk.internal.mraid;

import android.content.Context;
import android.graphics.Point;
import android.webkit.WebView;

/** 端末の画面サイズ、位置情報などを保持するクラスです */
public class GNSMraidWindowMetrics {

  /** 画面の大きさ */
  public Point screenSize;
  public Point maxSize;
  public WebView webView;
  public int[] pixelPosition;
  public int[] dpPosition;
  public Context context;
}
