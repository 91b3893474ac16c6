/*
 * A View.OnClickListener that holds one target and a kind code. On each click it casts the target
 * to the type that kind expects and hands it, usually along with the clicked view, to one handler.
 * Kinds 0 to 18 have cases, and every other value goes to the default handler. Cases 0, 1, 4 and 6
 * do not pass the clicked view on.
 */
package lib.page.core;

import ads_mobile_sdk.rk1;
import ads_mobile_sdk.tn2;

import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.chartboost.sdk.impl.r9$b;
import com.kakao.adfit.ads.popup.xlwCmay;

import java.util.ArrayList;

import yads.i41;
import yads.o91;

// Forwards a click to the handler selected by kind.
public final class ClickDispatcher2
  implements View.OnClickListener
{
  /**
   * Set once in the constructor; 0 to 18 select a case, while 19 or a negative value reaches the
   * default branch.
   */
  public final int kind;
  
  public final Object target;
  
  public ClickDispatcher2(Object paramObject, int paramInt)
  {
    this.kind = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The target is read once into a local, and each case then casts it to its own type.
    Object localObject = this.target;
    switch (this.kind)
    {
    default: 
      xlwCmay.b((xlwCmay)localObject, paramView);
      return;
    case 18: 
      com.applovin.impl.w1.k((com.applovin.impl.w1)localObject, paramView);
      return;
    case 17: 
      ads_mobile_sdk.vo0.a((ads_mobile_sdk.vo0)localObject, paramView);
      return;
    case 16: 
      com.inmobi.media.sm.a((com.inmobi.media.tm)localObject, paramView);
      return;
    case 15: 
      com.ogury.ad.internal.s1.a((com.ogury.ad.internal.s1)localObject, paramView);
      return;
    case 14: 
      rk1.a((rk1)localObject, paramView);
      return;
    case 13: 
      r9$b.a((com.chartboost.sdk.impl.r9)localObject, paramView);
      return;
    case 12: 
      com.applovin.impl.o1.a((com.applovin.impl.o1)localObject, paramView);
      return;
    case 11: 
      ((com.zmaticoo.sdk.flow.components.video.l)localObject).b(paramView);
      return;
    case 10: 
      yads.ka.a((yads.ka)localObject, paramView);
      return;
    case 9: 
      ads_mobile_sdk.jy.a((tn2)localObject, paramView);
      return;
    case 8: 
      i41.a((i41)localObject, paramView);
      return;
    case 7: 
      yads.g90.a((o91)localObject, paramView);
      return;
    case 6: 
    {
      // j is read before the try, so a bad cast or a null target fails outside the catch and is
      // not reported.
      com.five_corp.ad.internal.hub.ad_instance.e adInstance = ((com.five_corp.ad.internal.layouter.g)localObject).j;
      try
      {
        // Only failures thrown by this call reach the catch below, which stops them from leaving
        // onClick.
        adInstance.a();
      }
      catch (Throwable throwable)
      {
        // report the failure with its stack trace to every registered entry
        String stackTraceString = Log.getStackTraceString(throwable);
        // The list from k.a() is cast to ArrayList, and each entry is reported once with the same
        // fixed first argument, its own b value and its own hub; with an empty list nothing is
        // reported.
        for (com.five_corp.ad.internal.a_2 entry : (ArrayList<com.five_corp.ad.internal.a_2>)adInstance.k.a())
        {
          com.five_corp.ad.internal.hub.global.b hub = entry.a;
          com.five_corp.ad.a_2.a(6, entry.b, stackTraceString, hub);
        }
      }
      return;
    }
    case 5: 
      com.applovin.impl.e1.g((com.applovin.impl.e1)localObject, paramView);
      return;
    case 4: 
    {
      // reading the static field forces the class to be initialised
      int staticState = io.bidmachine.rendering.internal.view.d.d;
      return;
    }
    case 3: 
      com.chartboost.sdk.impl.cl.a((com.chartboost.sdk.impl.cl)localObject, paramView);
      return;
    case 2: 
      com.chartboost.sdk.impl.c9.a((com.chartboost.sdk.impl.c9)localObject, paramView);
      return;
    case 1: 
      ((com.five_corp.ad.internal.view.c)localObject).b.a();
      return;
    case 0: 
    {
      // reading the static field forces the class to be initialised
      int staticState = com.five_corp.ad.internal.view.c.c;
      ((Runnable)((Pair)localObject).second).run();
      return;
    }
    }
  }
}
