/*
 * Packs an AdManView, its AdData, an arbitrary payload and three strings into a Runnable. When it
 * runs, it forwards the same five values to one of three instance methods on that view.
 */
package lib.page.core;

import com.mmc.man.data.AdData;
import com.mmc.man.view.AdManView;

public final class AdManViewTask implements Runnable {

    public final int type;
    public final AdManView view;
    public final AdData adData;
    public final Object payload;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public AdManViewTask(AdManView adManView, AdData adData, Object obj, String str, String str2, String str3, int i) {
        this.type = i;
        this.view = adManView;
        this.adData = adData;
        this.payload = obj;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 calls c, 1 calls a, and every other value, negatives included, falls through to
        // d. The argument order is the same in all three calls.
        switch (this.type) {
            case 0:
                this.view.c(this.adData, this.payload, this.firstValue, this.secondValue, this.thirdValue);
                return;
            case 1:
                this.view.a(this.adData, this.payload, this.firstValue, this.secondValue, this.thirdValue);
                return;
            default:
                this.view.d(this.adData, this.payload, this.firstValue, this.secondValue, this.thirdValue);
                return;
        }
    }
}
