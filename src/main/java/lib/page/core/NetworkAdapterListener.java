/*
 * Binds one network adapter and serves two callbacks on it. Future completion passes the Boolean
 * result, still boxed, together with any Throwable to NetworkAdapter.a. The kv transform unboxes
 * the Boolean, so a null result throws NullPointerException, and it lets AdapterException
 * propagate.
 */
package lib.page.core;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.AdapterException;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

public final class NetworkAdapterListener implements SettableFuture.Listener, com.fyber.fairbid.kv {
    public final NetworkAdapter adapter;

    public NetworkAdapterListener(NetworkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.fyber.fairbid.common.concurrency.SettableFuture.Listener
    public void onComplete(Object obj, Throwable th) {
        NetworkAdapter.a(this.adapter, (Boolean) obj, th);
    }

    @Override // com.fyber.fairbid.kv
    public Object a(Object obj) throws AdapterException {
        return NetworkAdapter.a(this.adapter, ((Boolean) obj).booleanValue());
    }
}
