/*
 * Base controller for one measurement session. request() activates the OMID library and starts the
 * script request. createMoatObjects() then builds the AdSession and AdEvents through the
 * subclass's createAdSession and registers the WebView, and event methods forward to the library
 * until finishSession() ends the session. Progress and failures go out as integer states through
 * sendState, to the handler that request() sets up. Library calls are wrapped so that failures are
 * logged rather than thrown, and the video hooks are empty here for subclasses to override.
 */
package com.fenravan.sdk.omid;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.iab.omid.library.cjnet.Omid;
import com.iab.omid.library.cjnet.adsession.AdEvents;
import com.iab.omid.library.cjnet.adsession.AdSession;
import com.iab.omid.library.cjnet.adsession.ErrorType;
import com.iab.omid.library.cjnet.adsession.media.MediaEvents;
import com.iab.omid.library.cjnet.adsession.media.PlayerState;
import com.iab.omid.library.cjnet.adsession.media.Position;
import com.fenravan.sdk.bridge.AdSessionStarter;
import com.fenravan.sdk.bridge.OmConfig;
import com.fenravan.sdk.network.ConnectionTask;
import com.fenravan.sdk.request.ScriptRequest;
import com.mmc.common.MzLog;

import java.util.ArrayList;

/**
 * OM세션 controller base 클래스
 *
 */
public abstract class OmSession {

	public String logTag = "MZ_OMCommon";

	public Context context = null;
	public AdSession adSession = null;
	/**
	 * Guards finishSession; it is false from construction and is cleared again when the session is
	 * finished.
	 */
	public boolean sessionStarted = false;

	/** 광고 이벤트 전달 객체 */
	public AdEvents adEvents = null;
	/** 비디오 정보 전달 하는 객체 */
	public MediaEvents mediaEvents = null;
	/**
	 * Emptied on every request(); VideoOmSession creates a session only when this list holds
	 * entries.
	 */
	public ArrayList verificationResources = new ArrayList();
	public OmConfig config;

	public OmSession(Context context) {
		MzLog.d("OMCommon init");
		this.context = context;
		this.sessionStarted = false;

		String appVersion = Omid.getVersion();
		MzLog.d(logTag + " appVersion : " + appVersion);
	}

	/**
	 * This hook and the other empty video methods do nothing here; VideoOmSession overrides them.
	 */
	public void setVideoProperties(boolean isSkip, float skipOffset, Position position, boolean isAutoPlay) {

	}

	public void volumeChange(float value) {

	}

	public void start(float value, float duration) {

	}

	/**
	 * OM handler 상태 전달
	 *
	 * @param state
	 *            OM state
	 */
	public final void sendState(int state) {
		// Until request() has run there is no handler, so states are dropped without notice;
		// otherwise each call sends a fresh Message whose what field carries the state code.
		if (handler != null) {
			Message msg = new Message();
			msg.what = state;
			handler.sendMessage(msg);
		}
	}

	public OmSessionHandler handler = null;
	public AdSessionStarter mediaConfig;

