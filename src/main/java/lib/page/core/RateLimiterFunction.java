/*
 * Serves as both an RxJava Function and a Predicate bound to one RateLimiterClient and RateLimit,
 * with mode choosing which static RateLimiterClient helper each call reaches. apply takes a
 * RateLimitProto.RateLimit and goes to h for mode 0, otherwise to i. test takes a
 * RateLimitProto.Counter and goes to d for mode 1, otherwise to b. The two switches check
 * different constants, so mode 0 pairs h with b and mode 1 pairs i with d.
 */
package lib.page.core;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class RateLimiterFunction implements Function, Predicate {
    public final RateLimiterClient client;
    public final RateLimit limit;
    public final int mode;

    public RateLimiterFunction(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int mode) {
        this.mode = mode;
        this.client = rateLimiterClient;
        this.limit = rateLimit;
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object value) {
        int mode = this.mode;
        RateLimitProto.RateLimit rateLimitProto = (RateLimitProto.RateLimit) value;
        switch (mode) {
            case 0:
                return RateLimiterClient.h(this.client, this.limit, rateLimitProto);
            default:
                return RateLimiterClient.i(this.client, this.limit, rateLimitProto);
        }
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(Object value) {
        switch (this.mode) {
            case 1:
                return RateLimiterClient.d(this.client, this.limit, (RateLimitProto.Counter) value);
            default:
                return RateLimiterClient.b(this.client, this.limit, (RateLimitProto.Counter) value);
        }
    }
}
