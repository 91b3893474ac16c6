/*
 * Base for commands that do their work, then report on the main thread. execute() posts a message
 * whose what is messageId and whose obj is the command to a shared main-looper Handler. Its
 * callback passes the message back to that command's handleMessage. The listener is called only
 * when the id matches and the command is not cancelled.
 */
package com.mitetix.admixer.common.command;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mitetix.admixer.common.core.Response2;


abstract public class BaseCommand implements Command {
  /**
   * Shared counter behind generateId, which hands out successive values under the class lock.
   */
  public static int idCounter = 1;

  public static final Handler mainHandler;

  static {
    // Each command's completion message is handled by the command it carries.
    Handler.Callback callback = msg -> {
      ((BaseCommand) msg.obj).handleMessage(msg);
      // Returning false lets the Handler go on to its own handleMessage, which does nothing for a
      // plain Handler.
      return false;
    };
    mainHandler = new Handler(Looper.getMainLooper(), callback);
  }

  public int messageId;
  public Command.OnCommandCompletedListener listener;
  public Response2 response;
  public int type = TYPE_NONE;
  /**
   * Once true, base handleMessage drops the completion message.
   */
  public boolean cancelled = false;
  public int priority = -1;
  public Thread thread = null;

  public static int generateId() {
    synchronized (BaseCommand.class) {
      return idCounter++;
    }
  }

  public void notifyCompleted() {
    Command.OnCommandCompletedListener listener = this.listener;
    if (null != listener) {
      listener.onCommandCompleted(this);
    }
  }

  public void execute() {
    try {
      // The message is obtained from a temporary Handler but sent through mainHandler, which
      // becomes its target, so the callback above receives it.
      mainHandler.sendMessage(new Handler(Looper.getMainLooper()).obtainMessage(messageId, this));
    } catch (Throwable t) {
      System.gc();
      try {
        mainHandler.sendMessage(new Handler(Looper.getMainLooper()).obtainMessage(messageId, this));
      } catch (Throwable retryFailure) {
        retryFailure.printStackTrace();
      }
    }
  }

  public void handleMessage(final Message message) {
    if (message.what == messageId && !cancelled) {
      notifyCompleted();
      thread = null;
    }
  }
}
