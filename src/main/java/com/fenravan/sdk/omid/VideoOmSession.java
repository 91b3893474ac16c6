/*
 * Measurement session for a video ad in a WebView. It adds MediaEvents to the base flow and
 * forwards player progress to the library: start, quartiles, pause, resume, skip, complete,
 * volume, click and player state. A session is created only when verificationResources holds
 * entries. setVideoProperties must run before loaded(), because loaded builds VAST properties from
 * the stored fields. Every media event is ignored while mediaEvents is null, and a library
 * exception is printed when logging is on and reported to the session as a GENERIC error.
 */
package com.fenravan.sdk.omid;

import android.content.Context;
import android.webkit.WebView;

import com.iab.omid.library.cjnet.adsession.AdEvents;
import com.iab.omid.library.cjnet.adsession.AdSession;
import com.iab.omid.library.cjnet.adsession.AdSessionConfiguration;
import com.iab.omid.library.cjnet.adsession.AdSessionContext;
import com.iab.omid.library.cjnet.adsession.CreativeType;
import com.iab.omid.library.cjnet.adsession.ErrorType;
import com.iab.omid.library.cjnet.adsession.ImpressionType;
import com.iab.omid.library.cjnet.adsession.Owner;
import com.iab.omid.library.cjnet.adsession.Partner;
import com.iab.omid.library.cjnet.adsession.media.InteractionType;
import com.iab.omid.library.cjnet.adsession.media.MediaEvents;
import com.iab.omid.library.cjnet.adsession.media.PlayerState;
import com.iab.omid.library.cjnet.adsession.media.Position;
import com.iab.omid.library.cjnet.adsession.media.VastProperties;
import com.mmc.common.MzLog;

public final class VideoOmSession extends OmSession {
	
	/** video property skip 가능 유무 */
	public boolean skippable;
	/** video property skip offset */
	public float skipOffset;
	/** video property media position */
	public Position position;
	/** video property Autoplay 가능 유무 */
	public boolean autoPlay;

	public VideoOmSession(Context context) {
		super(context);
	}
	
	/**
	 * Reported to the library as a click interaction; it does nothing until createMoatObjects has
	 * built mediaEvents.
	 */
	@Override
	public final void click() {
		MzLog.d("OMVideo click");
		if (this.mediaEvents != null) {
			try {
				this.mediaEvents.adUserInteraction(InteractionType.CLICK);
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				sessionError(ErrorType.GENERIC, e.getMessage());
			}
		}
	}
	
	/**
	 * The value goes to the library unchanged; no range check is done here.
	 */
	@Override
	public final void volumeChange(float value) {
		MzLog.d("OMVideo volumeChange : " + value);
		
		if (this.mediaEvents != null) {
			try {
				this.mediaEvents.volumeChange(value);
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				sessionError(ErrorType.GENERIC, e.getMessage());
			}
		}
	}
	
	@Override
	public final void start(float value, float duration) {
		MzLog.d("OMVideo start");
		MzLog.d("OMVideo volume : " + value);
		MzLog.d("OMVideo duration : " + duration);
		if (this.mediaEvents != null) {
			try {
				// Duration 15.5 passes as 15.5, while 0 or a negative duration becomes -1; the
				// volume follows as the second argument.
				this.mediaEvents.start((duration > 0 ? duration : -1), value);
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				sessionError(ErrorType.GENERIC, e.getMessage());
			}
		}
	}
	
	/**
	 * adSession, adEvents, mediaEvents 생성 후 WebView 등록
	 *
	 * @param webView
	 */
	@Override
	public final void createMoatObjects(WebView webView) {
		MzLog.d(logTag + "  createMoatObject");
		
		// Same order as the base version, with mediaEvents added; all three objects come from the
		// one session returned here.
		adSession = createAdSession(webView);
		adEvents = adSession != null ? AdEvents.createAdEvents(adSession) : null;
		// Made from the same session as adEvents, and likewise left null without a session.
		mediaEvents = adSession != null ? MediaEvents.createMediaEvents(adSession) : null;
		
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
		
		// Runs even when no session was built; registerAdView then only logs a failure.
		registerAdView(webView);
	}
	
