/*
 * Checked exception that carries a numeric error code and a message. The int constructor fills the
 * message from a fixed table of English texts in getMessageForCode. The String constructor keeps
 * the given text and sets the code to 30002. Both constructors call super() with no text, so
 * getMessage is overridden to return the stored field instead.
 */
package jp.co.privonia.gnadsdk.common;

/** 例外クラス<br>
 * 例外時のエラーコードからデフォルトメッセージを取得する。<br>
 * エラーメッセージ文字列を直接指定することも可能。 
 */

public class GNSException extends Exception {
	
	/**
	 * The table groups codes by range: 1xxx network and zone, 105xx playback, 2xxxx VAST and media
	 * file, 3000x app id and banner data, 8xxxx and 9001 ADNW and general errors.
	 */
	public final int errorCode;
	public final String message;
	
	/** エラーコードによる例外生成
	 * @param errorCode エラーコード
	 */
	public GNSException(int errorCode) {
		super();
		this.errorCode = errorCode;
		// For example, new GNSException(1001) gets "Network error.", while a code missing from the
		// table, such as 42, gets the generic exception text.
		this.message = getMessageForCode(errorCode);
	}

	/** エラーメッセージ指定による例外生成
	 * @param message エラーメッセージ文字列
	 */
	public GNSException(String message) {
		super();
		// 30002 is the code whose table text is "Invalid banner data.", but the message stored
		// here is the text the caller passed in.
		errorCode = 30002;
		this.message = message;
	}

	@Override
	public final String getMessage(){
		// This returns null when the String constructor was given null.
		return message;
	}
	
	/** エラーコードからデフォルトメッセージを取得する。
	 * @param errCode エラーコード
	 * @return デフォルトエラーメッセージ文字列
	 */
	public String getMessageForCode(int errCode){
		// エラーメッセージ
		String ret;
		if(errCode == 1001){
			ret="Network error.";
		}else if(errCode == 1011){
			ret="statuscode is not ok.";
		}else if(errCode == 1101){
			ret="Could not get Zone information.";
		}else if(errCode == 1201){
			ret="Could not get Zone Adsource.";
		}else if(errCode == 10531){
			ret="Ad playback limit exceeded.";
		}else if(errCode == 10511){
			ret="Ad is not ready.";
		}else if(errCode == 10521){
			ret="You are already playing.";
		}else if(errCode == 10541){
			ret = "Ad could not be acquired due to ad distribution ratio.";
		}else if(errCode == 30001){
			ret = "App Id is required.";
		}else if(errCode == 30002){
			ret = "Invalid banner data.";
		}else if(errCode == 30003){
			ret = "Banner data is empty.";
		}else if(errCode == 80001){
			ret="Failed to initialize ADNW.";
		}else if(errCode == 80011){
			ret="ADNW stock outage occurred.";
		}else if(errCode == 80021){
			ret="ADNW ad playback failed.";
		}else if(errCode == 80031){
			ret="ADNW ad playback ended failing.";
		}else if(errCode == 80041){
			ret="I failed to grant ADNW's reward to you.";
		}else if(errCode == 81001){
			ret="ADNW could not be loaded within a certain period of time.";
		}else if(errCode == 81011){
			ret="GNAdSDK and adapter version are not compatibility. ";
		}else if(errCode == 89001){
			ret="An error occurred in ADNW.";
		}else if(errCode == 9001){
			ret="An error occurred.";
		}else if(errCode == 20001){
			ret = "The VastUrl request failed.";
		}else if(errCode == 20011){
			ret = "The format of VastXml is invalid.";
		}else if(errCode == 20021){
			ret = "Vast tracking event request failed.";
		}else if(errCode == 21001){
			ret = "The MediaFile request failed.";
		}else if(errCode == 21011){
			ret = "MediaFile is larger than the disk cap.";
		}else {
			ret = "An exception error occurred.";
		}
		return ret;
	}
}
