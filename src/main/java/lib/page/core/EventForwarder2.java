/*
 * Adapter that lets one zm0 delegate stand in for three callback interfaces at once, passing each
 * call straight to it.
 */
package lib.page.core;

import yads.cd2;
import yads.fe1;
import yads.ge1;

public final class EventForwarder2 implements fe1, ge1, yads.en0 {
    public final yads.zm0 delegate;

    public EventForwarder2(yads.zm0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void a(Object obj, yads.yt0 arg) {
        // The object is cast to cd2, so callers must pass that type or a ClassCastException is
        // thrown.
        this.delegate.a((cd2) obj, arg);
    }

    @Override
    public void invoke(Object obj) {
        // invoke and the single-argument a overload both reach delegate.b and differ only in
        // argument type.
        this.delegate.b((cd2) obj);
    }

    @Override
    public void a(yads.dn0 arg) {
        this.delegate.b(arg);
    }
}
