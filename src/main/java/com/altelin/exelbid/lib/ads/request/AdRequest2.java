/*
 * Gathers the query parameters and the language header for an ad request, on top of the addParam
 * and addHeader of NetworkRequest. Callers first set values for this request, such as keywords,
 * COPPA, an ad unit id and a location. They then call applyAdInfo, which copies device, app,
 * carrier, screen and identifier data from an AdInfo into parameters under the short keys declared
 * here. The keywords map and the coppaSet flag carry state between calls: applyAdInfo folds the
 * keywords into "q" and leaves out location and UID once COPPA was set, so those calls must come
 * first. prepareRequest then adds Accept-Language from the device locale.
 */
package com.altelin.exelbid.lib.ads.request;

import android.content.Context;
import android.graphics.Point;
import android.location.Location;
import android.os.LocaleList;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altelin.exelbid.lib.ads.AdInfo;
import com.altelin.exelbid.lib.common.SdkConfig;
import com.altelin.exelbid.lib.network.NetworkRequest;
import com.altelin.exelbid.lib.network.RequestCallback;
import com.altelin.exelbid.lib.uid20.Uid20Manager;
import com.altelin.exelbid.lib.utils.Checks;
import com.altelin.exelbid.lib.utils.DateTimeUtils;
import com.altelin.exelbid.lib.utils.LocationUtils;
import com.altelin.exelbid.lib.utils.PlayServicesUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import lib.page.core.StringHelpers;
import lib.page.core.LogStringUtils;

/**
 * <p>광고 요청 파라미터를 구성하는 abstract 클래스</p>
 */
abstract public class AdRequest2<T> extends NetworkRequest<T> {
    /**
     * 광고 기기명 (모델명)
     */
    public static final String DEVICE_NAMES_TAG_KEY = "dn";
    /**
     * SDK 버전
     */
    public static final String SDK_VERSION_TAG_KEY = "sv";
    /**
     * 앱 번들명
     */
    public static final String BUNDLE_TAG_KEY = "bundle";
    /**
     * OS 버전
     */
    public static final String OS_VERSION_TAG_KEY = "ov";
    /**
     * OS 명칭
     */
    public static final String OS_TAG_KEY = "o";
    /**
     * Carries the keyword string made by buildKeywords: key:value pairs separated by commas, in
     * the order the HashMap yields them.
     */
    public static final String QUERY_TAG_KEY = "q";
    /**
     * 이동통신사 ISO 국가 정보
     */
    public static final String COUNTRY_ISO_TAG_KEY = "iso";
    /**
     * 통신사 국가코드
     */
    public static final String MCC_TAG_KEY = "mcc";
    /**
     * 통신사 네트워크 코드
     */
    public static final String MNC_TAG_KEY = "mnc";
    public static final String CARRIER_NAME_TAG_KEY = "cn";
    /**
     * One value holds both coordinates, written as "latitude,longitude".
     */
    public static final String LATITUDE_TAG_KEY = "ll";
    /**
     * Milliseconds from the fix time to the moment addLocation runs, as computed by
     * getLocationAge.
     */
    public static final String LOCATION_AGE_TAG_KEY = "llf";
    /**
     * The accuracy of the Location, truncated to an int.
     */
    public static final String LOCATION_PRECISION_TAG_KEY = "lla";
    /**
     * A code from "1" to "4", chosen by getLocationType.
     */
    public static final String LOCATION_PROVIDER_TAG_KEY = "lltype";
    /**
     * 광고 단위 ID
     */
    public static final String DEVICE_ID_TAG_KEY = "id";
    /**
     * 단말에서 설정한 Font size
     */
    public static final String FONT_SCALE_TAG_KEY = "fos";
    /**
     * 요청 언어 헤더
     */
    public static final String LANGUAGE_TAG_KEY = "Accept-Language";
    /**
     * 앱 버전
     */
    public static final String APP_VERSION_TAG_KEY = "av";
    /**
     * 시간대
     */
    public static final String TIME_ZONE_TAG_KEY = "z";
    /**
     * Wifi 스캔 권한이 있을 경우 1 셋팅
     */
    public static final String IP_ADDRESS_TAG_KEY = "wsp";
    /**
     * 네트워크 연결 타입
     */
    public static final String PHONE_TYPE_TAG_KEY = "ct";
    /**
     * Width and height are taken from the x and y of the Point passed to setScreenSize.
     */
    public static final String SCREEN_WIDTH_TAG_KEY = "w";
    public static final String SCREEN_HEIGHT_TAG_KEY = "h";
    public static final String SCREEN_DENSITY_TAG_KEY = "sc_a";
    /**
     * Sent only as "1" and only by setMraid(true); setMraid(false) adds nothing.
     */
    public static final String MRAID_SUPPORTED_TAG_KEY = "mr";
    public static final String DONOT_TRACK_TAG_KEY = "dnt";
    public static final String COPPA_TAG_KEY = "coppa";
    public static final String INSTL_TAG_KEY = "instl";
    /**
     * uid and uid_type are always added together, by setUid.
     */
    public static final String UID_TAG_KEY = "uid";
    public static final String UID_TYPE_TAG_KEY = "uid_type";
    /**
     * These two go into the keyword map, not straight into the parameters, so they reach the
     * server inside "q".
     */
    public static final String E_GENDER_TAG_KEY = "e_gender";
    public static final String E_YOB_TAG_KEY = "e_yob";
    public static final String REWARDED_TAG_KEY = "rewarded";
    public static final String TEST_MODE_TAG_KEY = "test";
    /**
     * A zero or negative time is sent as "0".
     */
    public static final String TIMER_TAG_KEY = "timer";
    public static final String UID_TOKEN_KEY = "uidtoken";

