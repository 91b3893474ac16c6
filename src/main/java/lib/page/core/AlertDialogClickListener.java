/*
 * Dialog button listener that carries six captured values and forwards each click, with the dialog
 * and the pressed button id, to one of two static handlers. The constructor used fixes the route.
 * The (cl1, strings, Activity, ft0) form sets selector 1 and calls zk1.a, and the (strings, Long,
 * Long, fj1) form sets selector 0 and calls ej1.a. target, extra and handler are typed Object so
 * both shapes fit.
 */
package lib.page.core;

import ads_mobile_sdk.cl1;
import ads_mobile_sdk.ej1;
import ads_mobile_sdk.fj1;
import ads_mobile_sdk.zk1;

import android.app.Activity;
import android.content.DialogInterface;

public final class AlertDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final Object target;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Object extra;
    public final Object handler;

    public AlertDialogClickListener(cl1 target, String firstText, String secondText, String thirdText,
            Activity extra, ads_mobile_sdk.ft0 handler) {
        selector = 1;
        this.target = target;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.extra = extra;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.selector) {
            case 0:
                {
                    // These casts succeed because only the Long/fj1 constructor sets selector 0,
                    // and that constructor accepts only Long and fj1 values for these fields.
                    Long extra = (Long) this.extra;
                    fj1 handler = (fj1) this.handler;
                    // The three strings come first in this call and the two Longs after them,
                    // which differs from the order the selector 1 branch passes its arguments.
                    ej1.a(firstText, secondText, thirdText, (Long) target, extra, handler, dialogInterface, which);
                    return;
                }
            default:
                {
                    Activity extra = (Activity) this.extra;
                    ads_mobile_sdk.ft0 handler = (ads_mobile_sdk.ft0) this.handler;
                    // The casts back to cl1, Activity and ft0 match the only constructor that sets
                    // selector 1.
                    zk1.a((cl1) target, firstText, secondText, thirdText, extra, handler, dialogInterface, which);
                    return;
                }
        }
    }

    public AlertDialogClickListener(String firstText, String secondText, String thirdText, Long target, Long extra,
            fj1 handler) {
        selector = 0;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.target = target;
        this.extra = extra;
        this.handler = handler;
    }
}
