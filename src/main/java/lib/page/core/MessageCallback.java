/*
 * Acts as a Handler.Callback that passes each Message to one of two handlers, chosen by the kind
 * number given at construction.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Message;

import com.fyber.fairbid.sdk.testsuite.bus.EventBus;
import com.mitetix.admixer.common.command.BaseCommand;

public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Kind 0 treats msg.obj as a BaseCommand, lets it handle the message and returns false, so
        // the Handler then runs its own handleMessage too. Other kinds return whatever EventBus.a
        // reports.
        switch (this.kind) {
            case 0:
                int i = BaseCommand.h;
                ((BaseCommand) msg.obj).d(msg);
                return false;
            default:
                return EventBus.a(msg);
        }
    }
}
