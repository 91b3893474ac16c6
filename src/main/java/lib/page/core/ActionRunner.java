/*
 * Packages one deferred Firebase In-App Messaging step as an RxJava Action. The constructor stores
 * a selector, a receiver and one argument. When an Rx chain later calls run(), both objects are
 * cast and passed to the matching static helper. Nothing happens at construction time.
 */
package lib.page.core;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Action;

public final class ActionRunner implements Action {
    /**
     * Selects the call made in run(). Kind 0 goes to the campaign cache, kinds 1 to 3 to the
     * display callbacks, and every other value to the rate limiter.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The caller must pair kind with the matching target and argument types. Nothing checks them
     * until run() casts.
     */
    public ActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                CampaignCacheClient.e((CampaignCacheClient) this.target, (FetchEligibleCampaignsResponse) this.argument);
                return;
            case 1:
                DisplayCallbacksImpl.d((DisplayCallbacksImpl) this.target, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.argument);
                return;
            case 2:
                DisplayCallbacksImpl.f((DisplayCallbacksImpl) this.target, (com.google.firebase.inappmessaging.model.Action) this.argument);
                return;
            case 3:
                DisplayCallbacksImpl.j((DisplayCallbacksImpl) this.target, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.argument);
                return;
            // Any kind outside 0 to 3 lands here, so target must then be a RateLimiterClient and
            // argument a RateLimit, or the casts throw ClassCastException.
            default:
                RateLimiterClient.e((RateLimiterClient) this.target, (RateLimitProto.RateLimit) this.argument);
                return;
        }
    }
}
