/*
 * Stores an AppLovinAdapter, two strings and a kind number so that one of four static adapter
 * calls can be put off until run is called.
 */
package lib.page.core;

import com.ironsource.adapters.applovin.AppLovinAdapter;

public final class AppLovinAdapterTask implements Runnable {
    public final AppLovinAdapter adapter;
    /**
     * Kinds 0, 1 and 2 pick fixed calls, and any other value runs the default k call.
     */
    public final int kind;
    public final String secondArg;
    public final String firstArg;

    /**
     * The strings go to whichever call kind selects in the order given here: firstArg, then
     * secondArg.
     */
    public AppLovinAdapterTask(AppLovinAdapter appLovinAdapter, String str, String str2, int i) {
        this.kind = i;
        this.adapter = appLovinAdapter;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppLovinAdapter.e(this.adapter, this.firstArg, this.secondArg);
                return;
            case 1:
                AppLovinAdapter.f(this.adapter, this.firstArg, this.secondArg);
                return;
            case 2:
                AppLovinAdapter.i(this.adapter, this.firstArg, this.secondArg);
                return;
            default:
                AppLovinAdapter.k(this.adapter, this.firstArg, this.secondArg);
                return;
        }
    }
}
