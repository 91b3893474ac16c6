/*
 * Guava Supplier that binds an AbstractNetwork and a key. On each get() it calls AbstractNetwork.a
 * with that pair for kind 0, or AbstractNetwork.b for any other kind.
 */
package lib.page.core;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier implements Supplier {
    public final int kind;

    public final AbstractNetwork network;

    /**
     * Held as Object, so its type is whatever the network's static helpers accept.
     */
    public final Object key;


    public NetworkSupplier(AbstractNetwork network, Object key, int kind){
        super();
        this.kind = kind;
        this.network = network;
        this.key = key;
    }

    @Override  // com.google.common.base.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return AbstractNetwork.a(this.network, this.key);
            }
        }
        return AbstractNetwork.b(this.network, this.key);
    }
}
