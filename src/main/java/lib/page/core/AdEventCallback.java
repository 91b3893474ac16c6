/*
 * Forwards a result delivered through the fe1 callback to one of two static za0 methods, together
 * with the request, label and two timestamps captured at construction.
 */
package lib.page.core;

import yads.fe1;
import yads.id;
import yads.kd;

public final class AdEventCallback implements fe1 {
    public final long endTime;
    public final String label;
    public final long startTime;
    public final id request;

    public final int kind;

    public AdEventCallback(id request, String label, long startTime, long endTime, int kind) {
        this.kind = kind;
        this.request = request;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void invoke(Object result) {
        kd movedResult = (kd) result;
        // Kind 0 calls za0.a and every other kind falls through to za0.b; in both cases the result
        // must be a kd or the cast throws.
        switch (this.kind) {
            case 0:
                yads.za0.a(request, label, startTime, endTime, movedResult);
                return;
        }
        yads.za0.b(request, label, startTime, endTime, movedResult);
    }
}