	@Override
	public final void impression(PlayerState state) {
		MzLog.d("OMVideo impression");
		if (adEvents != null) {
			try {
				// The player state is sent first, inside the same try. If that call throws,
				// impressionOccurred is skipped and a GENERIC error is reported instead.
				updatePlayerState(state);
				adEvents.impressionOccurred();
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				sessionError(ErrorType.GENERIC, e.getMessage());
			}
		}
	}
	
	/**
	 * Only stores the values; nothing reaches the library until loaded() reads them.
	 */
	@Override
	public final void setVideoProperties(boolean isSkip, float skipOffset, Position position, boolean isAutoPlay) {
		this.skippable = isSkip;
		this.skipOffset = skipOffset;
		this.position = position;
		this.autoPlay = isAutoPlay;
	}
	
	@Override
	public final AdSession createAdSession(WebView adWebView) {
		
		MzLog.d(logTag + " getAdSession");

		OmLog.log(new StringBuilder(), logTag, "  getVerificationScriptResource");
		AdSession session = null;
		AdSessionContext adSessionContext;
		AdSessionConfiguration adSessionConfiguration;
		Partner partner;
		try {
			MzLog.d(logTag + "  verificationScriptResources.size() : " + verificationResources.size());
			// With an empty verificationResources list no session is built and null is returned,
			// so adEvents and mediaEvents stay null.
			if (verificationResources.size() > 0) {
				MzLog.d(logTag + "  verificationScriptResources return true");
				
				try {
					partner = Partner.createPartner("ExamplePartner", "3.0.0");
					adSessionContext = null;
					adSessionConfiguration = null;
					// A null WebView yields a null context and configuration, so null is returned,
					// just as with an empty resource list.
					if (adWebView != null) {
						adSessionContext = AdSessionContext.createHtmlAdSessionContext(partner, adWebView, "", "");
						CreativeType type = CreativeType.VIDEO;
						ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
						Owner owner = Owner.NATIVE;
						// Native code owns both impression and media events here, unlike
						// HtmlOmSession, which gives media events no owner.
						adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(type, impressionType, owner, owner, false);
					}
					if ((adSessionContext != null) && (adSessionConfiguration != null)) {
						session = AdSession.createAdSession(adSessionConfiguration, adSessionContext);
					}
					
					MzLog.d(logTag + "  adSessionContext: " + adSessionContext);
					MzLog.d(logTag + "  adSessionConfiguration: " + adSessionConfiguration);
					MzLog.d(logTag + "  session : " + session);
					
				} catch (Exception e) {
					if (MzLog.ISLOG) {
						e.printStackTrace();
					}
				}
			} else {
				MzLog.d(logTag + "  verificationScriptResources return false");
			}
		} catch (Exception e) {
			if (MzLog.ISLOG) {
				e.printStackTrace();
			}
		}
		return session;

	}
	
	/**
	 * Like the other media events, this is a no-op until mediaEvents exists.
	 */
	@Override
	public final void complete() {
		MzLog.d("OMVideo complete");
		if (this.mediaEvents != null) {
			try {
				this.mediaEvents.complete();
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				sessionError(ErrorType.GENERIC, e.getMessage());
			}
			
		}
	}
	
	@Override
	public final void firstQuartile() {
		MzLog.d("OMVideo firstQuartile");
		if (this.mediaEvents != null) {
			try {
				this.mediaEvents.firstQuartile();
			} catch (Exception e) {
				sessionError(ErrorType.GENERIC, e.getMessage());
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
			}
		}
	}
	
