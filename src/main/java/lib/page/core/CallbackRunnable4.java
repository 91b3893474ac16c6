/*
 * A single Runnable type that stands in for many different deferred calls. The constructor stores
 * a kind code and up to three objects. run() casts those objects to the types the chosen case
 * needs and makes exactly one static or instance call. Kinds 0 to 28 each have a case, and any
 * other value falls through to the call after the switch. The casts happen only inside run(), so a
 * kind that does not match the stored objects fails with a ClassCastException when the task runs,
 * not when it is built.
 */
package lib.page.core;

import ads_mobile_sdk.ts2;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;
import com.zmaticoo.sdk.flow.model.ComponentError;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.idsync.impl.D;
import io.appmetrica.analytics.idsync.internal.model.RequestConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import yads.cq3;
import yads.km1;
import yads.lm1;
import yads.on1;
import yads.ug3;
import yads.us1;
import yads.uz;
import yads.vb2;

// Runs the deferred call selected by kind with the stored target and arguments.
public final class CallbackRunnable4
  implements Runnable
{
  /**
   * Fixed at construction and read only by run(); 0 to 28 pick a case, while anything else, such
   * as 29 or -1, picks the call after the switch.
   */
  public final int kind;
  
  /**
   * The receiver or first argument of the selected call, so its required type depends on kind: a
   * WebView for 15, a MaxAdReviewListener for 24, and a Context for any kind outside 0 to 28.
   */
  public final Object target;
  
  /**
   * The second value handed to the selected call; it must be a Long for kind 11 and a HashMap for
   * kind 25, or the cast in run() throws.
   */
  public final Object argument;
  
  /**
   * The third value; kinds 11 and 19 pass it on without a cast, so those two accept any object
   * here.
   */
  public final Object extra;
  
  /**
   * The target comes first and the kind second, so new CallbackRunnable4(context, 30, request,
   * listener) builds a task that runs the fallback call.
   */
  public CallbackRunnable4(Object paramObject1, int paramInt, Object paramObject2, Object paramObject3)
  {
    this.kind = paramInt;
    this.target = paramObject1;
    this.argument = paramObject2;
    this.extra = paramObject3;
  }
  
  @Override
  public final void run()
  {
    // Every case returns straight after its call, so no case falls into the next one or into the
    // fallback.
    switch (this.kind)
    {
    case 0: 
      com.applovin.impl.k7.b((com.applovin.impl.sdk.k)this.target, (String)this.argument, (com.applovin.impl.sdk.ad.b)this.extra);
      return;
    case 1: 
      ((com.zmaticoo.sdk.video.guava.k9)this.target).a((com.zmaticoo.sdk.video.guava.l9)this.argument, (Exception)this.extra);
      return;
    case 2: 
      ((com.zmaticoo.sdk.video.exo.l1)this.target).a((com.zmaticoo.sdk.video.guava.wd)this.argument, (com.zmaticoo.sdk.video.guava.mh)this.extra);
      return;
    case 3: 
      com.inmobi.media.l1.a((com.inmobi.media.l1)this.target, (Function0)this.argument, (Function1)this.extra);
      return;
    case 4: 
      com.applovin.impl.l8.a((com.applovin.impl.l8)this.target, (com.applovin.impl.sdk.network.e)this.argument, (AppLovinPostbackListener)this.extra);
      return;
    case 5: 
      com.inmobi.media.la.a((com.inmobi.media.la)this.target, (com.inmobi.media.gi)this.argument, (Context)this.extra);
      return;
    case 6: 
      com.inmobi.media.la.a((com.inmobi.media.la)this.target, (com.inmobi.media.na)this.argument, (Activity)this.extra);
      return;
    case 7: 
      lm1.a((lm1)this.target, (km1)this.argument, (Context)this.extra);
      return;
    case 8: 
      ((com.zmaticoo.sdk.base.common.m)this.target).a((com.zmaticoo.sdk.callbacks.b)this.argument, (ComponentError)this.extra);
      return;
    case 9: 
      yads.mn.a((yads.mn)this.target, (yads.b8)this.argument, (cq3)this.extra);
      return;
    case 10: 
      // Here the static method's class is the argument's type, not the target's, and the target is
      // passed first as a D.
      io.appmetrica.analytics.idsync.impl.n.a((D)this.target, (io.appmetrica.analytics.idsync.impl.n)this.argument, (RequestConfig)this.extra);
      return;
    case 11: 
      // A null argument passes the Long cast unchanged; only a non-Long value makes this case
      // throw.
      com.applovin.impl.sdk.n.a((com.applovin.impl.sdk.n)this.target, (Long)this.argument, this.extra);
      return;
    case 12: 
      ((com.zmaticoo.sdk.video.exo.n1)this.target).a((Pair)this.argument, (Exception)this.extra);
      return;
    case 13: 
      ((com.zmaticoo.sdk.video.exo.n1)this.target).a((Pair)this.argument, (com.zmaticoo.sdk.video.guava.fh)this.extra);
      return;
    case 14: 
      ((com.zmaticoo.sdk.video.guava.ns)this.target).b((com.zmaticoo.sdk.video.exo.m0)this.argument, (com.zmaticoo.sdk.video.guava.n6)this.extra);
      return;
    case 15: 
      com.applovin.impl.o8.b((WebView)this.target, (String)this.argument, (com.applovin.impl.s4)this.extra);
      return;
    case 16: 
      on1.a((on1)this.target, (View)this.argument, (yads.al)this.extra);
      return;
    case 17: 
      com.applovin.impl.p5.e((com.applovin.impl.p5)this.target, (com.applovin.impl.d5)this.argument, (com.applovin.impl.c5.a_2)this.extra);
      return;
    case 18: 
      ((com.zmaticoo.sdk.video.guava.ph)this.target).a((com.zmaticoo.sdk.video.guava.qh)this.argument, (com.zmaticoo.sdk.video.guava.fh)this.extra);
      return;
    case 19: 
      com.ogury.ad.internal.qd.a((com.ogury.ad.internal.qd)this.target, (Function1)this.argument, this.extra);
      return;
    case 20: 
      com.applovin.impl.s4.e((com.applovin.impl.s4)this.target, (Executor)this.argument, (com.applovin.impl.s4.b)this.extra);
      return;
    case 21: 
      yads.s9.a((vb2)this.target, (String)this.argument, (Map)this.extra);
      return;
    case 22: 
      ((yads.sj)this.target).b((yads.iv0)this.argument, (yads.ka0)this.extra);
      return;
    case 23: 
      ((io.appmetrica.analytics.impl.t1)this.target).b((Context)this.argument, (AppMetricaConfig)this.extra);
      return;
    case 24: 
      com.applovin.impl.t2.E((MaxAdReviewListener)this.target, (String)this.argument, (MaxAd)this.extra);
      return;
    case 25: 
      ((ts2)this.target).a((HashMap)this.argument, (Context)this.extra);
      return;
    case 26: 
      ((ug3)this.target).b((yads.iv0)this.argument, (yads.ka0)this.extra);
      return;
    case 27: 
      us1.a((us1)this.target, (Context)this.argument, (uz)this.extra);
      return;
    case 28: 
      com.ironsource.sdk.controller.v.b((com.ironsource.sdk.controller.v)this.target, (Context)this.argument, (CountDownLatch)this.extra);
      return;
    }
    // Reached only when kind matched no case; all three stored objects are cast here, so a task
    // built for a listed kind never gets this far.
    com.ironsource.vb.d((Context)this.target, (LevelPlayInitRequest)this.argument, (LevelPlayInitListener)this.extra);
  }
}
