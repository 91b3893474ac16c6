/*
 * Runnable posted by GNSMraid.postReady. It measures the screen and reports the size to the page,
 * fires the ready event, sets the DEFAULT state and then reports the web view's position.
 */
package jp.co.privonia.gnadsdk.internal.mraid;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import jp.co.privonia.gnadsdk.common.GNUtil;


class GNSMraid$1 implements Runnable {
  public final jp.co.privonia.gnadsdk.internal.mraid.GNSMraid mraid;

  public GNSMraid$1(final jp.co.privonia.gnadsdk.internal.mraid.GNSMraid mraid) {
    super();
    this.mraid = mraid;
  }

  @Override
  public final void run() {
    // GNSMraid's mraid field points back to the object itself, so this is the same controller that
    // was passed to the constructor.
    final GNSMraid mraid = this.mraid.mraid;
    final GNSMraidWindowMetrics metrics = mraid.windowMetrics;
    final Display display = ((WindowManager)metrics.context.getSystemService("window")).getDefaultDisplay();
    display.getSize(metrics.screenSize);
    final Context context = metrics.context;
    metrics.maxSize.x = GNUtil.pxToDp(metrics.screenSize.x,context);
    metrics.maxSize.y = GNUtil.pxToDp(metrics.screenSize.y,context);
    mraid.callBridge("setMaxSize",metrics.maxSize.x + "," + metrics.maxSize.y);
    // 準備完了イベントを通知する
    if (mraid.status != GNSMraid.WebViewStatus.NONE) {
      final String finalTag = mraid.tag + ">GNSMraid";
      mraid.logger.log(4,finalTag,"javascript:window.mraidbridge.notifyReadyEvent();");
      mraid.webView.loadUrl("javascript:window.mraidbridge.notifyReadyEvent();");
    }
    // DEFAULT is set before updatePosition, so the position call gets through even if the status
    // was still NONE and the earlier bridge calls were dropped.
    mraid.setStatus(GNSMraid.WebViewStatus.DEFAULT);
    mraid.updatePosition();
  }

}
