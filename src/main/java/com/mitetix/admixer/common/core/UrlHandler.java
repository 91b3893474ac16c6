package com.mitetix.admixer.common.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Opens an ad's landing URL; false when there is no context or nothing can open it. */
public final class UrlHandler {
  private UrlHandler() {
  }

  public static boolean handleUrl(Context context, String url) {
    if (context == null || TextUtils.isEmpty(url)) return false;
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      context.startActivity(intent);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
