package jp.co.privonia.gnadsdk.fullscreeninterstitial;

/** GNSFullscreenInterstitialAdListenerインターフェース<br>
 * GNSFullscreenInterstitialAdでイベントをフックするためのリスナー
 *
 */
public interface GNSFullscreenInterstitialAdListener {

}
