/*
 * A Runnable that stores a mediation handler, a container view, a lifecycle and an activity, then
 * passes all four to one of two static methods when run: kind 0 calls g, and any other value calls
 * a.
 */
package lib.page.core;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

public final class MediationTask
  implements Runnable
{
  public final int kind;
  
  public final com.applovin.impl.mediation.h handler;
  
  public final ViewGroup container;
  
  public final Lifecycle lifecycle;
  
  public final Activity activity;
  
  /**
   * The kind comes last; every other argument is stored as given and passed on in the same order.
   */
  public MediationTask(com.applovin.impl.mediation.h paramHandler, ViewGroup paramViewGroup, Lifecycle paramLifecycle, Activity paramActivity, int paramInt)
  {
    this.kind = paramInt;
    this.handler = paramHandler;
    this.container = paramViewGroup;
    this.lifecycle = paramLifecycle;
    this.activity = paramActivity;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      com.applovin.impl.mediation.h.g(this.handler, this.container, this.lifecycle, this.activity);
      return;
    default: 
      com.applovin.impl.mediation.h.a(this.handler, this.container, this.lifecycle, this.activity);
      return;
    }
  }
}
