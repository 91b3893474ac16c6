// Stand-in for the RenlaRix ad SDK (com.renlarix; not served by any registry): called members only.
// A failure handed to a FlowCollector.
package com.renlarix.sdk.exception;

public final class ErrorResult {
    private final Throwable error;

    public ErrorResult(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    @Override
    public String toString() {
        return "ErrorResult(" + error + ")";
    }
}
