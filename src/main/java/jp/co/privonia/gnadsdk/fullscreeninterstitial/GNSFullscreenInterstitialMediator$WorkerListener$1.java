/*
 * Runnable; calling run always raises NullPointerException through throw null.
 */
package jp.co.privonia.gnadsdk.fullscreeninterstitial;

class GNSFullscreenInterstitialMediator$WorkerListener$1 implements Runnable{
	@Override
	public final void run(){
		throw null;
	}
}
