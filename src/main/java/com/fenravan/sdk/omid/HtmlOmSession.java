/*
 * Builds the measurement session for an HTML display ad in a WebView, fitting the shared OmSession
 * flow in which createMoatObjects calls createAdSession and then registers the view. The video
 * hooks inherited from OmSession stay empty here, so only impression and loaded events reach the
 * library.
 */
package com.fenravan.sdk.omid;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.cjnet.adsession.AdSession;
import com.iab.omid.library.cjnet.adsession.AdSessionConfiguration;
import com.iab.omid.library.cjnet.adsession.AdSessionContext;
import com.iab.omid.library.cjnet.adsession.CreativeType;
import com.iab.omid.library.cjnet.adsession.ImpressionType;
import com.iab.omid.library.cjnet.adsession.Owner;
import com.iab.omid.library.cjnet.adsession.Partner;
import com.mmc.common.MzLog;

public final class HtmlOmSession extends OmSession {

	/**
	 * 광고 session 생성
	 * 
	 * @param adWebView
	 *            광고 WebView
	 * @return adSession 객체
	 */
	@Override
	public final AdSession createAdSession(WebView adWebView) {
		OmLog.log(new StringBuilder(), logTag, " getAdSession");
		AdSession session = null;
		AdSessionContext adSessionContext;
		AdSessionConfiguration adSessionConfiguration;
		Partner partner;
		try {
			partner = Partner.createPartner("ExamplePartner", "3.0.0");
			adSessionContext = null;
			adSessionConfiguration = null;
			// A null WebView leaves both context and configuration null, so no session is created
			// and null is returned.
			if (adWebView != null) {
				adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, adWebView, "", "");
				// Native code owns impression reporting and no one owns media events, which fits a
				// display creative with no player.
				adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false);
			}
			if ((adSessionContext != null) && (adSessionConfiguration != null)) {
				session = AdSession.createAdSession(adSessionConfiguration, adSessionContext);
			}
			MzLog.d(logTag + "  adSessionContext: " + adSessionContext);
			MzLog.d(logTag + "  adSessionConfiguration: " + adSessionConfiguration);
			MzLog.d(logTag + "  session : " + session);
		} catch (Exception e) {
			if (MzLog.ISLOG) {
				e.printStackTrace();
			}
		}
		return session;
	}

	public HtmlOmSession(Context context) {
		super(context);
	}

}
