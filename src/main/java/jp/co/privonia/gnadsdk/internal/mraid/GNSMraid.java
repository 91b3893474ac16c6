/*
 * Drives an MRAID ad page in a WebView by loading javascript: URLs that call window.mraidbridge
 * methods. The status starts at NONE, and while it stays NONE every bridge call is dropped.
 * setStatus maps the other states to MRAID state strings and sends them. postReady posts
 * GNSMraid$1 to the handler, which reports the screen size, the ready event, the DEFAULT state and
 * the position. updatePosition measures the web view and sends its x, y, width and height.
 */
package jp.co.privonia.gnadsdk.internal.mraid;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import jp.co.privonia.gnadsdk.common.GNAdLogger;
import jp.co.privonia.gnadsdk.common.GNUtil;


import org.json.JSONObject;

/** MARIDのコントローラクラスです */
public class GNSMraid {

  public final Context context;
  public final GNSMraid mraid;
  public final WebView webView;

  /**
   * A Handler built with no arguments uses the Looper of the thread that constructs this object,
   * so the ready task runs on that thread.
   */
  public final Handler  handler = new Handler();
  /** 端末の画面サイズ、位置情報などを保持・更新するクラス */
  public final GNSMraidWindowMetrics windowMetrics;

  /**
   * Last position sent to the page, as x, y, width and height after pxToDp. It stays all zero
   * until updatePosition first copies into it.
   */
  public final int[] position = new int[4];

  /** ログ出力クラス */
  public final GNAdLogger logger;

  /** 各AD固有のTAG */
  public final String tag;

  public WebViewStatus status  ;

  /**
   * コンストラクタです
   * @param webView ウェブビュー
   */
  public GNSMraid(
     final Context context
    ,final WebView webView
    ,final GNAdLogger logger
    ,final String tag
    ) {
    super();

    this.context = context;
    this.webView = webView;
    this.mraid = this;
    this.logger = logger;
    this.status = WebViewStatus.NONE ;

    // The Points and four-slot arrays are allocated here because GNSMraid$1 and updatePosition
    // write into them in place.
    final GNSMraidWindowMetrics metrics = new GNSMraidWindowMetrics();
    metrics.screenSize = new Point();
    metrics.maxSize = new Point();
    metrics.pixelPosition = new int[4];
    metrics.dpPosition = new int[4];
    metrics.webView = webView;
    metrics.context = context;

    this.windowMetrics = metrics;

    this.tag = tag;

  }

  /**
   * window.mraidbridgeのメソッドを呼び出します
   * @param event メソッド名 (setState/setMaxSize/...)
   * @param args 引数
   */
  public final void callBridge(final String event, final String args){
    // Until a status other than NONE is set, calls are dropped, not queued.
    if (status == WebViewStatus.NONE) {  return; }
    final String finalTag = tag + ">GNSMraid";

    logger.log(4,finalTag,"javascript:window.mraidbridge." + event + "(" + args + ");");
    // For example, callBridge("setMaxSize", "360,640") loads
    // javascript:window.mraidbridge.setMaxSize(360,640);.
    webView.loadUrl("javascript:window.mraidbridge." + event + "(" + args + ");");
  }

  /** ウェブビューの状態を変化させます*/
  public final void setStatus(final WebViewStatus status){
    // The status is stored before the bridge call, so leaving NONE still sends its own setState.
    // NONE maps to no string and sends nothing.
    this.status = status;
    String state = null;
    if(status == WebViewStatus.LOADING){
      state = "loading";
    }else if(status == WebViewStatus.DEFAULT){
      state = "default";
    }else if(status == WebViewStatus.RESIZED){
      state = "resized";
    }else if(status == WebViewStatus.EXPANDED){
      state = "expanded";
    }else if(status == WebViewStatus.HIDDEN){
      state = "hidden";
    }
    if(state != null){
      // JSONObject.quote turns default into "default", so the page receives setState("default").
      callBridge("setState",JSONObject.quote(state));
    }
  }



  /**
   * ウェブビューの準備ができたことを通知します
   */
  public final void postReady(){
    this.handler.post(new GNSMraid$1(this));
  }


  /** 変更された位置を更新するします*/
  public final void updatePosition(){
      final int[] location = new int[2];
      final GNSMraidWindowMetrics metrics = this.windowMetrics ;
      final View webView = metrics.webView;

      webView.getLocationOnScreen(location);
      metrics.pixelPosition[0] = location[0];
      metrics.pixelPosition[1] = location[1];
      metrics.pixelPosition[2] = webView.getWidth();
      metrics.pixelPosition[3] = webView.getHeight();

      final Context context = metrics.context;
      metrics.dpPosition[0] = GNUtil.pxToDp(metrics.pixelPosition[0],context) ;
      metrics.dpPosition[1] = GNUtil.pxToDp(metrics.pixelPosition[1],context) ;
      metrics.dpPosition[2] = GNUtil.pxToDp(metrics.pixelPosition[2],context) ;
      metrics.dpPosition[3] = GNUtil.pxToDp(metrics.pixelPosition[3],context) ;

      final int[] newPosition = metrics.dpPosition;
      if (position[0] == newPosition[0] && position[1] == newPosition[1] && position[2] == 0 && position[2] == newPosition[2] && position[3] == 0 && position[3] == newPosition[3]) {
        return;
      }
      // Stored so the next call compares against it. With converted values 10, 20, 320 and 50, the
      // page gets setCurrentPosition(10,20,320,50).
      System.arraycopy(newPosition, 0, position, 0, 4);

      callBridge("setCurrentPosition",position[0] + "," + position[1] + "," + position[2] + "," + position[3]);
  }


  /** ウェブビューの状態を規定します*/
  public enum WebViewStatus{
     NONE
    ,LOADING
    ,DEFAULT
    ,RESIZED
    ,EXPANDED
    ,HIDDEN
  }
}
