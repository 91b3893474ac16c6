/*
 * Captures a placement id, the adapter, fetch options and a settable future so that one of three
 * static MyTargetAdapter steps can run later as a Runnable, with kind picking the step. run never
 * touches the future itself; it only hands it to the called step.
 */
package lib.page.core;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.sdk.mediation.adapter.mytarget.MyTargetAdapter;

public final class MyTargetFetchTask implements Runnable {
    public final int kind;
    public final FetchOptions fetchOptions;
    public final MyTargetAdapter mAdapter;
    public final Integer mPlacementId;
    public final SettableFuture settableFuture;

    /**
     * The values are stored so that each adapter call receives them in the same order: placement
     * id, adapter, options, future.
     */
    public MyTargetFetchTask(Integer placementId, MyTargetAdapter myTargetAdapter, FetchOptions fetchOptions, SettableFuture settableFuture, int kind) {
        this.kind = kind;
        this.mPlacementId = placementId;
        this.mAdapter = myTargetAdapter;
        this.fetchOptions = fetchOptions;
        this.settableFuture = settableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs c, kind 1 runs b and every other value runs a. All three receive the same
        // four captured values.
        switch (this.kind) {
            case 0:
                MyTargetAdapter.c(this.mPlacementId, this.mAdapter, this.fetchOptions, this.settableFuture);
                return;
            case 1:
                MyTargetAdapter.b(this.mPlacementId, this.mAdapter, this.fetchOptions, this.settableFuture);
                return;
            default:
                MyTargetAdapter.a(this.mPlacementId, this.mAdapter, this.fetchOptions, this.settableFuture);
                return;
        }
    }
}
