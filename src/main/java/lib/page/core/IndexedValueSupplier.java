/*
 * g33 supplier that returns ii.a(index) when kind is 0 and ii.b(index) otherwise.
 */
package lib.page.core;

import yads.g33;

public final class IndexedValueSupplier implements g33 {
    public final int kind;

    public final int index;


    public IndexedValueSupplier(int index, int kind){
        super();
        this.kind = kind;
        this.index = index;
    }
    @Override  // yads.g33
    public final Object get() {
        // Each get() calls the helper again with the same index, and nothing is cached here.
        switch (this.kind) {
            case 0: {
                return yads.ii.a(this.index);
            }
        }
        return yads.ii.b(this.index);
    }
}
