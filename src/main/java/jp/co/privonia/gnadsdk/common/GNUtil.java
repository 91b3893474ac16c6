/*
 * Static helpers that convert pixels to density-independent units and fetch the WebView user
 * agent. The user agent is cached in a static field after the first lookup that has a context.
 */
package jp.co.privonia.gnadsdk.common;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

/**
 * GNUtilクラス.
 *
 */
public final class GNUtil{
	
	public static String userAgent;
	
	/**
	 * ピクセル(px)からDP(dp)に変換<br>
	 * ※端末の密度を元に変換する
	 */
	public static int pxToDp(int px,Context context){
		   Resources resources = context.getResources();
		   DisplayMetrics metrics = resources.getDisplayMetrics();
		   // The cast truncates toward zero: 100 px at density 3.0 gives 33 dp.
		   return (int) (px / metrics.density);
	}
	
	/**
	 * ユーザーエージェントの取得.
	 * Contextにnullをセットすればユーザーエージェントをキャッシュから取得する。
	 * null以外をセットした場合、ユーザーエージェントの取得を試みインスタンスを破棄する。
	 *
	 * @param context WebView生成時に使用するContext
	 *
	 * @return ユーザーエージェント文字列
	 */
	public static String getUserAgent(Context context){
	    // A null context never creates a WebView, so this returns null until a call with a context
	    // has filled the cache.
	    if (null == context){
	       return userAgent;
	    }
	    if (null == userAgent){
            // This WebView exists only to read its settings, and it is destroyed right after.
            final WebView webView = new WebView(context);
            userAgent = webView.getSettings().getUserAgentString();

            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
		}
        return userAgent;
	}
	
	public static class HttpRunnable implements Runnable {
		
		@Override
		public final void run() {
			
			try{
				// The NullPointerException from throw null is caught and logged under the tag
				// GNUtil, so run returns normally.
				throw null;
			}catch(Exception e){
				Log.e("GNUtil", "Exception", e);
				return;
			}
		}
	}
}
