/*
 * Defers a call on an A instance, with a captured int and String, until run is invoked. Kind 0
 * selects A.f and any other value selects A.g, and both receive the same three values.
 */
package lib.page.core;

import com.ironsource.A;

public final class IronSourceRunnable implements Runnable {
    /** Selects which call run makes. */
    public final int kind;
    public final A target;
    /**
     * Passed unchanged as the second argument on every run.
     */
    public final int state;
    public final String name;

    public IronSourceRunnable(A target, int state, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.name = name;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                A.f(this.target, this.state, this.name);
                return;
            default:
                A.g(this.target, this.state, this.name);
                return;
        }
    }
}
