/*
 * Writes Android log messages only when the running app is marked debuggable, checking that flag
 * through BaseApplication2's context on every call. Each level method drops a null message and,
 * except e(Throwable), prefixes the text with the calling file, method and line through
 * buildLogMsg. It then passes the text to android.util.Log under the given tag or the PAGE_APP
 * tag.
 */
package lib.page.core.util;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import lib.page.core.BaseApplication2;

/**
 * Log 를 찍기위한 클래스
 */
public class CLog {
	private static final String DEBUG = "debug";
	private static final String TAG = "PAGE_APP";
	private static boolean IS_SHOW = true;
	private static String sBuildType = "release";

	// Prefixes the message with the caller's file, method and line number
	private static String buildLogMsg(String msg) {
		StringBuilder sb;

		try {
			// Index 4 counts a fixed call depth, so buildLogMsg must be called straight from a
			// public log method that the real caller invoked, or the prefix names the wrong frame;
			// e.g. d("x") called from Foo.bar yields "CLOG [Foo.java > bar > # 42] x".
			StackTraceElement ste = Thread.currentThread().getStackTrace()[4];

			sb = new StringBuilder();
			sb.append("CLOG [");
			sb.append(ste.getFileName());
			sb.append(" > ");
			sb.append(ste.getMethodName());
			sb.append(" > # ");
			sb.append(ste.getLineNumber());
			sb.append("] ");

			sb.append(msg);
			msg = sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return msg;
	}

	public static void d(String msg) {
		if (isDebug()) {
			if (msg == null)
				return;
			msg = buildLogMsg(msg);
			Log.d(TAG, msg);
		}
	}

	public static void d(String tag, String msg) {
		if (isDebug()) {
			if (msg == null)
				return;
			if (tag.equals(TAG))
				return;
			msg = buildLogMsg(msg);
			Log.d(tag, msg);
		}

	}

	public static void e(String msg) {
		if (isDebug()) {
			if (msg == null)
				return;

			msg = buildLogMsg(msg);
			Log.e(TAG, msg);
		}
	}

	public static void e(Throwable tr) {
		if (isDebug()) {
			if (tr == null)
				return;
			// Logs only the throwable's message, with no caller prefix and no stack trace.
			String msg = " exception : " + tr.getMessage();
			Log.e(TAG, msg);
		}
	}

	public static void i(String msg) {
		if (isDebug()) {
			if (msg == null)
				return;
			msg = buildLogMsg(msg);
			Log.i(TAG, msg);
		}

	}

	public static void i(String tag, String msg) {
		if (isDebug()) {
			if (msg == null)
				return;
			msg = buildLogMsg(msg);

			Log.i(tag, msg);
		}

	}

	public static boolean isDebug() {
		boolean isDebug = false;

		try {
			// Any exception, such as a missing app context, counts as not debuggable, so logging
			// stays off.
			isDebug = (0 != (BaseApplication2.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
		} catch (Exception e) {
		}

		return isDebug;
	}

	public static void v(String msg) {
		if (isDebug()) {
			if (msg == null)
				return;
			msg = buildLogMsg(msg);
			Log.v(TAG, msg);
		}

	}

	public static void v(String tag, String msg) {
		if (isDebug()) {
			if (msg == null)
				return;
			msg = buildLogMsg(msg);
			Log.v(tag, msg);
		}

	}

	public static void w(String msg) {
		if (isDebug()) {
			if (msg == null)
				return;
			msg = buildLogMsg(msg);
			Log.w(TAG, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (isDebug()) {
			if (msg == null)
				return;
			msg = buildLogMsg(msg);
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (isDebug()) {
			if (msg == null)
				return;
			msg = buildLogMsg(msg);
			Log.e(tag, msg);
		}

	}
}
