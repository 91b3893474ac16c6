/*
 * Android Handler subclass that overrides handleMessage for messages posted to it.
 */
package com.mitetix.admixer.ads;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {

    @Override
    public final void handleMessage(Message message) {
        throw null;
    }
}
