/*
 * Bridges a success/failure task listener to an RxJava MaybeEmitter by handing each outcome,
 * together with the stored emitter, to a static InAppMessageStreamManager method.
 */
package lib.page.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.MaybeEmitter;

public final class MaybeEmitterListener
  implements OnSuccessListener, OnFailureListener
{
  /**
   * Success and failure both go to this same emitter.
   */
  public final MaybeEmitter emitter;
  
  public MaybeEmitterListener(MaybeEmitter paramMaybeEmitter)
  {
    this.emitter = paramMaybeEmitter;
  }
  
  @Override
  public void onFailure(Exception paramException)
  {
    InAppMessageStreamManager.f(this.emitter, paramException);
  }
  
  @Override
  public void onSuccess(Object paramObject)
  {
    InAppMessageStreamManager.m(this.emitter, paramObject);
  }
}