    /**
     * Sent as the "id" parameter when applyAdInfo runs; it stays null unless withAdUnitId was
     * called.
     */
    protected String adUnitId;
    /**
     * A location supplied by the caller, which addLocation weighs against the device's last known
     * fix.
     */
    protected Location location;

    /**
     * Any call to setCoppa sets this to true, even setCoppa(false), and applyAdInfo then adds no
     * location and no UID.
     */
    private boolean coppaSet = false;

    /**
     * Filled by addKeyword and read only by buildKeywords; adding a key again replaces its earlier
     * value.
     */
    private HashMap<String, String> keywords = new HashMap<>();

    /**
     * 생성자
     * @param context 애플리케이션 Context
     * @param callback 요청 콜백
     */
    public AdRequest2(Context context, RequestCallback callback) {
        super(context, callback);
    }

    /**
     * 모델명을 추가한다.
     * <p>
     *     addParam call
     * </p>
     * @param model 모델명
     */
    public void addDeviceNames(String... model) {
        // Joins the names with commas: ("a","b","c") gives "a,b,c" and a single name gives no
        // comma, while null or no arguments add no parameter.
        StringBuilder deviceNamesBuilder = new StringBuilder();
        if (model != null && model.length >= 1) {
            for (int i = 0; i < model.length - 1; ++i) {
                deviceNamesBuilder.append(model[i]);
                deviceNamesBuilder.append(",");
            }

            // The last name is added after the loop, so the result has no trailing comma.
            deviceNamesBuilder.append(model[model.length - 1]);
            this.addParam(DEVICE_NAMES_TAG_KEY, deviceNamesBuilder.toString());
        }
    }

    /**
     * 타깃 키워드를 추가한다.
     * @param key 파라미터 키 값
     * @param value 파라미터 Value 값
     */
    public void addKeyword(String key, String value) {
        // Nothing is sent here; the map only reaches the request when applyAdInfo builds "q", so
        // keywords must be added before that call.
        this.keywords.put(key, value);
    }

    /**
     * 사용자 기기 UID 정보 Add
     * @param uidType 수집된 UID 종류
     * @param uid 사용자 기기의 광고 식별자 값
     */
    public void setUid(String uidType, String uid) {
        this.addParam(UID_TAG_KEY, uid);
        this.addParam(UID_TYPE_TAG_KEY, uidType);
    }

    public void setVersion(String version) {
        this.addParam("v", version);
    }

