/*
 * A Runnable that, when run, calls one of two static ComputableLiveData methods on the stored
 * instance, with tmp picking which one.
 */
package lib.page.core;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataTask implements Runnable {
    public final ComputableLiveData target;
    public final int tmp;

    public ComputableLiveDataTask(ComputableLiveData target , int tmp){
        this.target = target;
        this.tmp =tmp;
    }

    @Override
    public final void run() {
        // tmp 0 runs a and every other value runs b. run returns nothing either way.
        switch (tmp){
            case 0:
                ComputableLiveData.a(target);
                return;
            default:
                ComputableLiveData.b(target);
        }
    }
}
