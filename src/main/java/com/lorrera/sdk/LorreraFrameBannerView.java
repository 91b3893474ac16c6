/*
 * Shows a native banner inside a FrameLayout supplied by the caller, using one or two NativeAdView
 * layouts built from resource IDs. loadAd checks the network and unit ID, fetches a sort list with
 * MWRequestSortList, sends a sort-list impression and hands the response's data object to a
 * MediationManager, whose callbacks send DSP and pass-back impressions and report the outcome
 * through iBannerCallback. An adapter that returns JSON goes through updateUIWith, which parses it
 * on the main thread into adDataModel, pUrl and logoUrl and fills a NativeAdView. An adapter that
 * returns its own view replaces the container's children and clears adDataModel. Click handlers
 * open pUrl or logoUrl and send click trackers built from adDataModel.
 */
package com.lorrera.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lorrera.LorreraSDK;
import com.lorrera.adapters.AdapterObject;
import com.lorrera.adapters.JsonAdapter;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationManager;
import com.lorrera.manager.Utils;
import com.lorrera.manager.iMobonMediationCallback;
import com.lorrera.manager.nativeadview.NativeAdView;
import com.lorrera.manager.nativeadview.NativeAdViewItem;
import com.lorrera.manager.nativeadview.NativeAdViewItemModel;
import com.lorrera.sdk.api.MWRequestSortList;
import com.lorrera.sdk.api.callbacks.LorreRaApiCallback;
import com.lorrera.sdk.api.common.MWCommonRequestInterface;
import com.lorrera.sdk.callback.iBannerCallback;
import com.lorrera.sdk.loader.MMAdData;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.LorreraAdCategoryModel;

import java.io.IOException;

import lib.page.core.ComposeStringUtils;

import org.json.JSONObject;

public class LorreraFrameBannerView extends FrameLayout implements MWCommonRequestInterface {

    /**
     * Null until setAdListener is called; every call site checks for null first.
     */
    iBannerCallback mIBannerAdCallback = null;

    Context mContext;
    FrameLayout containerView;
    String mBannerUnitID;

    private NativeAdView nativeAdView;
    /**
     * Set by updateUIWith and read by the click handlers; they keep the previous ad's values until
     * the next JSON ad is parsed.
     */
    private String pUrl, logoUrl;
    /**
     * Only the two-model constructor creates it; when it is null, updateUIWith always draws into
     * nativeAdView.
     */
    private NativeAdView networkAdnativeAdView;

    /**
     * Passed to MediationManager in loadAd; after the two-model constructor it holds the second
     * model's item.
     */
    private NativeAdViewItem nativeAdViewItem;

    private LorreraAdCategoryModel lorreraAdCategoryModel;
    private MediationManager mediationManager;
    /**
     * Written by updateUIWith and set to null when an adapter view is shown; click trackers are
     * sent only while it is non-null.
     */
    AdDataModel adDataModel;

    /**
     * Emptied at the start of every loadAd and filled from a successful sort-list response.
     */
    String mSessionId;

    /**
     * Single-layout form: the CTA button and the whole view both go to performAdClicked, and an
     * info-logo tap opens logoUrl without sending trackers.
     */
    public LorreraFrameBannerView(@NonNull Context context, String unitId, FrameLayout containerView, int viewLayoutID, int mediaViewContainerID, int adImageViewID,
                                  int adLogoImageViewID, int titleViewID, int descriptionViewID, int gotoSiteButtonID,
                                  int infoLogoImageViewContainerID, int infoLogoImageViewID) {
        super(context);

        mContext = context;
        this.containerView = containerView;
        setUnitID(unitId);

        nativeAdViewItem = new NativeAdViewItem(context, containerView,
                viewLayoutID,
                mediaViewContainerID,
                adImageViewID,
                adLogoImageViewID,
                titleViewID,
                descriptionViewID,
                gotoSiteButtonID,
                infoLogoImageViewContainerID,
                infoLogoImageViewID
        );


        nativeAdView = new NativeAdView(context, nativeAdViewItem);
        nativeAdView.setCtaButtonOnClickListener(this::handleAdClick);
        nativeAdView.setOnClickListener(this::handleAdClick);
        nativeAdView.setInfoLogoViewOnClickListener(this::handleInfoLogoClick);

        LorreraSDK.initSDK(mContext);

    }

