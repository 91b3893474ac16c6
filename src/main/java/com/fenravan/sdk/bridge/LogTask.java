/*
 * Runnable that passes one message from page script to MzLog.javascriptLog when run.
 */
package com.fenravan.sdk.bridge;

import com.mmc.common.MzLog;

public final class LogTask implements Runnable {
    public final String message;

    public LogTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        MzLog.javascriptLog(this.message);
    }
}
