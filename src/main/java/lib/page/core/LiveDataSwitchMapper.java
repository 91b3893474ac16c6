/*
 * Supplies a Function1 over a MediatorLiveData for a switchMap transformation, forwarding each
 * input value together with the mediator to a static helper. Kind 0 calls Transformations.c and
 * any other kind calls Transformations$switchMap$2.a. Either result is returned unchanged.
 */
package lib.page.core;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.Transformations$switchMap$2;

import kotlin.jvm.functions.Function1;

public final class LiveDataSwitchMapper implements Function1 {
    public final int kind;
    public final MediatorLiveData liveData;

    public LiveDataSwitchMapper(MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Transformations.c(this.liveData, obj);
            default:
                return Transformations$switchMap$2.a(this.liveData, obj);
        }
    }
}
