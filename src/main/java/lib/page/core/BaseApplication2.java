/*
 * Application subclass that sets up process-wide state at startup. This covers Firebase,
 * notification channel pruning, topic subscriptions, remote-config values copied into
 * SharedPreferenceManager, and static context and manager handles. Lifecycle callbacks track the
 * most recent activity so static helpers can reach it. It also drives app-open ads:
 * showAdIfAvailable supplies the config and key list, and the inner AppOpenAdManager queues
 * eligible keys and loads one ad at a time, moving down the queue on failure. Each stage posts an
 * AppOpenAdEvent on EventBus with a numeric code; refreshOpenAd does nothing until
 * showAdIfAvailable has filled the queue once.
 */
package lib.page.core;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdValue;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import lib.page.core.config.DefaultConfigModel;
import lib.page.core.config.NotificationConfig;
import lib.page.core.events.AppOpenAdEvent;
import lib.page.core.util.AdRevenueLogger;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.page.core.util.FirebaseOpenAdConfig;
import lib.page.core.util.ScreenStateManager;

import org.greenrobot.eventbus.EventBus;

public class BaseApplication2 extends Application {
    public static boolean RESUME_ACTIVITY = false;

    /**
     * Both ids are built from the package name in onCreate and are null before it runs. The
     * channel cleanup keeps them.
     */
    public static String SERVICE_CHANNEL_ID;
    public static String RECEIVE_CHANNEL_ID;

    /**
     * These action strings are prefixed with the package name and filled in onCreate.
     */
    public static String INTENT_ACTION_REFRESH_CONTENT;
    public static String INTENT_ACTION_CONTENT_POPUP_ACTIIVTY;
    public static String INTENT_ACTION_MAIN_ACTIIVTY;

    public static boolean COMPATIBLE_ANDROID_GO = true;

    public static int DELIVERY_VERSION = 0;
    public static String DELIVERY_DB_KEY = "";
    public static String DELIVERY_DB_PATH = "";
    public static int DELIVERY_SAMPLE_CODE = -1;

    /**
     * Assigned in onCreate and null until then, like mAppContext below.
     */
    protected static BaseAppManager mBaseAppManager;

    protected static Context mAppContext;

    /** Same as getAppContext() and getBaseAppManager(), for Kotlin callers. */
    public static Context appContext;
    public static BaseAppManager baseAppManager;

    public static long DELAY_TIME;

    public static boolean flagWriteHistory = true;

    public static enum AppStatus {
        READY, RESUME, BACKGROUND, DESTROY,
    }

    public static enum ModeType {
        APP_MODE, LOCK_MODE,
    }

    public static final int PERMISSION_POPUP_NULL = -1;
    public static final int PERMISSION_POPUP_SPLASH = 0;
    public static final int PERMISSION_POPUP_MAIN = 1;
    public static final int PERMISSION_POPUP_ALWAYS = 2;
    private Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    public static AppStatus status = AppStatus.READY;
    public static ModeType mode = ModeType.APP_MODE;

    /**
     * First FCM topic subscribed in onCreate. The package name is the second.
     */
    public String pushId = "CNRS_ALL";

    /**
     * Created in onCreate, so showAdIfAvailable and refreshOpenAd must only be called after
     * onCreate.
     */
    private AppOpenAdManager appOpenAdManager;

    /**
     * The tag carries the inner AppOpenAdManager's simple name and is shared by the outer class's
     * ad logs.
     */
    private String LOG_TAG = AppOpenAdManager.class.getSimpleName();
    /**
     * Replaced on every created, started or resumed activity and never cleared on pause, stop or
     * destroy. It can therefore point to a stopped activity until that activity is collected.
     */
    public WeakReference<Activity> currentActivity = null;

    /**
     * Returns the instance stored in onCreate, or null before that.
     */
    public static BaseApplication2 getInstance() {
        return application;
    }

    static BaseApplication2 application;

