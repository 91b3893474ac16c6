/*
 * Sends an uncaught exception on by kind. With 0, the delegate is cast to CrashHandler and passed
 * to CrashHandler.Callbacks.handleUncaughtException. With any other value, it is cast to
 * Thread.UncaughtExceptionHandler and passed, with the thread and throwable, to r7.a.
 */
package com.moloco.sdk.internal.error.crash;

import com.chartboost.sdk.impl.r7;

// Forwards uncaught exceptions to the handler selected by kind.
public final class UncaughtExceptionDelegate implements Thread.UncaughtExceptionHandler {
    public final int kind;
    /**
     * Typed as Object because the class it must have depends on kind. A mismatch throws
     * ClassCastException inside uncaughtException.
     */
    public final Object delegate;

    public UncaughtExceptionDelegate(Object exceptionHandler, int kind) {
        this.kind = kind;
        this.delegate = exceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (kind) {
            case 0:
                CrashHandler.Callbacks.handleUncaughtException((CrashHandler) delegate, thread, throwable);
                break;
            default:
                r7.a((Thread.UncaughtExceptionHandler) delegate, thread, throwable);
                break;
        }
    }
}
