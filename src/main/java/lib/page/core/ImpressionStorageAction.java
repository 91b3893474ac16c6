/*
 * Bundles a client and a CampaignImpressionList into an RxJava Action. Its run passes both to one
 * of two static ImpressionStorageClient methods, chosen by mode.
 */
package lib.page.core;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Action;

public final class ImpressionStorageAction implements Action {
    public final int mode;
    public final ImpressionStorageClient client;
    public final CampaignImpressionList list;

    public ImpressionStorageAction(ImpressionStorageClient client, CampaignImpressionList list, int mode) {
        this.mode = mode;
        this.client = client;
        this.list = list;
    }

    @Override  // io.reactivex.functions.Action
    public final void run() {
        // Mode 0 calls f and every other mode calls e; this override declares no checked
        // exception, so only runtime exceptions can leave run.
        switch(this.mode) {
            case 0: {
                ImpressionStorageClient.f(this.client, this.list);
                return;
            }
            default: {
                ImpressionStorageClient.e(this.client, this.list);
            }
        }
    }
}
