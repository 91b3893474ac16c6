/*
 * Receives ad, dialog and command callbacks for an interstitial ad. An ad event of kind 2 passes
 * its string to UrlHandler.handleUrl with no context. The dialog cancel and dismiss callbacks do
 * nothing.
 */
package com.mitetix.admixer.common.core;

import android.content.DialogInterface;

import com.mitetix.admixer.common.command.BaseCommand;
import com.mitetix.admixer.common.command.Command;

public class AXAdInterstitial
        implements AdEventListener, DialogInterface.OnDismissListener, DialogInterface.OnCancelListener,
        Command.OnCommandCompletedListener {
    @Override
    public final void onAdEvent(int event, int errorCode, String data) {
        // Only event kind 2 is acted on, and the error code plays no part.
        if (event == 2) {
            UrlHandler.handleUrl(null, data);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {

    }

    @Override
    public final void onCommandCompleted(BaseCommand command) {
        if (command.type == BaseCommand.TYPE_HTTP) {
            throw null;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

    }
}
