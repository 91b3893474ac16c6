/*
 * Builds a URL-encoded application name. It uses the label from PackageManager when the app info
 * is found, otherwise the last dot-separated segment of the lowercased package name, and an empty
 * string on any failure.
 */
package jp.co.privonia.gnadsdk.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

// Utility for term user attributes

public class GNSTermUtil {

	public static String getEncodedAppName(Context context){
		String encoded = "";
		String appName;

		// make app_name (application label, else last part of the package name)
		String packageName = context.getPackageName().toLowerCase();
		PackageManager pm = context.getPackageManager();
		ApplicationInfo ai = null;
		try {
			ai = pm.getApplicationInfo(context.getPackageName(), 0);
		} catch (final PackageManager.NameNotFoundException e) {
			ai = null;
		}
		if (ai != null) {
			appName = (String) pm.getApplicationLabel(ai);
		} else if (packageName != null && packageName.length() > 0) {
			// For example, com.example.mygame gives mygame; a name with no dots is kept whole,
			// because lastIndexOf returns -1 and substring starts at 0.
			appName = packageName.substring(packageName.lastIndexOf('.') + 1);
		} else {
			appName = "";
		}

		// encode app_name
		try {
			// Spaces become "+" and non-ASCII characters are percent-encoded as UTF-8 bytes.
			encoded = URLEncoder.encode(appName, "utf-8");
		} catch (UnsupportedEncodingException e) {
			// nop
		}

		// The result is empty when encoding failed or when the name itself was empty.
		if(encoded != null && encoded.length() > 0)
			return encoded;
		else
			return "";
	}

}
