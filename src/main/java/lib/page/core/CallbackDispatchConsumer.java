/*
 * Implements the fe1 consumer by routing each received value to one of three za0 functions, along
 * with the stored id callback and success flag.
 */
package lib.page.core;

import yads.fe1;
import yads.id;
import yads.kd;
import yads.za0;

public final class CallbackDispatchConsumer implements fe1 {
    public final int callbackType;
    public final id callback;
    public final boolean success;

    public CallbackDispatchConsumer(int callbackType, id callback, boolean success) {
        this.callbackType = (callbackType);
        this.callback = (callback);
        this.success = (success);
    }

    @Override
    public void invoke(Object val) {
        // callbackType 0 selects za0.a, 1 selects za0.b, and any other value selects za0.c. The
        // value is cast to kd in every case.
        switch (callbackType) {
            case 0:
                za0.a(callback, success, (kd) val);
                break;
            case 1:
                za0.b(callback, success, (kd) val);
                break;
            default:
                za0.c(callback, success, (kd) val);
                break;
        }
    }
}
