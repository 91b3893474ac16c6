/*
 * Fixes a long timestamp and exposes r1.b as a Function2 of a String key and a Long value, calling
 * r1.b with the timestamp first.
 */
package lib.page.core;

import com.belnerex.sdk.cubex.r1;

import kotlin.jvm.functions.Function2;

public final class TokenBindingFunction implements Function2 {
    public final long tokenTimestampMillis;

    public TokenBindingFunction(long tokenTimestampMillis) {
        this.tokenTimestampMillis = tokenTimestampMillis;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only casts; a non-String key or non-Long value throws ClassCastException before r1.b is
        // called.
        String key = (String) obj;
        Long value = (Long) obj2;
        return r1.b(tokenTimestampMillis, key, value);
    }
}
