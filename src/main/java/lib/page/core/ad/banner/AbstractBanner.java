/*
 * Base class for one banner placement. Subclasses build the provider's view and feed its callbacks
 * into onLoaded, onLoadFailed, reportClick and reportImpression. attachActivity must run before
 * requestAd, because it registers the banner on the EventBus and sets the activity that requestAd
 * and the callbacks read. The resultReported flag lets only the first load or failure change the
 * container, the controller state and the refresh timer; later results are only logged as a "2"
 * event. A load posts an AdPauseEvent so the other banners of the same activity class tear
 * themselves down, and a failure hands control to the controller's tryShowNext.
 */
package lib.page.core.ad.banner;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import lib.page.core.BaseActivity2;
import lib.page.core.BaseApplication2;
import lib.page.core.CommonUtils2;
import lib.page.core.MultiActionRunnable;
import lib.page.core.ad.BannerIdHandler;
import lib.page.core.ad.BannerManager;
import lib.page.core.ad.CheckNewADCMS;
import lib.page.core.connection.AdData;
import lib.page.core.events.AdPauseEvent;
import lib.page.core.events.PagePauseEvent;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.page.core.util.SampledEvent;
import lib.page.core.util.SampledEventRepository;
import lib.page.core.util.ViewExtension;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AbstractBanner {
    /**
     * Raw map taken from the keyset model. Values are cast to String on read, for example
     * "duration" in onLoaded and the provider keys in getKeysetString.
     */
    public final HashMap keysetValues;
    /**
     * Shared id list. It is checked by isPrimaryBanner and by each subclass's attachActivity
     * before that subclass marks its SDK ready.
     */
    public final BannerIdHandler idHandler = BannerIdHandler.getInstance();
    public final String placementName;
    public View adView = null;
    public String appVersion;
    public BaseActivity2 activity;
    public ViewGroup container = null;
    /**
     * Set to true by the first onLoaded, onLoadFailed or hideView and never cleared in this class,
     * so each banner drives a load outcome at most once.
     */
    public boolean resultReported = false;
    /**
     * Set only by subclasses, and only when the placement is among the handler's banner ids. While
     * it is false, requestAd turns straight into a failure.
     */
    public boolean sdkReady = false;

    public abstract String getProviderName();

    /** The attached activity, under the name the Kotlin banners read it by. */
    public BaseActivity2 getMActivity() {
        return this.activity;
    }

    /**
     * The native-ad click callback is counted the same way as any other provider's click.
     */
    public void onAdClicked(LevelPlayNativeAd ad, AdInfo adInfo) {
        reportClick();
    }

    public AbstractBanner(String placementName, AdData.KeysetModel keysetValues) {
        this.placementName = placementName;
        this.keysetValues = keysetValues.getKeyMap();
    }

    /**
     * Stores the container that onLoaded and the pause handlers use, and reports code 0 for this
     * placement to the activity's controller. Subclasses call this first and then build or reuse
     * their view. activity must already be set by attachActivity.
     */
    public void requestAd(ViewGroup container) {
        this.container = container;
        CLog.d("DEVTAG_AD", this.placementName + " onRequest!!");
        this.activity.getAdController().updateAdInfo(0, this.placementName);
        logEvent("request_ad_");
    }

    /**
     * Only hides the view. It stays in its container until a pause handler removes it.
     */
    public void hideView() {
        this.resultReported = true;
        View view = this.adView;
        if (view != null) {
            // View.GONE, so the hidden banner takes no layout space. Because hideView latches
            // resultReported, a late load only logs "loaded2_ad_".
            view.setVisibility(View.GONE);
        }
    }

    /**
     * No-op hook. Subclasses release their provider view here, and both pause handlers call it
     * right after hideView.
     */
    public void destroyAd() {
    }

    public final void onLoaded() {
        boolean reported = this.resultReported;
        if (!reported) {
            // reported is false here, so this sets the latch to true.
            this.resultReported = !reported;
            CLog.d("DEVTAG_AD", this.placementName + " onLoad!!");
            try {
                if (this.adView != null) {
                    // Keep only the loaded banner inside the container.
                    for (int i = this.container.getChildCount() - 1; i >= 0; i--) {
                        // Walking from the last index down keeps the indices that remain valid
                        // while views are removed. With three children and the banner at index 1,
                        // index 2 and then index 0 are removed.
                        View childAt = this.container.getChildAt(i);
                        if (childAt != this.adView) {
                            this.container.removeView(childAt);
                        }
                    }
                    this.adView.setVisibility(View.VISIBLE);
                    ViewExtension.INSTANCE.clearKeepScreenOnDelayed(this.activity, this.adView, 3000L);
                    BannerManager adController = this.activity.getAdController();
                    if (adController != null) {
                        // Every other subscribed banner whose activity has the same class name
                        // hides, destroys and unregisters itself. This banner is spared because
                        // event.banner is this.
                        EventBus.getDefault().post(new AdPauseEvent(this.activity, this));
                        adController.updateAdInfo(2, this.placementName);
                        // The refresh delay in ms comes from the controller, using the provider
                        // name and the keyset's "duration" string.
                        long duration = adController.getDuration(getProviderName(), (String) this.keysetValues.get("duration"));
                        CLog.d("DEVTAG", "REFRESH BANNERS!!");
                        // The remote-config refresh runs once. The flag is cleared first, and the
                        // config is re-read only if the controller still holds an activity.
                        if (adController.refreshRequested) {
                            adController.refreshRequested = false;
                            BaseActivity2 managerActivity = adController.activity;
                            if (managerActivity != null) {
                                adController.initRemoteConfig(managerActivity);
                            }
                        }
                        Handler refreshHandler = adController.refreshHandler;
                        if (refreshHandler != null) {
                            // Passing null removes every pending callback and message, so only one
                            // refresh timer stays queued.
                            refreshHandler.removeCallbacksAndMessages((Object) null);
                        }
                        refreshHandler.postDelayed(new MultiActionRunnable(adController, 3), duration);
                        // Sent last. If any step above throws, the catch swallows it and no
                        // loaded_ad_ event is logged, but resultReported stays true.
                        logEvent("loaded_ad_");
                    }
                }
            } catch (Exception e) {
                // Failures while showing the banner are ignored.
            }
        } else {
            // A load that arrives after a result, or after hideView, is only logged.
            logEvent("loaded2_ad_");
        }
    }

    /**
     * The first failure logs error_ad_, tears this banner down, reports code 1 to the controller
     * and asks it to try the next banner. Any later failure only logs error2_ad_.
     */
    public final void onLoadFailed(String message) {
        if (!this.resultReported) {
            this.resultReported = !this.resultReported;
            CLog.d("DEVTAG_AD", this.placementName + " onFail!! :: " + message);
            logErrorEvent("error_ad_", message);
            BannerManager adController = this.activity.getAdController();
            // This is called directly rather than posted, so only this banner reacts. Its activity
            // matches itself, and a null banner spares nothing, so it always hides, destroys,
            // unregisters and drops its view.
            onPauseEvent(new AdPauseEvent(this.activity, (AbstractBanner) null));
            if (adController != null) {
                adController.updateAdInfo(1, this.placementName);
                this.activity.getAdController().tryShowNext();
                return;
            }
            return;
        }
        logErrorEvent("error2_ad_", message);
    }

    public final void reportClick() {
        CLog.d("DEVTAG_AD", getProviderName() + " onClick!!");
        logEvent("onclick_ad_");
    }

    public final void reportImpression() {
        logEvent("imp_ad_");
    }

    /** Reads a keyset value, falling back to the string resource of the same name. */
    public final String getKeysetString(String key) {
        // An empty keyset value counts as missing. Any failure returns an empty string, for
        // example when no string resource has that name, because getIdentifier then gives 0 and
        // getString throws.
        try {
            String value = (String) this.keysetValues.get(key);
            if (value == null || value.length() == 0) {
                Resources resources = BaseApplication2.getAppContext().getResources();
                Context appContext = BaseApplication2.getAppContext();
                String packageName = BaseApplication2.getAppContext().getPackageName();
                value = appContext.getString(resources.getIdentifier("@string/" + key, "string", packageName));
            }
            return value;
        } catch (Exception e) {
            return "";
        }
    }

    /** Same lookup as getKeysetString, under the name some banners call it by. */
    public final String getAdKey(String key) {
        return getKeysetString(key);
    }

    public final void logEvent(String prefix) {
        Context context = BaseApplication2.getAppContext();
        // The name part of the event changes hyphens to underscores, drops spaces and lower-cases
        // the rest. For example, "Main-Top Banner" with request_ad_ gives
        // request_ad_main_topbanner, plus _na when the new ad CMS flag is on.
        String name = this.placementName.replaceAll("-", "_");
        String fixedName = name.replaceAll(" ", "").toLowerCase(Locale.ENGLISH);
        Bundle bundle = new Bundle();
        bundle.putString("PACKAGE", context.getPackageName());
        // For sampled-target packages, only request events are stored locally under an S_req_ad_
        // name and not sent. Every other prefix still goes to EventLogger.
        if (SampledEventRepository.isSampleTargetPackage(context) && prefix.equals("request_ad_")) {
            String eventName = "S_req_ad_" + fixedName;
            if (CheckNewADCMS.newAdCmsEnabled) {
                eventName = eventName + "_na";
            }
            new SampledEventRepository(context).insertSampledEvent(new SampledEvent(0L, eventName, System.currentTimeMillis(), bundle));
            return;
        }
        String eventName2 = prefix + fixedName;
        if (CheckNewADCMS.newAdCmsEnabled) {
            eventName2 = eventName2 + "_na";
        }
        EventLogger.sendEventLog(eventName2, bundle);
    }

    public final void logErrorEvent(String prefix, String message) {
        Context context = BaseApplication2.getAppContext();
        String name = this.placementName.replaceAll("-", "_");
        String fixedName = name.replaceAll(" ", "").toLowerCase(Locale.ENGLISH);
        Bundle bundle = new Bundle();
        bundle.putString("PACKAGE", context.getPackageName());
        // Null until attachActivity has run.
        bundle.putString("APP_VERSION", this.appVersion);
        bundle.putString("ERROR_MSG", message);
        if (SampledEventRepository.isSampleTargetPackage(context)) {
            // For sampled-target packages every error is stored rather than sent. error_ad_
            // becomes S_err_ad_, error2_ad_ becomes S_err2_ad_, and any other prefix is kept as it
            // is.
            String sampledPrefix = prefix.equals("error_ad_") ? "S_err_ad_" : prefix.equals("error2_ad_") ? "S_err2_ad_" : prefix;
            String eventName = sampledPrefix + fixedName;
            if (CheckNewADCMS.newAdCmsEnabled) {
                eventName = eventName + "_na";
            }
            new SampledEventRepository(context).insertSampledEvent(new SampledEvent(0L, eventName, System.currentTimeMillis(), bundle));
            return;
        }
        String eventName2 = prefix + fixedName;
        if (CheckNewADCMS.newAdCmsEnabled) {
            eventName2 = eventName2 + "_na";
        }
        EventLogger.sendEventLog(eventName2, bundle);
    }

    public void attachActivity(BaseActivity2 activity) {
        // The subscription lasts until one of the pause handlers unregisters this banner.
        EventBus.getDefault().register(this);
        this.activity = activity;
        Context context = BaseApplication2.getAppContext();
        String version = "";
        try {
            // String concatenation turns a null versionName into "null". A missing package leaves
            // the version empty.
            version = "" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.appVersion = version;
    }

    /**
     * True only when this placement is the first id in the handler's list. A null or empty list,
     * or any exception, gives false.
     */
    public final boolean isPrimaryBanner() {
        BannerIdHandler handler = this.idHandler;
        try {
            ArrayList bannerIds = handler.bannerIds;
            if (bannerIds != null && !bannerIds.isEmpty()) {
                return ((String) handler.bannerIds.get(0)).equals(this.placementName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseEvent(AdPauseEvent event) {
        CLog.d("DEVTAG_AD", "onPauseEvent!! :: " + this.placementName + " :: " + this.activity.getClass().getSimpleName() + "_" + event.banner);
        try {
            // Activities are compared by simple class name, not by instance, so a banner loaded in
            // another instance of the same activity class also removes this one.
            if (this.activity.getClass().getSimpleName().equals(event.activity.getClass().getSimpleName())) {
                AbstractBanner banner = event.banner;
                // Only a banner that is exactly this one is kept. A null banner tears everything
                // down.
                if (banner == null || banner != this) {
                    CLog.e("DEVTAG_AD", "remove!! :: " + this.placementName + " :: " + event.banner);
                    hideView();
                    destroyAd();
                    EventBus.getDefault().unregister(this);
                    View view = this.adView;
                    if (view != null) {
                        ViewGroup viewGroup = this.container;
                        if (viewGroup != null) {
                            viewGroup.removeView(view);
                            // Clearing adView makes the next requestAd in the subclasses build a
                            // new view instead of reusing the removed one.
                            this.adView = null;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during teardown is recorded to Crashlytics and not rethrown.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseEvent(PagePauseEvent event) {
        BaseActivity2 baseActivity2 = this.activity;
        // Unlike the AdPauseEvent handler, this one matches the exact activity instance and has no
        // exception guard.
        if (baseActivity2 != null && event.activity == baseActivity2) {
            hideView();
            destroyAd();
            EventBus.getDefault().unregister(this);
            View view = this.adView;
            if (view != null) {
                ViewGroup viewGroup = this.container;
                if (viewGroup != null) {
                    viewGroup.removeView(view);
                    this.adView = null;
                }
            }
        }
    }

    /**
     * Does nothing if the container is null. Otherwise it empties the view's old parent of all
     * children, not just this view, then adds the view at full width and height, aligned to the
     * parent's bottom.
     */
    public static void attachFullScreen(View view, ViewGroup container) {
        if (container != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null && (viewParent instanceof ViewGroup)) {
                CLog.e("Remove Views");
                ((ViewGroup) viewParent).removeAllViews();
            }
            RelativeLayout.LayoutParams layoutParams = CommonUtils2.createRelativeLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.ALIGN_PARENT_BOTTOM);
            CLog.e("DEVTAG", "GROUP :: " + container + " VIEW :: " + view + " :: " + layoutParams);
            container.addView(view, layoutParams);
        }
    }

    /**
     * Same re-parenting as attachFullScreen, but the view keeps its own size and is centered in
     * the container.
     */
    public static void attachCentered(View view, ViewGroup container) {
        if (container != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null && (viewParent instanceof ViewGroup)) {
                CLog.e("OldParent Exist");
                ((ViewGroup) viewParent).removeAllViews();
            }
            RelativeLayout.LayoutParams viewCenterLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            viewCenterLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(view, viewCenterLayoutParams);
        }
    }
}
