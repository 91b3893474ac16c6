/*
 * Runnable whose run always raises NullPointerException by throwing null.
 */
package jp.co.privonia.gnadsdk.fullscreeninterstitial;

class GNSFullscreenInterstitialMediator$1 implements Runnable{
	@Override
	public final void run() {
		throw null;
	}
}
