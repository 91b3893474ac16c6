/*
 * Adapts a RateLimiterClient to RxJava callbacks. As a Consumer it forwards either a rate limit or
 * an error, chosen by tmp. As a Function it maps a rate limit through RateLimiterClient.g.
 */
package lib.page.core;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class RateLimiterCallback implements Consumer, Function {
    public final RateLimiterClient target;
    public final int tmp;
    public RateLimiterCallback(RateLimiterClient target , int tmp){
        this.tmp = tmp;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        // tmp 0 expects a RateLimitProto.RateLimit and any other tmp expects a Throwable, so each
        // instance handles only one of the two value types.
        switch (tmp) {
            case 0 :
                RateLimiterClient.a(this.target ,(RateLimitProto.RateLimit)value);
                return;
            default :
                RateLimiterClient.c(this.target,(Throwable)value);
                return;

        }
    }

    /**
     * apply ignores tmp and always casts the value to RateLimit, returning whatever g returns.
     */
    @Override
    public Object apply(Object value) {
        return RateLimiterClient.g(this.target,(RateLimitProto.RateLimit)value);
    }
}
