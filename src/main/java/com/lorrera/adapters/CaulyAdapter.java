/*
 * Connects the Cauly ad SDK to the mediation layer. It builds banner or native ad views from the
 * unit id, forwards the SDK's load, failure and click callbacks to a MediationAdListener, and
 * reports an impression for each load. load posts its work to the main thread: banner types get a
 * CaulyAdBannerView, while interstitial, popup, ending and native types are reported as failed
 * through the listener. loadNativeAd separately builds a native view from the layout ids held in
 * mAdViewItem and attaches it to that item's container once an ad arrives. setAdListner must be
 * called before loading for any outcome to reach the caller, since each callback skips a null
 * listener.
 */
package com.lorrera.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.fsn.cauly.CaulyAdBannerView;
import com.fsn.cauly.CaulyAdBannerViewListener;
import com.fsn.cauly.CaulyAdInfo;
import com.fsn.cauly.CaulyAdInfoBuilder;
import com.fsn.cauly.CaulyInterstitialAd;
import com.fsn.cauly.CaulyNativeAdInfoBuilder;
import com.fsn.cauly.CaulyNativeAdView;
import com.fsn.cauly.CaulyNativeAdViewListener;
import com.fsn.cauly.Logger;
import com.lorrera.manager.LogPrint;
import com.lorrera.manager.MediationAdListener;
import com.lorrera.sdk.api.MWRequestImpression;
import com.lorrera.sdk.utils.MainThreadHandler;

import lib.page.core.ComposeStringUtils;

public class CaulyAdapter  extends AdapterObject  {
    /**
     * Cauly unit id given to every banner and native ad info builder.
     */
    private final String mUnitId;
    private final Context mContext;
    /**
     * Sent with each impression request together with the fixed network name "CAULY".
     */
    private final String mScriptNo;

    private CaulyAdBannerView mCaulyAdView;
    private CaulyNativeAdView nativeAdView;
    private CaulyInterstitialAd interstitialAd;
    private boolean isLoaded = false;
    private boolean isShowed = false;

    /**
     * Receives every load, failure and click event; left null until setAdListner is called, in
     * which case events are dropped.
     */
    MediationAdListener mediationAdListener;

    public CaulyAdapter(Context context, String adnwId, String adId,
                        String unitId, String adType, String adnwName, boolean imp,
                        boolean click, String scriptNo) {
        super(adnwId, adId, unitId, adType,null,imp,click);
        mUnitId =unitId;
        mContext = context;
        mScriptNo = scriptNo;
        // Cauly's own logger is raised to Info only when this SDK's log printing is enabled, so
        // SDK output follows the same switch.
        if(LogPrint.isLogPrint()) {
            Logger.setLogLevel(Logger.LogLevel.Info);
        }


           // internal ad type code for the requested format; unknown formats keep the default
           switch (adType) {
               case "INTERSTITIAL":
                   mAdType = 300;
                   break;
               case "BANNER_320x50":
                   mAdType = 200;
                   break;
               case "BANNER_300x250":
                   mAdType = 202;
                   break;
               case "BANNER_320x100":
                   mAdType = 201;
                   break;
           }

    }
    /**
     * Impression report for this network; load calls it once per call, not per successful load.
     */
    private   void sendImpression(){
        MWRequestImpression.requestWith(mContext,mScriptNo,"CAULY",null);
    }

    @Override
    public void setAdListner(MediationAdListener mediationAdListener) {
        this.mediationAdListener = mediationAdListener;
    }

    @Override
    public boolean canUseNativeAdView(){
        return false;
    }

    @Override
    public boolean show() {

        // An interstitial can be shown only once per load: isShowed is set right after show, so a
        // second call returns false.
        if (interstitialAd != null && isLoaded && !isShowed) {
            interstitialAd.show();
            isShowed = true;
            return true;
        } else {

            return false;
        }
    }
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public boolean isLoaded() {

        // Uses the same three conditions as show, so true here means show would succeed.
        return interstitialAd != null && isLoaded && !isShowed;
    }

