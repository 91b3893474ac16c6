/*
 * Scales dp by the screen density and rounds: 10 dp at density 2.75 is 27.5, which rounds to 28.
 */
package com.mitetix.admixer.common.util;

import android.content.Context;

/** Density conversions. */
public final class DisplayUtil {
  private DisplayUtil() {
  }

  public static int dpToPx(Context context, float dp) {
    return Math.round(dp * context.getResources().getDisplayMetrics().density);
  }
}
