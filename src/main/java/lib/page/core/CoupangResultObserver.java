/*
 * Lets a CoupangAdapter observe lifecycle-aware updates. Each onChanged casts the value to Result
 * and hands it, with the adapter, to one of three static handlers chosen by kind.
 */
package lib.page.core;

import androidx.lifecycle.Observer;

import com.telvilia.ads.java.Result;
import com.lorrera.adapters.CoupangAdapter;

public final class CoupangResultObserver implements Observer {
    /** Selects which call onChanged makes. */
    public final int kind;
    public final CoupangAdapter state;

    public CoupangResultObserver(CoupangAdapter coupangAdapter, int kind) {
        this.kind = kind;
        this.state = coupangAdapter;
    }

    /**
     * A value that is not a Result throws ClassCastException before any handler runs.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0:
                CoupangAdapter.c(this.state, (Result) p0);
                return;
            case 1:
                CoupangAdapter.b(this.state, (Result) p0);
                return;
            // Kind 2 and any other value outside 0 and 1 select handler a.
            default:
                CoupangAdapter.a(this.state, (Result) p0);
                return;
        }
    }
}
