/*
 * Declares the type codes a listener uses to route a finished command, and the listener interface
 * that receives each completion.
 */
package com.mitetix.admixer.common.command;

public interface Command {
  public static final int TYPE_NONE = 0;
  public static final int TYPE_HTTP = 1;
  public static final int TYPE_SCHEDULE = 2;
  public static final int TYPE_ADVERTISING_ID = 3;
  public static final int TYPE_UNITTEST = 99;

  interface OnCommandCompletedListener {
    void onCommandCompleted(BaseCommand command);
  }
}
