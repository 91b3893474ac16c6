/*
 * Holds one deferred call so it can be posted and run later as a plain Runnable. The constructor
 * fixes kind, target and payload, and run() switches on kind, casts both objects to the types that
 * branch expects and passes them on. Two branches work inline on a shared context object: one
 * matches pending slot requests against a cache entry, the other stores consent data and may fail
 * every pending request. If kind does not match the stored object types, run() fails with
 * ClassCastException.
 */
package lib.page.core;

import ads_mobile_sdk.ja2;
import ads_mobile_sdk.ps2;
import ads_mobile_sdk.r33;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import com.applovin.impl.m3;
import com.applovin.sdk.AppLovinAd;
import com.five_corp.ad.internal.cache.r;
import com.five_corp.ad.internal.context.t;
import com.inmobi.media.Hj;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.zmaticoo.sdk.video.guava.yl;

import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.hc3;
import yads.lv2;
import yads.m51;
import yads.n61;
import yads.oi2;
import yads.r03;

public final class ActionRunnable5 implements Runnable {
	/**
	 * Receiver or first argument of the chosen call; for kind 15 it is a Context and for kind 26 a
	 * boxed Integer.
	 */
	public final Object target;
	public final Object payload;
	/**
	 * Selects the branch in run(): each value from 0 to 28 has its own case, and any other value
	 * takes the default consent branch.
	 */
	public final int kind;

