/*
 * fe1 callback that casts each incoming item to cd2 and passes it, with the stored vc2 and index,
 * to zm0.a when key is 0 or to zm0.b for any other key.
 */
package lib.page.core;

import yads.cd2;
import yads.fe1;
import yads.vc2;
import yads.zm0;

public final class ThreadEventHandler implements fe1 {
    public final vc2 discogsService;
    public final int index;
    public final int key;

    /**
     * Index and key are both ints, so swapping them still compiles but changes the routing.
     */
    public ThreadEventHandler(vc2 discogsService, int index, int key) {
        this.key = key;
        this.discogsService = discogsService;
        this.index = index;
    }

    @Override // yads.fe1
    public final void invoke(Object item) {
        switch (this.key) {
            case 0:
                // An item that is not a cd2 throws ClassCastException here; a null item passes the
                // cast.
                zm0.a(this.discogsService, this.index, (cd2) item);
                return;
            default:
                zm0.b(this.discogsService, this.index, (cd2) item);
                return;
        }
    }
}
