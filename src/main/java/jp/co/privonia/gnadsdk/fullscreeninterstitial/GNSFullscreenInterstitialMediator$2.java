/*
 * Runnable whose run always throws null, raising NullPointerException.
 */
package jp.co.privonia.gnadsdk.fullscreeninterstitial;

class GNSFullscreenInterstitialMediator$2 implements Runnable{
	@Override
	public final void run() {
		throw null;
	}
}