    /**
     * True in the app's default process (named after the package), false in its ":suffix"
     * processes.
     */
    public static boolean isMainProcess2(Context context) {
        // Application.getProcessName exists from API 28. On older devices, or when it yields null,
        // BaseApplication.isMainProcess decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null) {
                return processName.equals(context.getPackageName());
            }
        }
        return BaseApplication.isMainProcess(context);
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public static BaseAppManager getBaseAppManager() {
        return mBaseAppManager;
    }

    /**
     * Null until setMainClass runs, and getMainClass dereferences it directly, so setMainClass
     * must be called first.
     */
    public static WeakReference<Activity> mainClassWeak;

    public static Activity getMainClass() {
        return mainClassWeak.get();
    }

    public static void setMainClass(Activity activity) {
        mainClassWeak = new WeakReference<>(activity);
    }

    @Nullable
    public static Activity getCurrentActivity() {
        if (getInstance() == null) {
            return null;
        }
        BaseApplication2 instance = BaseApplication2.getInstance();
        if (instance == null) {
            return null;
        }
        // Null when no lifecycle callback has fired yet. The referenced activity may also have
        // been collected, in which case get returns null.
        Reference<Activity> weakReference = instance.currentActivity;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    /**
     * Records the throwable to Crashlytics and ignores any exception raised while recording, so
     * the handler itself never throws.
     */
    public class UncaughtExceptionHandler implements java.lang.Thread.UncaughtExceptionHandler {
        public void uncaughtException(Thread t, Throwable e) {
            try {
                FirebaseCrashlytics crash = FirebaseCrashlytics.getInstance();
                crash.recordException(e);
            } catch (Exception p) {
            }
        }
    }

    public boolean getHanjaMode() {
        return hanjaMode;
    }

    public boolean hanjaMode = false;

    public void onCreate() {
        super.onCreate();

        // From API 28 each non-default process gives WebView its own data directory suffix, named
        // after the process, because WebView data cannot be shared between processes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            CLog.i("PROC_LOG", "pName : " + processName);

            if (!processName.equals(getPackageName())){
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Firebase is initialized only if no app exists yet, which avoids creating a second
        // default app.
        List<FirebaseApp> apps = FirebaseApp.getApps(this);
        if (apps.isEmpty()) {
            FirebaseApp.initializeApp(BaseApplication2.this);
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        try {
            // A single minimum-priority background thread runs the completion listener, keeping it
            // off the main thread.
            ExecutorService executorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                    thread.setPriority(Thread.MIN_PRIORITY);
                    return thread;
                }
            });

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication2.this);
            firebaseAnalytics.getAppInstanceId().addOnCompleteListener(executorService,
                    task -> {
                        // Links the Analytics instance id to the crash reports.
                        if (task.isSuccessful() && task.getResult() != null) {
                            FirebaseCrashlytics.getInstance().setCustomKey("app_instance_id", task.getResult());
                        }
                    });
        } catch (Exception e) {
            CLog.e("linkAnalyticsWithCrashlytics fail : " + e.getMessage());
        }


        // Stored before the callbacks are registered and the rest runs, so getInstance works from
        // this point on.
        application = (BaseApplication2) this;
        registerActivityLifecycleCallbacks(this.lifecycleCallbacks);

        ScreenStateManager.INSTANCE.init(this);

        // The channel ids must be set before the channel cleanup below reads them.
        SERVICE_CHANNEL_ID = getApplicationContext().getPackageName() + ".lockscreenservice_new_silent";
        RECEIVE_CHANNEL_ID = getApplicationContext().getPackageName() + ".fullscreenintent_silent_v4";

        INTENT_ACTION_REFRESH_CONTENT = getApplicationContext().getPackageName() + ".intent.action..REFRESH_CONTENT";
        INTENT_ACTION_CONTENT_POPUP_ACTIIVTY = getApplicationContext().getPackageName() + ".intent.action.CONTENT_POPUP";
        INTENT_ACTION_MAIN_ACTIIVTY = getApplicationContext().getPackageName() + ".intent.action.MAIN_ACTIVITY";

        // Backs getAppContext and getBaseAppManager and their Kotlin-facing copies, which hold the
        // same objects.
        mAppContext = getApplicationContext();
        mBaseAppManager = new BaseAppManager();
        appContext = mAppContext;
        baseAppManager = mBaseAppManager;




        // 채널 삭제 처리
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Deletes every existing channel except HUVLE_NOTI_ID and the two ids built above. The
            // channel API needs API 26.
            try {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                    if (notificationChannels != null) {
                        for (NotificationChannel channel : notificationChannels) {
                            if (channel == null) continue;
                            String channelId = channel.getId();
                            // A channel survives only on an exact id match with one of the three
                            // kept ids.
                            if (!"HUVLE_NOTI_ID".equals(channelId)
                                    && !SERVICE_CHANNEL_ID.equals(channelId)
                                    && !RECEIVE_CHANNEL_ID.equals(channelId)) {
                                notificationManager.deleteNotificationChannel(channelId);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        CLog.d("INTENT_ACTION_REFRESH_CONTENT :: " + INTENT_ACTION_REFRESH_CONTENT);
        CLog.d("INTENT_ACTION_CONTENT_POPUP_ACTIIVTY :: " + INTENT_ACTION_CONTENT_POPUP_ACTIIVTY);
        CLog.d("INTENT_ACTION_MAIN_ACTIIVTY :: " + INTENT_ACTION_MAIN_ACTIIVTY);

        // Both subscriptions only log their result, and an exception thrown while subscribing is
        // ignored.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(pushId).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    CLog.e("Success ");
                } else {
                    CLog.e("Failed");
                }
            });
            FirebaseMessaging.getInstance().subscribeToTopic(getAppContext().getPackageName()).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    CLog.e("Success ");
                } else {
                    CLog.e("Failed");
                }
            });
            CLog.i("APP_LOG", "task : $h");
        } catch (Exception e) {
        }

        // Config and key list stay unset until showAdIfAvailable provides them.
        appOpenAdManager = new AppOpenAdManager();

        try {
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
            remoteConfig.setConfigSettingsAsync(configSettings);
            // The in-app defaults the project ships, read until a fetch activates server values.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            // fetchAndActivate is not awaited, so getString below reads whatever is active now:
            // values from an earlier fetch, or the XML defaults.
            remoteConfig.fetchAndActivate();

            final String settings = remoteConfig.getString("default_settings");

            // Picks one entry at random; for example, with three entries the index is 0, 1 or 2.
            // The array must be non-empty or nextInt throws.
            String[] arrTime = getResources().getStringArray(R.array.weather_default_time);
            final int index = new Random().nextInt(arrTime.length);

            String DEFAULT_TIME = arrTime[index];

            CLog.d("APP_LOG_WEATHER", "DEFAULT_TIME :: " + DEFAULT_TIME);

            // Only the first launch stores the random time, so each install keeps one fixed
            // default across launches.
            if (SharedPreferenceManager.getString("DEFAULT_WEATHER_TIME", null) == null) {
                SharedPreferenceManager.putString("DEFAULT_WEATHER_TIME", DEFAULT_TIME);
            }

            if (SharedPreferenceManager.getString("WEATHER_DELIVERY_INTERVAL_TIME", null) == null) {
                SharedPreferenceManager.getString("WEATHER_DELIVERY_INTERVAL_TIME", DEFAULT_TIME);
            }

            // The settings hold an API key, so only their presence is logged
            CLog.d("APP_LOG", "RC SETTINGS :: " + (settings != null ? "received" : "null"));

            if (settings != null) {
                // Malformed JSON throws here and is caught below before any preference is written.
                DefaultConfigModel configModel = new Gson().fromJson(settings, DefaultConfigModel.class);

                if (configModel != null) {
                    // Copies the remote values into preferences for other components to read.
                    SharedPreferenceManager.putString("KEY_OPEN_WEATHER_MAP", configModel.openWeatherMapApiKey);
                    SharedPreferenceManager.putString("KEY_NOTI_COLORS_LIST", configModel.notiColors);
                    SharedPreferenceManager.putInt("KEY_REVIEW_POPUP_ITEM_LIMIT", configModel.reviewPopupLimit);
                    SharedPreferenceManager.putBoolean("KEY_OFFLINE_SEARCH", configModel.offlineSearch);
                    SharedPreferenceManager.putInt("CALL_PERMISSION", configModel.callPermission);

                    Map<String, NotificationConfig> notification = configModel.notification;
                    if (notification != null) {
                        // The notification map is keyed by package name, so only this app's entry
                        // is kept, re-serialized to JSON under NOTI_CONFIG.
                        NotificationConfig notificationConfig = notification.get(getApplicationContext().getPackageName());
                        if (notificationConfig != null) {
                            String send_settings = new Gson().toJson(notificationConfig);
                            CLog.d("RC SETTING", send_settings);
                            SharedPreferenceManager.putString("NOTI_CONFIG", send_settings);
                            // If getPray or getEmotion returns null, the exception is caught
                            // below, leaving only NOTI_CONFIG written.
                            SharedPreferenceManager.putBoolean("NOTI_PRAY_ENABLE_DEF", notificationConfig.getPray().isEnable());
                            SharedPreferenceManager.putBoolean("NOTI_EMOTION_ENABLE_DEF", notificationConfig.getEmotion().isEnable());
                        }
                    }
                }
            }
        } catch (Exception e) {
            CLog.e(e);
        }

    }

    /**
     * Registered in onCreate. The created, started and resumed hooks keep currentActivity on the
     * latest activity; the others do nothing.
     */
    final ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /**
     * Holds at most one loaded app-open ad plus a queue of ad keys to try. getAdUnitId,
     * refillQueue and loadAd all read config, which showAdIfAvailable sets.
     */
    public class AppOpenAdManager {
        public FirebaseOpenAdConfig.MultiUnit config;
        public AppOpenAd appOpenAd = null;

        /**
         * loading blocks a second request while one is in flight. showing makes showAdIfAvailable
         * and refreshOpenAd return early while an ad is on screen.
         */
        public boolean loading = false;
        public boolean showing = false;
        public String[] adUnitKeys;
        /**
         * Raw list of ad key strings, null until refillQueue first runs with keys.
         */
        public LinkedList pendingQueue;

        public final String getAdUnitId(String key) {
            // The key must exist in the config's keyset, because the lookup is chained without
            // null checks.
            String adUnitId = config.getKeyset().get(key).getKeySet().get("ad_unit_id");
            CLog.d(LOG_TAG, "OPEN_AD_KEY :: " + adUnitId);

            return adUnitId;
        }

        /**
         * Builds a fresh queue instead of appending. Each pass adds, in list order, every key
         * whose keyset is shown and of type "admob". Example: keys a,b,c with b not admob and
         * loopCount 2 give a,c,a,c; a loopCount below 1 still makes one pass. With no keys the old
         * queue is left unchanged.
         */
        public final void refillQueue() {
            if (adUnitKeys != null && adUnitKeys.length > 0) {
                FirebaseOpenAdConfig.KeysetModel keysetModel;

                LinkedList pendingQueue = new LinkedList();
                int loopCount = config.getLoopCount();

                if (loopCount < 1) loopCount = 1;

                for (int loop = 0; loop < loopCount; ++loop) {
                    for (int adCount = 0; adCount < adUnitKeys.length; ++adCount) {
                        keysetModel = config.getKeyset().get(adUnitKeys[adCount]);
                        if (keysetModel.isShow() && keysetModel.getType().equals("admob")) {
                            pendingQueue.add(adUnitKeys[adCount]);
                        }
                    }
                }
                this.pendingQueue = pendingQueue;
            }
        }

        /**
         * True only when an ad object is held and the APP_OPEN_LOADED timestamp is under
         * 14,400,000 ms (4 hours) old. Example: loaded at 10:00, it counts at 13:59 but not at
         * 14:00.
         */
        public final Boolean isAdAvailable() {
            if (appOpenAd != null) {
                long time = SharedPreferenceManager.getLong("APP_OPEN_LOADED", 0L);
                long dateDifference = (new Date()).getTime() - time;
                long numMilliSecondsPerHour = 14400000L;
                boolean time_check = (dateDifference < (numMilliSecondsPerHour));
                return time_check;
            }
            return false;
        }

        /**
         * Returns at once while a load runs or a fresh ad is held. Without MobileAds initialized
         * it also returns silently, leaving loading false.
         */
        public final void loadAd(final Context context, final String adKey, String adUnitId) {
            CLog.d(LOG_TAG, "AppOpen  loadAd " + adUnitId);

            if (loading || isAdAvailable()) {
                CLog.d(LOG_TAG, "AppOpen isLoadingAd");
                return;
            }

            if (adUnitId == null) {
                // A null id means "try the next queued key". pendingQueue must already be non-null
                // here.
                if (!pendingQueue.isEmpty()) {

                    String _key = (String) pendingQueue.poll();

                    loadAd(context, _key, getAdUnitId(_key));
                }

                return;
            }

            if (MobileAds.isInitialized() == false) {
                return;
            }

            try {
                // Setting loading before the request makes overlapping calls return early. It is
                // reset on success, on failure, or if building or loading throws.
                loading = true;
                AdRequest adRequest = new AdRequest.Builder(adUnitId).build();
                AdLoadCallback appOpenAdLoadCallback = new AdLoadCallback() {

                    // Reports code 0, then retries with the next queued key, so one call can walk
                    // the whole queue until an ad loads or the queue empties.
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        loading = false;
                        CLog.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                        sendEventLog(adKey, "onAdFailedToLoad");

                        EventBus.getDefault().post(new AppOpenAdEvent(adKey, 0));

                        if (!pendingQueue.isEmpty()) {
                            String _key = (String) pendingQueue.poll();
                            String _id = getAdUnitId(_key);
                            loadAd(context, _key, _id);
                        }
                    }

                    // Saves the ad and its load time for the freshness check, and stores the
                    // loading key so the show callbacks can report it. Posts code 1.
                    public void onAdLoaded(@NonNull Object ad) {

                        loading = false;
                        appOpenAd = (AppOpenAd) ad;
                        SharedPreferenceManager.putLong("APP_OPEN_LOADED", (new Date()).getTime());
                        CLog.d(LOG_TAG, "AppOpen  onAdLoaded.");

                        EventLogger.INSTANCE.sendEventLog("appopen_onAdLoaded_" + adKey, new Bundle());
                        SharedPreferenceManager.putString("KEY_LOADED_OPEN_AD", adKey);
                        EventBus.getDefault().post(new AppOpenAdEvent(adKey, 1));

                    }
                };

                AppOpenAd.load(adRequest, appOpenAdLoadCallback);
            } catch (Exception e) {
                loading = false;
            }
        }
    }

    /**
     * showAdIfAvailable calls this when no fresh ad was ready, or when a shown ad is dismissed.
     * The already-showing and empty-queue paths do not call it.
     */
    public interface OnShowAdCompleteListener {
        void onAdComplete();
    }

    /**
     * Builds the event name as "appopen_<eventType>_<id>" with the package under PACKAGE; for
     * example, id "x" and type "onShow" give appopen_onShow_x.
     */
    public void sendEventLog(String id, String eventType) {
        String app_name = getAppContext().getPackageName().replace("net.example.", "");
        Bundle params = new Bundle();

        params.putString("PACKAGE", getAppContext().getPackageName());

        EventLogger.INSTANCE.sendEventLog("appopen_" + eventType + "_" + id, params);
    }

    /**
     * Preloads without showing anything. It rebuilds the queue, then loads from its head only when
     * no fresh ad is held.
     */
    public void refreshOpenAd(final Context context) {
        if (appOpenAdManager.pendingQueue == null) return; // not initialized yet
        if (appOpenAdManager.showing) {
            CLog.d(LOG_TAG, "The app open ad is already showing.");
            return;
        }

        appOpenAdManager.refillQueue();

        if (appOpenAdManager.pendingQueue.isEmpty()) {
            CLog.d(LOG_TAG, "The app open ad is null");
            return;
        }      // Check if ad is not available

        if (!appOpenAdManager.isAdAvailable()) {
            CLog.d(LOG_TAG, "The app open ad is not ready yet.");
            String _key = (String) appOpenAdManager.pendingQueue.poll();
            appOpenAdManager.loadAd(context, _key, appOpenAdManager.getAdUnitId(_key));
            return;
        }
    }

    /**
     * Event codes posted here and by the load callbacks: -1 start, 0 load failed, 1 loaded, 2
     * shown, 3 dismissed, 4 not shown now.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener, FirebaseOpenAdConfig.MultiUnit config) {
        EventBus.getDefault().post(new AppOpenAdEvent("", -1));
        appOpenAdManager.config = config;
        // Example: "a,b" gives keys a and b in queue order. Spaces around commas stay part of the
        // key.
        appOpenAdManager.adUnitKeys = config.getList().split(",");

        if (appOpenAdManager.showing) {
            CLog.d(LOG_TAG, "The app open ad is already showing.");
            EventBus.getDefault().post(new AppOpenAdEvent("not_ready", 4));
            return;
        }
        appOpenAdManager.refillQueue();
        if (appOpenAdManager.pendingQueue.isEmpty()) {
            CLog.d(LOG_TAG, "The app open ad is null");
            // not ready.
            EventBus.getDefault().post(new AppOpenAdEvent("not_ready", 4));
            return;
        }

        // Check if ad is not available
        if (!appOpenAdManager.isAdAvailable()) {
            // No fresh ad, so the caller continues at once and a load starts for a later show. The
            // event names the key being tried.
            CLog.d(LOG_TAG, "The app open ad is not ready yet.");
            listener.onAdComplete();
            String _key = (String) appOpenAdManager.pendingQueue.poll();
            appOpenAdManager.loadAd(activity, _key, appOpenAdManager.getAdUnitId(_key));
            EventBus.getDefault().post(new AppOpenAdEvent(_key, 4));
            return;
        }

        CLog.d(LOG_TAG, "Will show ad.");

        AppOpenAdEventCallback fullScreenContentCallback = new AppOpenAdEventCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {

                // Clearing the ad makes isAdAvailable false, so the next loadAd is not skipped.
                appOpenAdManager.appOpenAd = null;
                appOpenAdManager.showing = false;
                CLog.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                // Set the reference to null so isAdAvailable() returns false.
                // Dismissed, show next..
                String _key = SharedPreferenceManager.getString("KEY_LOADED_OPEN_AD", "");
                EventBus.getDefault().post(new AppOpenAdEvent(_key, 3));
                listener.onAdComplete();
                // Rebuilds the queue and preloads from its head so that an ad can be ready for the
                // next show.
                appOpenAdManager.refillQueue();

                String _nextKey = (String) appOpenAdManager.pendingQueue.poll();
                String _nextId = appOpenAdManager.getAdUnitId(_nextKey);
                appOpenAdManager.loadAd(activity, _nextKey, _nextId);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                CLog.d(LOG_TAG, "onAdShowedFullScreenContent.");

                // The callback carries no key, so the key saved in onAdLoaded is used.
                String _key = SharedPreferenceManager.getString("KEY_LOADED_OPEN_AD", "");
                sendEventLog(_key, "onShow");
                EventBus.getDefault().post(new AppOpenAdEvent(_key, 2));
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdPaid(AdValue value) {

                String _key = SharedPreferenceManager.getString("KEY_LOADED_OPEN_AD", "");
                // Revenue is attributed to the key that loaded the shown ad.
                AdRevenueLogger.log(value, appOpenAdManager.appOpenAd, "app_open", _key);
            }
        };

        // The callback and the showing flag are set before show, so events raised during display
        // find them in place.
        appOpenAdManager.appOpenAd.setAdEventCallback(fullScreenContentCallback);
        appOpenAdManager.showing = true;
        appOpenAdManager.appOpenAd.show(activity);
    }
}
