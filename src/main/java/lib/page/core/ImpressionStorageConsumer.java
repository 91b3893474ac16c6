/*
 * Lets one RxJava Consumer class pass either of two kinds of value into an
 * ImpressionStorageClient. Mode 0 casts the value to a CampaignImpressionList and calls
 * ImpressionStorageClient.a. Any other mode casts it to a Throwable and calls
 * ImpressionStorageClient.c.
 */
package lib.page.core;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Consumer;

public final class ImpressionStorageConsumer implements Consumer {
    public final int mode;
    public final ImpressionStorageClient storage;

    public ImpressionStorageConsumer(ImpressionStorageClient impressionStorageClient, int i) {
        this.mode = i;
        this.storage = impressionStorageClient;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ImpressionStorageClient.a(this.storage, (CampaignImpressionList) obj);
                return;
            default:
                ImpressionStorageClient.c(this.storage, (Throwable) obj);
                return;
        }
    }
}
