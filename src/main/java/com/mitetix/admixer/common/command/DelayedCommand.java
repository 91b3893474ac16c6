/*
 * Timer command. schedule() posts a message to the main handler after delayMillis, and its arrival
 * notifies the listener; cancel() removes it if still pending.
 */
package com.mitetix.admixer.common.command;

import android.os.Handler;
import android.os.Message;

public class DelayedCommand extends BaseCommand {

  public int delayedMessageId;
  public final int delayMillis;

  @Override
  public final void handleMessage(final Message message) {
    // A timer message skips the base cancelled check; only cancel() stops it.
    if (message.what == delayedMessageId) {
      notifyCompleted();
    } else {
      super.handleMessage(message);
    }
  }

  public final void cancel() {
    mainHandler.removeMessages(delayedMessageId);
  }

  public final void schedule() {
    // Each call takes a fresh id, so cancel() removes only the latest scheduled message, not one
    // from an earlier schedule() on this object.
    delayedMessageId = generateId();
    Handler handler = mainHandler;
    int delay = delayMillis;

    Message message = handler.obtainMessage(delayedMessageId, this);
    // A delay of zero or less posts at once.
    if (delay > 0) {
      handler.sendMessageDelayed(message, delay);
    } else {
      handler.sendMessage(message);
    }
  }

  public DelayedCommand(int delayMillis, Command.OnCommandCompletedListener schedulerListener) {
    this.delayMillis = delayMillis;
    this.listener = schedulerListener;
  }
}