    public void setAppVersion(String appVersion) {
        this.addParam(APP_VERSION_TAG_KEY, appVersion);
    }

    public void setBundle(String bundle) {
        // A null or empty bundle adds no parameter.
        if (!TextUtils.isEmpty(bundle)) {
            this.addParam(BUNDLE_TAG_KEY, bundle);
        }

    }

    public void setCarrierName(String carrierName) {
        this.addParam(CARRIER_NAME_TAG_KEY, carrierName);
    }

    public void setCountryIso(String countryIso) {
        // In developer mode the country is always "kr", whatever the device reports.
        if (SdkConfig.isDeveloper()) {
            countryIso = "kr";
        }

        this.addParam(COUNTRY_ISO_TAG_KEY, countryIso);
    }

    public void setQuery(String query) {
        this.addParam(QUERY_TAG_KEY, query);
    }

    public void setMcc(String mcc) {
        // Keeps at most the first three characters: "45005" gives "450", "45" stays "45", and null
        // gives an empty string.
        String networkCode = "";
        if (mcc != null) {
            networkCode = mcc.substring(0, this.getMccLength(mcc));
        }

        // Developer mode replaces any value with "450".
        if (SdkConfig.isDeveloper()) {
            networkCode = "450";
        }

        this.addParam(MCC_TAG_KEY, networkCode);
    }

    public void setMnc(String mnc) {
        String networkCode = "";
        if (mnc != null) {
            // Keeps everything after the first three characters: "45005" gives "05", and a string
            // of three or fewer characters gives "".
            networkCode = mnc.substring(this.getMccLength(mnc));
        }

        if (SdkConfig.isDeveloper()) {
            networkCode = "05";
        }

        this.addParam(MNC_TAG_KEY, networkCode);
    }

    public void setOs(String os) {
        this.addParam(OS_TAG_KEY, os);
    }

    public void setOsVersion(String osVersion) {
        this.addParam(OS_VERSION_TAG_KEY, osVersion);
    }

    public void setSdkVersion(String sdkVersion) {
        this.addParam(SDK_VERSION_TAG_KEY, sdkVersion);
    }

    public void setTimeZone(String timeZone) {
        this.addParam(TIME_ZONE_TAG_KEY, timeZone);
    }

    public void setUidToken(String uidToken) {
        this.addParam(UID_TOKEN_KEY, uidToken);
    }

    public void setCoppa(boolean set) {
        this.addParam(COPPA_TAG_KEY, set ? "1" : "0");
        // Records that COPPA was set, which changes what applyAdInfo sends.
        this.coppaSet = true;
    }

    public void setInstl(boolean set) {
        // False adds nothing, rather than "0".
        if (set) {
            this.addParam(INSTL_TAG_KEY, "1");
        }

    }

    public  void setKeywordGender(boolean set) {
        addKeyword(E_GENDER_TAG_KEY, set ? "M" : "F");
    }

    public void setKeywordYob(String yob) {
        addKeyword(E_YOB_TAG_KEY, yob);
    }

    public void setRewarded(boolean set) {
        this.addParam(REWARDED_TAG_KEY, set ? "1" : "0");
    }

    public void setTestMode(boolean set) {
        this.addParam(TEST_MODE_TAG_KEY, set ? "1" : "0");
    }

    public void setTimer(int time) {
        int t = 0;
        // Clamps at zero: -5 is sent as "0" and 30 as "30".
        if (time > 0) {
            t = time;
        }
        this.addParam(TIMER_TAG_KEY, String.valueOf(t));
    }

    /**
     * Returns this for chaining; the id is only read later, by applyAdInfo.
     */
    public AdRequest2 withAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public AdRequest2 withLocation(Location location) {
        this.location = location;
        return this;
    }

    /**
     * Called only from applyAdInfo; adds "1" when permitted and nothing otherwise.
     */
    private void setWifiScanPermitted(boolean permitted) {
        if (permitted) {
            this.addParam(IP_ADDRESS_TAG_KEY, "1");
        }

    }

    public void setMraid(boolean set) {
        if (set) {
            this.addParam(MRAID_SUPPORTED_TAG_KEY, "1");
        }
    }