    /**
     * Two-layout form: model1 builds nativeAdView and model2 builds networkAdnativeAdView, and
     * info-logo taps on either view also send click trackers.
     */
    public LorreraFrameBannerView(Context context, String unitId, FrameLayout containerView, NativeAdViewItemModel model1, NativeAdViewItemModel model2) {
        super(context);

        mContext = context;
        this.containerView = containerView;
        setUnitID(unitId);

        nativeAdViewItem = new NativeAdViewItem(context, containerView,
                model1.getViewLayoutID(),
                model1.getMediaViewContainerID(),
                model1.getAdImageViewID(),
                model1.getAdLogoImageViewID(),
                model1.getTitleViewID(),
                model1.getDescriptionViewID(),
                model1.getGotoSiteButtonID(),
                model1.getInfoLogoImageViewContainerID(),
                model1.getInfoLogoImageViewID()
        );

        nativeAdView = new NativeAdView(context, nativeAdViewItem);

        // Reassigning the field means that the item kept for MediationManager is the one built
        // from model2.
        nativeAdViewItem = new NativeAdViewItem(context, containerView,
                model2.getViewLayoutID(),
                model2.getMediaViewContainerID(),
                model2.getAdImageViewID(),
                model2.getAdLogoImageViewID(),
                model2.getTitleViewID(),
                model2.getDescriptionViewID(),
                model2.getGotoSiteButtonID(),
                model2.getInfoLogoImageViewContainerID(),
                model2.getInfoLogoImageViewID()
        );

        networkAdnativeAdView = new NativeAdView(context, nativeAdViewItem);

        nativeAdView.setCtaButtonOnClickListener(this::handleAdClick);  // CTA
        nativeAdView.setOnClickListener(this::handleAdClick); //adView
        nativeAdView.setInfoLogoViewOnClickListener(this::handleInfoLogoClickAndTrack);

        networkAdnativeAdView.setCtaButtonOnClickListener(this::handleAdClick);
        networkAdnativeAdView.setOnClickListener(this::handleAdClick);
        networkAdnativeAdView.setInfoLogoViewOnClickListener(this::handleInfoLogoClickAndTrack);

        LorreraSDK.initSDK(mContext);

    }