	@Override
	public final void loaded() {
		{
			MzLog.d("OMVideo isSkip : " + skippable);
			MzLog.d("OMVideo isAutoPlay : " + autoPlay);
			MzLog.d("OMVideo skipOffset : " + skipOffset);
			// Logging only; the stored position passes unchanged into the VAST properties below.
			if (Position.MIDROLL.equals(position)) {
				MzLog.d("OMVideo position : MIDROLL");
			} else if (Position.POSTROLL.equals(position)) {
				MzLog.d("OMVideo position : POSTROLL");
			} else if (Position.PREROLL.equals(position)) {
				MzLog.d("OMVideo position : PREROLL");
			} else if (Position.STANDALONE.equals(position)) {
				MzLog.d("OMVideo position : STANDALONE");
			}
		}
		try {
			VastProperties properties;
			// skipOffset is used only for skippable media. With skippable true and an offset of 5,
			// the properties carry that 5; with skippable false the offset is ignored.
			if (skippable) {
				properties = VastProperties.createVastPropertiesForSkippableMedia(skipOffset, autoPlay, position);
			} else {
				properties = VastProperties.createVastPropertiesForNonSkippableMedia(autoPlay, position);
			}
			// Any exception here, including the one a null adEvents raises, is printed only when
			// logging is on. Unlike the media events, it is not sent to sessionError.
			adEvents.loaded(properties);
		} catch (Exception e) {
			if (MzLog.ISLOG) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public final void midpoint() {
		MzLog.d("OMVideo midpoint");
		if (this.mediaEvents != null) {
			try {
				this.mediaEvents.midpoint();
			} catch (Exception e) {
				sessionError(ErrorType.GENERIC, e.getMessage());
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public final void pause() {
		MzLog.d("OMVideo pause");
		if (this.mediaEvents != null) {
			try {
				this.mediaEvents.pause();
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				sessionError(ErrorType.GENERIC, e.getMessage());
			}
		}
	}

	@Override
	public final void resume() {
		MzLog.d("OMVideo resume");
		if (this.mediaEvents != null) {
			try {
				this.mediaEvents.resume();
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				sessionError(ErrorType.GENERIC, e.getMessage());
			}
		}
	}

	/**
	 * Sent as its own event; whether a skip is allowed is described only through the properties
	 * given in loaded().
	 */
	@Override
	public final void skipped() {
		MzLog.d("OMVideo skipped");
		if (this.mediaEvents != null) {
			try {
				this.mediaEvents.skipped();
			} catch (Exception e) {
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				sessionError(ErrorType.GENERIC, e.getMessage());
			}
		}
	}

	/**
	 * Quartile calls carry no position or time, so the caller decides when each point is reached.
	 */
	@Override
	public final void thirdQuartile() {
		MzLog.d("OMVideo thirdQuartile");
		if (this.mediaEvents != null) {
			try {
				this.mediaEvents.thirdQuartile();
			}catch(Exception e){
				if (MzLog.ISLOG) {
					e.printStackTrace();
				}
				sessionError(ErrorType.GENERIC, e.getMessage());
			}
		}
	}
	
	/**
	 * Logs the state by name and forwards it when mediaEvents exists; a null or unmatched state
	 * only skips the log line. There is no try here, so a library exception reaches the caller,
	 * which in impression() turns it into a GENERIC error.
	 */
	public final void updatePlayerState(PlayerState $playerState) {
		MzLog.d("OMVideo playerStateChange");
		if (PlayerState.COLLAPSED.equals($playerState)) {
			MzLog.d("OMVideo PlayerState : COLLAPSED");
		} else if (PlayerState.EXPANDED.equals($playerState)) {
			MzLog.d("OMVideo PlayerState : EXPANDED");
		} else if (PlayerState.FULLSCREEN.equals($playerState)) {
			MzLog.d("OMVideo PlayerState : FULLSCREEN");
		} else if (PlayerState.MINIMIZED.equals($playerState)) {
			MzLog.d("OMVideo PlayerState : MINIMIZED");
		} else if (PlayerState.NORMAL.equals($playerState)) {
			MzLog.d("OMVideo PlayerState : NORMAL");
		}
		
		if (this.mediaEvents != null) {
			this.mediaEvents.playerStateChange($playerState);
		}
	}
	
	
}
