/*
 * Full-screen content callback that overrides nothing, so events get base-class handling.
 */
package com.tappx.core;

import com.google.android.gms.ads.FullScreenContentCallback;

class FullScreenCallback extends FullScreenContentCallback {
  public FullScreenCallback() {
  }
}