    /**
     * 광고 표출 타깃 설정 키 및 Value 값 Add
     * @return String (타깃 키:타깃값)
     */
    private String buildKeywords() {
        String keywordsString = "";
        if (this.keywords == null) {
            return keywordsString;
        }

        String key;
        String value;
        // The update clause runs after each body pass, so the body first adds a separator and then
        // the update appends key, ":" and value; with {a=1, b=2} the first pass adds no comma and
        // the second adds one before its pair.
        for (Iterator<String> iterator = this.keywords.keySet().iterator(); iterator.hasNext(); keywordsString = StringHelpers.concatFour(keywordsString, key, ":", value)) {
            key = iterator.next();
            value = this.keywords.get(key);
            // A comma comes before each pair but the first, since the string is still empty on the
            // first pass.
            if (!TextUtils.isEmpty(keywordsString)) {
                keywordsString = LogStringUtils.concatStrings(keywordsString, ",");
            }
        }

        return keywordsString;
    }

    public void setDoNotTrack(boolean set) {
        this.addParam(DONOT_TRACK_TAG_KEY, set ? "1" : "0");
    }

    public void addLocation(@Nullable Location location) {
        // When location is disabled for this context, no location parameter is added, even if a
        // location was passed in.
        if (SdkConfig.isLocationDisable(getContext())) {
            return;
        }
        // Reads the device's last known fix; the arguments are passed through as they stand.
        Location fetchLocation = LocationUtils.getLastKnownLocation(getContext(), 6, SdkConfig.DEFAULT_LOCATION_AWARENESS);

        // The fetched fix replaces the caller's when the caller gave none or the fetched time is
        // not older: caller at 1000 ms and fetched at 1500 ms picks the fetched one, and equal
        // times also pick it.
        if (fetchLocation != null && (location == null || fetchLocation.getTime() >= location.getTime())) {
            location = fetchLocation;
        }

        if (location != null) {
            this.addParam(LATITUDE_TAG_KEY, location.getLatitude() + "," + location.getLongitude());
            // The accuracy is truncated, so 12.7 is sent as "12".
            this.addParam(LOCATION_PRECISION_TAG_KEY, String.valueOf((int) location.getAccuracy()));
            this.addParam(LOCATION_AGE_TAG_KEY, String.valueOf(getLocationAge(location)));
            this.addParam(LOCATION_PROVIDER_TAG_KEY, getLocationType(location, fetchLocation));
            // This reference comparison tells whether the chosen fix is the one fetched here, and
            // if so "llsdk" is set to "1".
            if (location == fetchLocation) {
                this.addParam("llsdk", "1");
            }
        }

    }

    public void setScreenSize(@NonNull Point screenSize) {
        this.addParam(SCREEN_WIDTH_TAG_KEY, String.valueOf(screenSize.x));
        this.addParam(SCREEN_HEIGHT_TAG_KEY, String.valueOf(screenSize.y));
    }

    private String getLocationType(Location location, Location fetchLocation) {
        // "gps" gives "1" and "network" gives "2"; any other provider gives "4" for the fetched
        // fix and "3" for a location from the caller.
        return "gps".equals(location.getProvider()) ? "1" : ("network".equals(location.getProvider()) ? "2" : (location == fetchLocation ? "4" : "3"));
    }

    public void setDeviceId(String deviceId) {
        this.addParam(DEVICE_ID_TAG_KEY, deviceId);
    }

    private void setFontScale(float scale) {
        this.addParam(FONT_SCALE_TAG_KEY, String.valueOf(scale));
    }

    public static int getLocationAge(Location location) {
        Checks.checkNotNull(location);
        long locationTimeMillis = location.getTime();
        long currentTimeMillis = System.currentTimeMillis();
        // Age in milliseconds: a fix taken 2000 ms before now gives 2000, and the long difference
        // is cast to int.
        return (int) (currentTimeMillis - locationTimeMillis);
    }

    public void setScreenDensity(float screenDensity) {
        // Sent as the float's text, so 2.75 becomes "2.75".
        this.addParam(SCREEN_DENSITY_TAG_KEY, screenDensity + "");
    }

