/*
 * Mediator subclass whose inner WorkerListener implements GNSAdaptee.GNSAdapteeListener. Each
 * listener instance is tied to an enclosing mediator, and neither class adds members of its own.
 */
package jp.co.privonia.gnadsdk.fullscreeninterstitial;

import jp.co.privonia.gnadsdk.internal.mediation.GNSAdMediator;
import jp.co.privonia.gnadsdk.internal.mediation.GNSAdaptee;

public class GNSFullscreenInterstitialMediator extends GNSAdMediator{
	

	public class WorkerListener implements GNSAdaptee.GNSAdapteeListener{
	}

}
