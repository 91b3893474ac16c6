/*
 * Dialog button listener that routes a click, along with the dialog and the pressed button index,
 * to one of six static handlers in different libraries. The single Object target is cast according
 * to mode, so the value given to the constructor must have the type that mode expects, or the
 * click throws ClassCastException.
 */
package lib.page.core;

import ads_mobile_sdk.yc0;

import android.content.DialogInterface;
import android.net.Uri;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

import java.util.concurrent.atomic.AtomicInteger;

import yads.e90;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;

    public DialogClickListener3(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Arrow cases do not fall through; modes 0 to 4 are matched explicitly, and any other
        // value, negative ones included, treats the target as an AtomicInteger.
        switch (this.mode) {
            case 0 -> {
                NativeAdPresenter adPresenter = (NativeAdPresenter) this.target;
                NativeAdPresenter.a(adPresenter, dialogInterface, which);
            }
            case 1 -> {
                yads.d90 listenerOwner = (yads.d90) this.target;
                e90.a(listenerOwner, dialogInterface, which);
            }
            case 2 -> {
                Runnable runnable = (Runnable) this.target;
                com.tappx.a.k0.b(runnable, dialogInterface, which);
            }
            case 3 -> {
                com.applovin.impl.p3 adTarget = (com.applovin.impl.p3) this.target;
                com.applovin.impl.p3.e(adTarget, dialogInterface, which);
            }
            case 4 -> {
                Uri uri = (Uri) this.target;
                com.applovin.impl.u0.c(uri, dialogInterface, which);
            }
            default -> {
                AtomicInteger atomicInteger = (AtomicInteger) this.target;
                yc0.a(atomicInteger, dialogInterface, which);
            }
        }
    }
}