	public ActionRunnable5(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				com.fenravan.sdk.a.c.b(((com.fenravan.sdk.h.m) this.target).a.d.b, (String) this.payload);
				return;
			case 1:
				m3.b((m3) this.target, (Context) this.payload);
				return;
			case 2:
				m51.a((m51) this.target, (yads.xz) this.payload);
				return;
			case 3:
				m51.a((m51) this.target, (hc3) this.payload);
				return;
			case 4:
				com.ironsource.mb.h((com.ironsource.mb) this.target, (LevelPlayAdError) this.payload);
				return;
			case 5:
				com.ironsource.mb.e((com.ironsource.mb) this.target, (String) this.payload);
				return;
			case 6:
				com.ironsource.mb.k((com.ironsource.mb) this.target, (com.ironsource.ob) this.payload);
				return;
			case 7:
				((com.five_corp.ad.internal.movie.exoplayer.n) this.target).b((com.five_corp.ad.internal.movie.exoplayer.m) this.payload);
				return;
			case 8:
				io.appmetrica.analytics.idsync.impl.n.a((io.appmetrica.analytics.idsync.impl.n) this.target, (RequestConfig) this.payload);
				return;
			case 9:
				com.applovin.impl.sdk.n.b((com.applovin.impl.sdk.n) this.target, (Long) this.payload);
				return;
			case 10:
				com.applovin.impl.n2.e((com.applovin.impl.n2) this.target, (Context) this.payload);
				return;
			case 11:
				com.applovin.impl.n2.d((com.applovin.impl.n2) this.target, (AppLovinAd) this.payload);
				return;
			case 12:
				com.applovin.impl.n2.f((com.applovin.impl.n2) this.target, (com.applovin.impl.sdk.ad.b) this.payload);
				return;
			case 13:
				n61.a((n61) this.target, (yads.vz) this.payload);
				return;
			case 14:
				n61.a((n61) this.target, (String) this.payload);
				return;
			case 15:
				com.applovin.impl.n7.c((Context) this.target, (String) this.payload);
				return;
			case 16:
				((com.zmaticoo.sdk.video.guava.ns) this.target).b((String) this.payload);
				return;
			case 17:
				((com.zmaticoo.sdk.video.guava.ns) this.target).a((com.zmaticoo.sdk.video.guava.ps) this.payload);
				return;
			case 18:
				((com.zmaticoo.sdk.video.guava.ns) this.target).a((Exception) this.payload);
				return;
			case 19:
				com.ironsource.o6.b((com.ironsource.o6) this.target, (LevelPlayAdInfo) this.payload);
				return;
			case 20:
				((oi2) this.target).b((lv2) this.payload);
				return;
			case 21:
				((ps2) this.target).b((ja2) this.payload);
				return;
			case 22:
				com.ironsource.q6.b((com.ironsource.q6) this.target, (LevelPlayAdInfo) this.payload);
				return;
			case 23:
				com.ogury.ad.internal.qd.a((com.ogury.ad.internal.qd) this.target, (Function1) this.payload);
				return;
			case 24:
				com.inmobi.media.qj.a((Hj) this.target, (Bitmap) this.payload);
				return;
			case 25:
				((r03) this.target).a((SurfaceTexture) this.payload);
				return;
			case 26:
				r33.a((Integer) this.target, (Runnable) this.payload);
				return;
			case 27:
				((com.zmaticoo.sdk.video.guava.rk) this.target).b((yl) this.payload);
				return;
			case 28:
				// Kind 28 copies both parts of the cache entry onto the context before matching,
				// because the loop below reads slotContext.h.
				com.five_corp.ad.internal.context.s slotContext = (com.five_corp.ad.internal.context.s) this.target;
				r cacheEntry = (r) this.payload;
				slotContext.g = cacheEntry.b;
				slotContext.h = cacheEntry.a;
				ArrayList remaining = new ArrayList();
				// Each pending request gets exactly one outcome: success through request.c or an
				// error through request.d.
				for (com.five_corp.ad.internal.context.p request : (List<com.five_corp.ad.internal.context.p>) slotContext.f) {
					com.five_corp.ad.internal.context.h slotDescriptor = request.a;
					// b.a() is called once per request, even when no slot ends up matching.
					com.five_corp.ad.internal.tracking_data.a_2 trackingData = slotContext.b.a();
					t matchedSlot = null;
					Iterator it = slotContext.h.a.iterator();
					// use the first media slot whose id matches the requested slot
					while (true) {
						if (it.hasNext()) {
							com.five_corp.ad.internal.media_config.c mediaSlot = (com.five_corp.ad.internal.media_config.c) it.next();
							if (mediaSlot.a.equals(slotDescriptor.b)) {
								matchedSlot = new t(slotDescriptor, slotContext.h, mediaSlot, trackingData);
								break;
							}
						} else {
							break;
						}
					}
					// Example: with slots whose ids are X and Y, a request for Y matches the
					// second slot, while a request for Z finds none and gets the unknown-slot
					// error.
					if (matchedSlot != null) {
						// A matched slot is delivered only when its c.b flag is set; otherwise the
						// request fails as not deliverable.
						if (matchedSlot.c.b) {
							request.c.a(matchedSlot);
						} else {
							request.d.a(new com.five_corp.ad.internal.m(com.five_corp.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_NOT_DELIVERABLE_SLOT, null, null));
						}
					} else {
						request.d.a(new com.five_corp.ad.internal.m(com.five_corp.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_UNKNOWN_SLOT, null, null));
					}
				}
				// Nothing is ever added to remaining, so after this pass the pending list is empty
				// and no request is answered twice.
				slotContext.f = remaining;
				return;
			default:
				// Every kind above 28 lands here. The consent data is stored first, so it is kept
				// even when no requests are pending.
				com.five_corp.ad.internal.context.s gdprContext = (com.five_corp.ad.internal.context.s) this.target;
				com.five_corp.ad.internal.tracking_data.d consentData = (com.five_corp.ad.internal.tracking_data.d) this.payload;
				gdprContext.i = consentData;
				// If consentData.a() is true, every queued request fails with the GDPR error and
				// the queue is cleared. If it is false, the queue is left untouched.
				if (consentData.a()) {
					for (com.five_corp.ad.internal.context.p pendingRequest : (List<com.five_corp.ad.internal.context.p>) gdprContext.f) {
						pendingRequest.d.a(new com.five_corp.ad.internal.m(com.five_corp.ad.internal.n.LOAD_AD_ERROR_SIGNAL_COLLECT_GDPR_USER, null, null));
					}
					// Collections.emptyList() is immutable, so later code must replace f rather
					// than add to it.
					gdprContext.f = Collections.emptyList();
					return;
				}
				return;
		}
	}
}