    @Override
    public void loadNativeAd() {

        // Any previous native view is released before a new one replaces it, so repeated calls do
        // not keep old SDK views alive.
        if(nativeAdView != null)
            nativeAdView.destroy();

        // Without a view item there are no layout ids to bind, so the request is reported as
        // failed at once and no SDK request is made.
        if(mAdViewItem == null) {
            if(mediationAdListener!=null){
                mediationAdListener.onAdFailedToLoad("광고를 불러오는데 실패하였습니다 - 광고뷰가 설정되지 않았습니다.");
            }
            return;
        }

        // Maps the caller's view ids onto Cauly's native slots: main image, title, body text and
        // the logo view used as the icon.
        CaulyAdInfo mNativeAdInfo = new CaulyNativeAdInfoBuilder(mUnitId)
                .layoutID(mAdViewItem.mViewLayoutID)
                .mainImageID(mAdViewItem.mADImageViewID)
                .titleID(mAdViewItem.mTitleViewID)
                .textID(mAdViewItem.mDescViewID)
                .iconImageID(mAdViewItem.mADLogoImageViewID).build();

        nativeAdView = new CaulyNativeAdView(mContext);
        nativeAdView.setAdInfo(mNativeAdInfo);
        nativeAdView.setAdViewListener(new CaulyNativeAdViewListener() {
            @Override
            public void onReceiveNativeAd(CaulyNativeAdView caulyNativeAdView, boolean b) {
                // The listener hears of the load before the view is attached, so it runs before
                // the ad is visible in the container.
                if(mediationAdListener!=null){
                    mediationAdListener.onAdLoaded();
                }
                LogPrint.d("[CaulyAdapter] onReceiveNativeAd");

                // The container is cleared first so the new native ad replaces earlier content
                // instead of stacking on it; the checks guard against a destroy or a reset item
                // racing the callback.
                if (mAdViewItem!=null && mAdViewItem.mContainerView != null && nativeAdView !=null) {
                    mAdViewItem.mContainerView.removeAllViews();
                    nativeAdView.attachToView(mAdViewItem.mContainerView);
                }
            }

            @Override
            public void onFailedToReceiveNativeAd(CaulyNativeAdView caulyNativeAdView, int i, String s) {
                // The SDK's error text is passed on unchanged; the numeric code is not forwarded.
                if(mediationAdListener!=null){
                    mediationAdListener.onAdFailedToLoad(s);
                }
                ComposeStringUtils.logDebugMessage("[CaulyAdapter] onFailedToReceiveNativeAd : ", s);

            }

            @Override
            public void onClickNativeAd(CaulyNativeAdView caulyNativeAdView) {
                if(mediationAdListener!=null){
                    mediationAdListener.onAdClicked();
                }
                LogPrint.d("[CaulyAdapter] onClickNativeAd");
            }
        });

        // Starts the asynchronous request; the result comes back only through the listener set
        // above.
        nativeAdView.request();
    }
    @Override
    public void load(String type) {
        super.load(type);
        // View creation and SDK calls run on the main thread, since Android views must be built
        // there.
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // every type that is not native, interstitial or ending is loaded as a banner
                if (!TextUtils.equals(type, "NATIVE_AD")
                        && !TextUtils.equals(type, "INTERSTITIAL")
                        && !TextUtils.equals(type, "INTERSTITIAL_POPUP")
                        && !TextUtils.equals(type, "ENDING")) {

                    int h;
                    int w;

                    // Size is derived from the type string: "BANNER_320x100" gives 320x100,
                    // "BANNER_300x250" gives 300x250, and any other banner type, known or not,
                    // falls back to 320x50.
                    if(TextUtils.equals(type,"BANNER_320x100")){
                        w = 320;
                        h = 100;
                    }else  if(TextUtils.equals(type,"BANNER_300x250")){
                        w = 300;
                        h = 250;
                    }else{
                        w = 320;
                        h = 50;
                    }
                    String bannerType = "Fixed";
                    // Only the 300x250 case reaches height 250, so it alone asks for "Adaptive"
                    // height; 320x50 and 320x100 stay "Fixed".
                    if(h>=250){
                        bannerType = "Adaptive";
                    }

                    CaulyAdInfo adInfo = new CaulyAdInfoBuilder(mUnitId)
                            .effect(CaulyAdInfo.Effect.None.toString())
                            .bannerHeight(bannerType)
                            .setBannerSize(w, h)
                            .build();

                    // A new banner view replaces the field on each banner load; getAdView returns
                    // whichever view was built last.
                    mCaulyAdView = new CaulyAdBannerView(mContext);
                    mCaulyAdView.setAdInfo(adInfo);
                    mCaulyAdView.setAdViewListener(new CaulyAdBannerViewListener() {
                        @Override
                        public void onReceiveAd(CaulyAdBannerView caulyAdBannerView, boolean b) {
                            if (mediationAdListener != null) {
                                mediationAdListener.onAdLoaded();
                            }

                            LogPrint.d( "[CaulyAdapter] onReceiveAd");
                        }

                        @Override
                        public void onFailedToReceiveAd(CaulyAdBannerView caulyAdBannerView, int i, String s) {
                            if (mediationAdListener != null) {
                                mediationAdListener.onAdFailedToLoad(s);
                            }
                            ComposeStringUtils.logDebugMessage( "[CaulyAdapter] onFailedToReceiveAd : ", s);
                        }

                        @Override
                        public void onShowLandingScreen(CaulyAdBannerView caulyAdBannerView) {

                        }

                        @Override
                        public void onCloseLandingScreen(CaulyAdBannerView caulyAdBannerView) {

                        }

                        @Override
                        public void onClickAd(CaulyAdBannerView caulyAdBannerView) {
                            if (mediationAdListener != null) {
                                mediationAdListener.onAdClicked();
                            }
                            LogPrint.d( "[CaulyAdapter] onClickAd");
                        }

                        @Override
                        public void onTimeout(CaulyAdBannerView caulyAdBannerView, String reason) {
                        }
                    });

                    // A throwaway full-width, wrap-height FrameLayout is passed as the load
                    // parent; it is not kept in a field, and the view itself is handed out through
                    // getAdView.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    FrameLayout frameLayout = new FrameLayout(mContext);
                    frameLayout.setLayoutParams(layoutParams);
                    mCaulyAdView.load(mContext, frameLayout);
                } else if (TextUtils.equals(type, "INTERSTITIAL")
                        || TextUtils.equals(type, "INTERSTITIAL_POPUP")) {

                    // Interstitial, popup, ending and native types share one fixed failure
                    // message, so the caller learns the format is unsupported here and can move to
                    // another network.
                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad( "해당 DSP에서는 지원하지 않는 기능 입니다." );
                    }

                } else if (TextUtils.equals(type, "ENDING")) {

                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad( "해당 DSP에서는 지원하지 않는 기능 입니다." );
                    }

                }else if (TextUtils.equals(type, "NATIVE_AD")) {

                    if (mediationAdListener != null) {
                        mediationAdListener.onAdFailedToLoad( "해당 DSP에서는 지원하지 않는 기능 입니다." );
                    }

                }
            }
        });

        // Runs in load itself rather than inside the posted task, so an impression request goes
        // out for every type, including those reported as failed.
        sendImpression();
    }
    @Override
    public void destroy() {
        super.destroy();

        // Teardown of either SDK view may throw; the exception is logged and swallowed so destroy
        // always returns normally.
        try{
            if(mCaulyAdView!=null) {
                mCaulyAdView.destroy();
            }
            if(nativeAdView!=null) {
                nativeAdView.destroy();
            }
        }
        catch (Exception e){
            LogPrint.d("[CaulyAdapter] destroy : " + e.getMessage());
        }
    }

    @Override
    public Object getAdView() {
        // Returns the banner view, or null when no banner type has been loaded; native views are
        // attached to the item's container instead.
        return mCaulyAdView;
    }
}
