package lib.page.core;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.sdk.mediation.adapter.mintegral.MintegralAdapter;

/**
 * kind picks the fetch path and id is a separate string passed through, so the two must not be
 * confused.
 */
public final class MintegralFetchTask implements Runnable {
    public final int kind;
    public final MintegralAdapter adapter;
    public final FetchOptions fetchOptions;
    public final SettableFuture future;
    public final String id;

    public MintegralFetchTask(String id, MintegralAdapter mintegralAdapter, FetchOptions fetchOptions, SettableFuture settableFuture, int kind) {
        this.kind = kind;
        this.id = id;
        this.adapter = mintegralAdapter;
        this.fetchOptions = fetchOptions;
        this.future = settableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls a, kind 1 calls c, and any other kind calls b, all with the same four arguments.
        switch (this.kind) {
            case 0:
                MintegralAdapter.a(this.id, this.adapter, this.fetchOptions, this.future);
                return;
            case 1:
                MintegralAdapter.c(this.id, this.adapter, this.fetchOptions, this.future);
                return;
            default:
                MintegralAdapter.b(this.id, this.adapter, this.fetchOptions, this.future);
                return;
        }
    }
}
