/*
 * Sends HTTP GET requests to one URL and keeps the last status code and body in public fields.
 * initialize must run first, because it sets the URL and also the logger that logException writes
 * to. connectWithRetry calls doGetRequest up to retryCount + 1 times and stops at the first 200
 * response. Any exception is logged and raised again as GNSException code 1001. Each connection is
 * wrapped by Firebase Performance instrumentation before its settings are applied.
 */
package jp.co.privonia.gnadsdk.common;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;


/**
 * HTTP処理
 */
public class GNSHttpConnection {
	private static final String TAG   = "GNSHttpConnection";

	public GNAdLogger log;
	public String    url;

	/**
	 * Timeouts are in milliseconds and apply to each attempt separately, so more retries lengthen
	 * the worst-case wait.
	 */
	public int connectTimeout = 5000;
	public int readTimeout = 2000;

	public int    responseCode  = 0;
	public String responseBody  = "";
	
	/**
	 * リトライ回数
	 */
	public int retryCount = 0;


	/**
	 * 初期化処理
	 */
	public final void initialize(String url) {
		this.url = url;
		this.log = GNAdLogger.getInstance();
	}

	/**
	 * GET送信
	 */
	public final void connectWithRetry() throws GNSException {

		GNSException e = null;
		// With retryCount 2 the loop makes three attempts, for i = 0, 1 and 2.
		for (int i = 0; i <= retryCount; ++i) {
			try {
				if (doGetRequest()) {
					return;
				}
			} catch (GNSException ex) {
				e = ex;
			}
		}
		// A non-200 reply raises nothing, so if every attempt got, say, 404, the method returns
		// normally and the caller must check responseCode. An exception saved from an earlier
		// attempt is still thrown if later attempts only returned non-200.
		if (e != null) {
			throw e;
		}
	}

	/**
	 * リクエスト
	 */
	public final boolean doGetRequest() throws GNSException {

		HttpURLConnection con = null;
		BufferedReader in = null;

		try {
			URL urlObject = new URL(url);
			con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlObject.openConnection());
			
			con.addRequestProperty("Content-Type", "application/json; charset=UTF-8");
			con.setRequestMethod("GET");
			con.setConnectTimeout(connectTimeout);
			con.setReadTimeout(readTimeout);
			con.connect();

			// レスポンスの判定
			responseCode = con.getResponseCode();
			// Any other status skips to return false and leaves responseBody as it was after an
			// earlier successful call.
			if (responseCode == HttpURLConnection.HTTP_OK) {
				InputStream is = con.getInputStream();
				in = new BufferedReader(new InputStreamReader(is));

				StringBuilder sb = new StringBuilder();
				String line;
				// readLine drops line terminators, so a multi-line body is joined into one line
				// with no separators.
				while ((line = in.readLine()) != null) {
					sb.append(line);
				}
				responseBody = sb.toString();
				return true;
			}
			
		} catch (SocketTimeoutException e) {
			this.logException(e);
			throw new GNSException(1001);
		} catch (IOException e) {
			this.logException(e);
			throw new GNSException(1001);
		} catch (Exception e) {
			this.logException(e);
			throw new GNSException(1001);
		} finally {
			// This also runs after return true; if closing fails, the GNSException thrown here
			// replaces the successful result.
			try {
				if (in != null)
					in.close();
				if (con != null)
					con.disconnect();
			} catch (IOException e) {
				this.logException(e);
				throw new GNSException(1001);
			} catch (Exception e) {
				this.logException(e);
				throw new GNSException(1001);
			}
		}
		return false;
	}

	/**
	 * User-Agentの設定
	 */
	public final void setUserAgent(String agent){
		// This sets a JVM-wide system property, so it affects the whole process rather than this
		// instance.
		System.setProperty("http.agent", agent);
	}

	/**
	 * 例外情報をログ出力
	 */
	public final void logException(Exception e) {

		e.getStackTrace();
		// log is set only by initialize; before that call, logging a cause or message here throws
		// NullPointerException.
		if (null != e.getCause()) {
			this.log.error(TAG, "Error Causee: " + e.getCause());
		}
		if (null != e.getMessage()) {
			this.log.error(TAG, "Error Msg: " + e.getMessage());
		}

		for (StackTraceElement st : e.getStackTrace()) {
			this.log.error(TAG, st.toString());
		}
	}
}