    /**
     * All parsing runs in a runnable posted to the main looper, so the caller returns before
     * anything is drawn. A parse error is printed and the view is left as it was, but fields
     * already assigned keep their new values. For example, an empty inner data array throws at
     * getJSONObject(0) before adDataModel is replaced.
     */
    final void updateUIWith(String strData, boolean needInfoLogo, String exid) {

        Handler mainHandler = new Handler(Looper.getMainLooper());

        Runnable myRunnable = () -> {
            try {
                LogPrint.d("updateUIWith", strData);
                JSONObject jsonObject = new JSONObject(strData);
                // The expected shape is data.data as an array whose first element is the ad; later
                // elements are ignored.
                JSONObject adData = jsonObject.getJSONObject("data").getJSONArray("data").getJSONObject(0);
                adDataModel = new AdDataModel(adData);
                pUrl = adData.optString("pUrl");
                logoUrl = jsonObject.getJSONObject("data").optString("logoUrl");
                LogPrint.d("exId : " + exid);

                // Ads from other networks use the second layout when one was given
                NativeAdView targetView = (networkAdnativeAdView != null && !exid.startsWith("MOBWADS") && !exid.startsWith("MOBWITHAD"))
                        ? networkAdnativeAdView : nativeAdView;
                // The view receives the whole strData, not only adData. With both views present,
                // an exid starting with either listed prefix goes to nativeAdView and any other
                // exid goes to networkAdnativeAdView. A null exid throws inside the try and
                // nothing is drawn.
                targetView.updateUIWith(strData, needInfoLogo);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        };


        mainHandler.post(myRunnable);
    }


    /**
     * These early checks call the listener on the caller's thread. Only a null unit ID is
     * rejected; any other string goes into the request.
     */
    public void loadAd() {
        mSessionId = "";
        if (Utils.isConnectNetwork(mContext) == false) {
            if (mIBannerAdCallback != null) {
                LogPrint.d("banner loadAd noConnectNetwork");
                mIBannerAdCallback.onLoadedAdInfo(false, "noConnectNetwork");
            }
            return;
        }

        if (mBannerUnitID == null) {
            if (mIBannerAdCallback != null) {
                mIBannerAdCallback.onLoadedAdInfo(false, "No UnitId");
            }
            return;
        }

        MWRequestSortList mwRequestSortList = new MWRequestSortList(mContext, mBannerUnitID);

        mwRequestSortList.execute(new LorreRaApiCallback() {
            @Override
            public void onSuccess(String data) {


                ComposeStringUtils.logDebugMessage("onResponse : ", data);
                try {

                    JSONObject jsonObject = new JSONObject(data);
                    // optString gives an empty string when code is missing, so a missing code
                    // fails the "01" test and the response's message is reported as a failure.
                    final String responseCode = jsonObject.optString("code");
                    if (TextUtils.equals(responseCode, "01") == false) {

                        if (mIBannerAdCallback != null) {
                            mIBannerAdCallback.onLoadedAdInfo(false, jsonObject.optString("message"));
                        }
                    } else {
                        // Must be read before the impression calls. The mediation callbacks use a
                        // copy taken here, so a later loadAd does not change the ID seen by a
                        // mediation still running.
                        mSessionId = jsonObject.optString("sessionId");
                        final String sessionId = mSessionId;
                        final JSONObject respData = jsonObject.getJSONObject("data");

                        // Sent once per successful sort list, before mediation starts.
                        sendSortListImpression(mContext, mBannerUnitID, respData.optString("advrtsPrdtCode"), mSessionId);

                        // Every successful load builds a new MediationManager and replaces the
                        // field. lorreraAdCategoryModel is null unless setLorreraAdCategoryModel
                        // ran before loadAd.
                        mediationManager = new MediationManager(mContext, respData, "NATIVE_AD", lorreraAdCategoryModel, nativeAdViewItem, true);

                        mediationManager.LoadMediation(new iMobonMediationCallback() {



                            @Override
                            public void onAppFinish() {

                            }

                            @Override
                            public void onAdRequest(String adAdapterName) {


                                // One DSP impression per adapter requested; it uses the sessionId
                                // copied for this load.
                                sendDspImpression(mContext, sessionId, mBannerUnitID, respData.optString("advrtsPrdtCode"), adAdapterName);

                            }

                            // Reports "No fill" whichever adapter failed; onAdAdapter also calls
                            // this directly for a JsonAdapter that returned no data.
                            @Override
                            public void onAdFailedToLoad(AdapterObject adapterObject, String responseMessage) {

                                if (adapterObject != null) {
                                    LogPrint.d("onAdFailedToLoad : " + adapterObject.getName());

                                } else {
                                    ComposeStringUtils.logDebugMessage("onAdFailedToLoad : [Null Adapter] ", responseMessage);

                                }

                                if (mIBannerAdCallback != null) {
                                    mIBannerAdCallback.onLoadedAdInfo(false, "No fill");
                                }
                            }

                            @Override
                            public void onAdFailedToOpen() {

                            }

                            @Override
                            public void onAdClosed() {

                            }

                            @Override
                            public void onAdDisplayed() {

                            }

                            @Override
                            public void onAdSkip() {

                            }

                            @Override
                            public void onAdComplete() {

                            }

                            @Override
                            public void onAdCancel() {

                            }

                            @Override
                            public void onAdFailedAdapterName(String failedAdName) {
                                // Records a pass-back for the adapter that failed, using this
                                // load's sessionId.
                                sendPassBackImpression(mContext, sessionId, mBannerUnitID, respData.optString("advrtsPrdtCode"), failedAdName);
                            }


                            @Override
                            public void onAdImpression() {

                            }

                            @Override
                            public void onAdClicked() {

                                if (mIBannerAdCallback != null) {
                                    mIBannerAdCallback.onAdClicked();
                                }


                                // Trackers rely on adDataModel from updateUIWith, so ads shown
                                // through an adapter's own view send none.
                                if (adDataModel != null) {
                                    CommonUtils.sendClickTrackersEvent(mContext, adDataModel);
                                }

                            }

                            @Override
                            public void onLoadedAdData(String adapterName, AdapterObject adapterObject) {
                                LogPrint.d("onLoadedAdData : " + adapterObject.getName() + " : " + adapterName);

                            }

                            @Override
                            public void onAdAdapter(AdapterObject adapterObject) {

                                // Three outcomes: non-empty JSON data is drawn through
                                // updateUIWith; a JsonAdapter without data counts as no fill; any
                                // other adapter must supply a view, which replaces the container's
                                // contents.
                                try {

                                    MMAdData mmAdData = adapterObject.getAdData();

                                    boolean isLoaded = false;
                                    String errorMessage = "";

                                    if (mmAdData != null && mmAdData.jsonData != null && !mmAdData.jsonData.isEmpty()) {
                                        // Success is reported right away, before the posted UI
                                        // update has run.
                                        updateUIWith(mmAdData.jsonData, mmAdData.needShowInfoLogo(), mmAdData.exid);

                                        isLoaded = true;

                                        if (mIBannerAdCallback != null) {
                                            mIBannerAdCallback.onLoadedAdInfo(isLoaded, errorMessage);
                                        }
                                        return;
                                    }

                                    if (adapterObject instanceof JsonAdapter) {

                                        onAdFailedToLoad(adapterObject, "No fill");
                                        return;
                                    }

                                    isLoaded = false;
                                    errorMessage = "";

                                    LogPrint.d(mBannerUnitID + " : onAdAdapter : " + adapterObject.getName());

                                    if (adapterObject.getAdView() == null) {
                                        isLoaded = false;
                                        errorMessage = "NO AD View";
                                    } else {
                                        // Children are removed first so only the adapter's view
                                        // remains. Clearing adDataModel stops later clicks from
                                        // sending trackers for an earlier JSON ad.
                                        containerView.removeAllViews();
                                        adDataModel = null;

                                        if (adapterObject.getAdView() != null) {
                                            containerView.addView((View) adapterObject.getAdView());

                                            isLoaded = true;
                                        } else {
                                            isLoaded = false;
                                            errorMessage = "NO AD View";
                                        }
                                    }

                                    if (mIBannerAdCallback != null) {
                                        mIBannerAdCallback.onLoadedAdInfo(isLoaded, errorMessage);
                                    }

                                } catch (Exception exception) {
                                    LogPrint.d("onAdAdapter Exception : " + exception.getMessage());

                                    if (mIBannerAdCallback != null) {
                                        // The exception's message is appended, for example "NO AD
                                        // View - " followed by that message.
                                        mIBannerAdCallback.onLoadedAdInfo(false, "NO AD View" + " - " + exception.getMessage());
                                    }
                                }

                            }
                        });


                    }

                } catch (Exception exception) {
                    // Failures while parsing the response or setting up mediation, such as a
                    // missing data object, reach the listener on the thread that delivered
                    // onSuccess.
                    exception.printStackTrace();

                    if (mIBannerAdCallback != null) {
                        mIBannerAdCallback.onLoadedAdInfo(false, exception.getLocalizedMessage());
                    }
                }

            }


            @Override
            public void onFailure(IOException e) {
                LogPrint.d("sendCallTime api error : " + e.getLocalizedMessage());
                Handler mainHandler = new Handler(Looper.getMainLooper());

                // The sort-list request failed: the listener hears it on the main thread.
                Runnable myRunnable = () -> {
                    if (mIBannerAdCallback != null) {
                        mIBannerAdCallback.onLoadedAdInfo(false, e.getLocalizedMessage());
                    }
                };
                mainHandler.post(myRunnable);
            }
        });

    }


    /**
     * The link and the listener depend on a non-empty pUrl, but trackers depend only on
     * adDataModel, so one can happen without the other. It is public so the host can trigger a
     * click itself.
     */
    public void performAdClicked() {

        if (pUrl != null && pUrl.isEmpty() == false) {
            Utils.getBrowserPackageName(mContext, pUrl, false);
            if (mIBannerAdCallback != null) {
                LogPrint.d("onAdClicked");
                mIBannerAdCallback.onAdClicked();
            }
        }


        if (adDataModel != null) {
            CommonUtils.sendClickTrackersEvent(mContext, adDataModel);
        }

    }


    private void handleAdClick(View v) {

        performAdClicked();
    }

    public void setAdListener(iBannerCallback callback) {

        try {

            mIBannerAdCallback = callback;

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setLorreraAdCategoryModel(LorreraAdCategoryModel lorreraAdCategoryModel) {
        this.lorreraAdCategoryModel = lorreraAdCategoryModel;
    }


    /**
     * Takes effect on the next loadAd; a null value makes loadAd report "No UnitId".
     */
    public void setUnitID(String unitId) {

        mBannerUnitID = unitId;

    }

    /**
     * Used by the single-layout constructor: opens logoUrl when it is non-empty and sends no
     * trackers.
     */
    private void handleInfoLogoClick(View v) {
        if (logoUrl != null && !logoUrl.isEmpty())
            Utils.getBrowserPackageName(mContext, logoUrl, false);

    }

    /**
     * Used by the two-layout constructor: the same link handling, plus click trackers when
     * adDataModel is set.
     */
    private void handleInfoLogoClickAndTrack(View v) {
        if (logoUrl != null && !logoUrl.isEmpty())
            Utils.getBrowserPackageName(mContext, logoUrl, false);

        if (adDataModel != null) {
            CommonUtils.sendClickTrackersEvent(mContext, adDataModel);
        }
    }

}