    /**
     * <p>네트워크 연결 타입을 설정한다.</p>
     * @param creativeType 네트워크 연결 타입
     */
    public void setCreativeType(AdInfo.NetworkType creativeType) {
        // The enum's toString is sent under "ct"; a null argument throws a NullPointerException.
        this.addParam(PHONE_TYPE_TAG_KEY, creativeType.toString());
    }

    /**
     * <p>요청 언어 헤더를 설정한다.</p>
     */
    @Override
    public void prepareRequest() {
        // The superclass setup runs before the language header is added.
        super.prepareRequest();
        String language = "";
        String country = "";
        LocaleList localeList = getContext().getResources().getConfiguration().getLocales();
        Locale systemLocale = null;
        // The first entry of the configuration's locale list is the preferred one; an empty list
        // leaves systemLocale null.
        if(localeList.size() > 0) {
            systemLocale = localeList.get(0);
        }

        // Falls back to Locale.getDefault when the list is empty or its first locale has a blank
        // language.
        if (systemLocale != null && (!systemLocale.getLanguage().trim().isEmpty())) {
            language = systemLocale.getLanguage().trim();
            country = systemLocale.getCountry().trim();
        } else {
            language = Locale.getDefault().getLanguage().trim();
            country = Locale.getDefault().getCountry().trim();
        }

        // The header is added only when a language was found, and only the language code is sent.
        if(!language.isEmpty()) {
            this.addHeader(LANGUAGE_TAG_KEY, language);
        }
    }

    public void applyAdInfo(AdInfo adInfo) {
        // Uses the id given to withAdUnitId, or null if it was never set.
        this.setDeviceId(adUnitId);
        this.setSdkVersion(adInfo.getSdkVersion());
        this.addDeviceNames(adInfo.getDeviceManufacturer(), adInfo.getDeviceModel(), adInfo.getDeviceProduct());
        this.setBundle(adInfo.getAppPackageName());
        this.setOsVersion(adInfo.getDeviceOsVersion());
        // The keyword string is built at this point, so keywords added after applyAdInfo are never
        // sent.
        this.setQuery(this.buildKeywords());
        this.setTimeZone(DateTimeUtils.getTimeZoneOffsetString());
        // The value sent under "o" is the orientation string from adInfo.
        this.setOs(adInfo.getOrientationString());
        this.setScreenSize(adInfo.getDeviceDimensions());
        this.setScreenDensity(adInfo.getDensity());
        this.setMcc(adInfo.getMcc());
        this.setMnc(adInfo.getMnc());
        this.setCountryIso(adInfo.getIsoCountryCode());
        this.setCarrierName(adInfo.getNetworkOperatorName());
        this.setCreativeType(adInfo.getActiveNetworkType());
        this.setAppVersion(adInfo.getAppVersion());
        this.setFontScale(adInfo.getFontScale());
        String udidType = "";
        String uid = adInfo.getDeviceId();
        udidType = adInfo.getUidType();

        // If advertising info is not loaded yet and Play Services is available, it is fetched
        // synchronously, and on a non-null result the id and type are read again from adInfo.
        if(!adInfo.isAdvertisingInfoSet() && PlayServicesUtils.isPlayServicesAvailable(getContext())) {
            if(PlayServicesUtils.fetchAdvertisingInfoSync(getContext()) != null) {
                uid = adInfo.getDeviceId();
                udidType = adInfo.getUidType();
            }
        }

        // Location and UID are added only while setCoppa has never been called.
        if(this.coppaSet == false) {
            this.addLocation(this.location);
            this.setUid(udidType, uid);
        }

        this.setDoNotTrack(adInfo.isDoNotTrackSet());
        this.setWifiScanPermitted(adInfo.hasWifiScanPermission());
        // The token comes from the Uid20Manager singleton for this request's context.
        this.setUidToken(Uid20Manager.getInstance(this.context).getUid20Token());
    }

    private int getMccLength(String mcc) {
        // Capping at the length keeps both substring calls in range for strings shorter than three
        // characters.
        return Math.min(3, mcc.length());
    }
}