	public final void request() {
		Context context = this.context;
		// The handler is created before activation so that the failure state sent from the catch
		// block below has somewhere to go.
		OmSessionHandler handler = new OmSessionHandler(this);
		this.handler = handler;
		MzLog.d(logTag + " request");
		{
			String version = Omid.getVersion();
			MzLog.d(logTag + " Version : " + version);
			boolean isActive = Omid.isActive();
			MzLog.d(logTag + " isActive : " + isActive);
		}
		// Clears resources from any earlier request so that a new session starts from an empty
		// list.
		this.verificationResources = new ArrayList();
		try {
			Omid.activate(context);
			requestOmSdk(context);
		} catch (IllegalArgumentException e) {
			sendState(1);
			if (MzLog.ISLOG) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * OMSDK 요청
	 */
	public final void requestOmSdk(Context context) {
		MzLog.d(logTag + "  requestOMSDK");
		ScriptRequest[] omRequestArr = new ScriptRequest[1];
		Message msg = new Message();
		ScriptRequest sdkRequest = new ScriptRequest();

		// The result of this request goes to OmResultHandler, which reports back through
		// sendState.
		sdkRequest.listener = new OmResultHandler(this);

		omRequestArr[0] = sdkRequest;

		// The Handler is bound to the calling thread's Looper, so request() has to run on a thread
		// that has one, such as the main thread.
		Handler uiHandler = new Handler();
		ConnectionTask connectionTask = new ConnectionTask(context, uiHandler);
		connectionTask.execute(omRequestArr);
	}

	/**
	 * adSession, adEvents 생성 후 WebView 등록
	 *
	 * @param webView
	 */
	public void createMoatObjects(WebView webView) {
		MzLog.d(logTag + "  createMoatObject");

		// createAdSession may return null, and AdEvents is built only from a real session.
		adSession = createAdSession(webView);
		adEvents = adSession != null ? AdEvents.createAdEvents(adSession) : null;

		if (adEvents == null) {
			OmLog.log(new StringBuilder(), logTag, "  createOmObject adEvents fail");
		} else {
			OmLog.log(new StringBuilder(), logTag, "  createOmObject adEvents success");
		}

		if (adSession == null) {
			OmLog.log(new StringBuilder(), logTag, "  createOmObject adSession fail");
		} else {
			OmLog.log(new StringBuilder(), logTag, "  createOmObject adSession success");
		}

		// Runs even when creation failed; with a null adSession it only logs a failure.
		registerAdView(webView);
	}

	public abstract AdSession createAdSession(WebView webView);

	public void impression(PlayerState state) {
		OmLog.log(new StringBuilder(), logTag, "  impression");
		if (this.adEvents != null) {
			try {
				this.adEvents.impressionOccurred();
				MzLog.d("OMimpression success");
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				MzLog.d("OMimpression fail ");
			}
		} else {
			MzLog.d("OMimpression fail ");
		}
	}

	/**
	 * Sends the plain loaded event; VideoOmSession replaces this with a version that carries VAST
	 * properties.
	 */
	public void loaded() {
		OmLog.log(new StringBuilder(), logTag, "  loaded");
		if (this.adEvents != null) {
			try {
				MzLog.d(logTag + "  loaded");
				this.adEvents.loaded();
				MzLog.d(logTag + "  loaded success");
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				OmLog.log(new StringBuilder(), logTag, "  loaded fail");
			}
		} else {
			OmLog.log(new StringBuilder(), logTag, "  loaded fail");
		}
	}

	/**
	 * 웹뷰 객체를 adSession에 등록한다.
	 */
	public final void registerAdView(WebView adWebView) {
		OmLog.log(new StringBuilder(), logTag, "  registerAdView");
		if (this.adSession != null) {
			try {
				this.adSession.registerAdView(adWebView);
				MzLog.d(logTag + "  registerAdView success");
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				OmLog.log(new StringBuilder(), logTag, "  registerAdView fail");
			}
		} else {
			OmLog.log(new StringBuilder(), logTag, "  registerAdView fail");
		}
	}

	/**
	 * OMSDK session 종료
	 */
	public final void finishSession() {
		OmLog.log(new StringBuilder(), logTag, "  sessionFinish");
		// Acts only while sessionStarted is true and clears the flag first, so calls after the
		// first do nothing.
		if (sessionStarted) {
			sessionStarted = false;
			if (this.adSession != null) {
				try {
					this.adSession.finish();
					// The session is dropped and state 4 is sent only after finish() returns; if
					// finish() throws, adSession is kept and state 5 is sent instead.
					this.adSession = null;
					sendState(4);
					MzLog.d(logTag + "  sessionFinish success");
				} catch (Exception e) {
					if (MzLog.ISLOG) {
						e.printStackTrace();
					}
					sendState(5);
					OmLog.log(new StringBuilder(), logTag, "  sessionFinish fail");
				}
			} else {
				// With no session, state 4 is still sent, so the handler sees the same result as a
				// successful finish.
				this.adSession = null;
				sendState(4);
				OmLog.log(new StringBuilder(), logTag, "  sessionFinish fail");
			}
		}
	}

	/**
	 * OMSDK Error 기록
	 */
	public final void sessionError(ErrorType errorType, String message) {
		// The error is recorded in the library only when a session exists; the message is logged
		// in both cases.
		if (adSession != null) {
			adSession.error(errorType, message);
		}
		MzLog.d(logTag + "  sessionError : " + message);
	}

	// //////////////////VIDEO//////////////////////

	public void pause() {

	}

	public void midpoint() {

	}

	public void firstQuartile() {

	}

	public void complete() {

	}

	public void click() {

	}

	public void resume() {

	}

	public void skipped() {

	}

	public void thirdQuartile() {

	}

}
