/*
 * Command whose notifyCompleted() does nothing, so its listener is never called; its type constant
 * is TYPE_NONE.
 */
package com.mitetix.admixer.common.command;

public class NoOpCommand extends BaseCommand {
  public static final int DEFAULT_TYPE = TYPE_NONE;

  @Override
  public final void notifyCompleted() {
    //do nothing
  }

  @Override
  public final void execute() {
    throw new NullPointerException();
  }
}
