/* Stand-in for the Yandex SDK (not served by any registry): only the members the app calls; loads answer through stubs.ads.StubAds (placeholder ad or "no fill"). */
package com.yandex.mobile.ads.common;

public abstract class AdBindingResult {
    public static final class Success extends AdBindingResult {
    }

    public static final class Failure extends AdBindingResult {
        private final Exception exception;

        public Failure(Exception exception) {
            this.exception = exception;
        }

        public Exception getException() {
            return exception;
        }
    }
}
