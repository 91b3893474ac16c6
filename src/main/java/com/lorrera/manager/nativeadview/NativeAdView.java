/*
 * Inflates the host layout named by the item into itself and fills it from the first ad of a JSON
 * response. Click listeners set before updateUIWith are kept in fields and applied again after
 * filling. updateUIWith then moves this view into the item's container, replacing whatever that
 * container held, and sends the impression URL and trackers. A second call sends them again. View
 * lookups go through find, which gives null for ids of -1 or 0 or when inflation failed, so
 * missing views are skipped rather than causing an error.
 */
package com.lorrera.manager.nativeadview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrera.imgmodule.ImageModule;
import com.lorrera.manager.LogPrint;
import com.lorrera.sdk.CommonUtils;
import com.lorrera.sdk.api.MWRequestCustomURL;
import com.lorrera.sdk.models.AdDataModel;
import com.lorrera.sdk.models.AdDataResponseDataModel;
import com.lorrera.sdk.models.AdDataResponseModel;

import org.json.JSONObject;

/**
 * The host's native layout filled with one of the SDK's JSON ads. updateUIWith reads an ad response
 * ({"data": {"data": [ad], "logoUrl", "logoDefault", "impUrl"}}), fills title, description, image and
 * logos, puts the layout into the item's container and reports the impression (the ad's custom
 * impression URL, else the response's impUrl, and the ad's impression trackers).
 */
public class NativeAdView extends FrameLayout {
    private final NativeAdViewItem item;
    /**
     * Null when inflation failed; every fill and listener step then finds no view.
     */
    private final View content;
    /**
     * Both listeners are kept so updateUIWith can set them again after filling.
     */
    private OnClickListener ctaListener;
    private OnClickListener infoListener;

    public NativeAdView(Context context, NativeAdViewItem item) {
        super(context);
        this.item = item;
        View v = null;
        try {
            // Inflated without attaching, then added just below as this view's only child.
            v = LayoutInflater.from(context).inflate(item.mViewLayoutID, this, false);
        } catch (Exception e) {
            LogPrint.e("NativeAdView layout : " + e.getMessage());
        }
        content = v;
        if (content != null) addView(content);
    }

    private View find(int id) {
        // Both -1 and 0 mean the layout has no such view.
        return content == null || id == -1 || id == 0 ? null : content.findViewById(id);
    }

    public void setCtaButtonOnClickListener(OnClickListener l) {
        ctaListener = l;
        View cta = find(item.mGotoSiteViewID);
        if (cta != null) cta.setOnClickListener(l);
    }

    public void setInfoLogoViewOnClickListener(OnClickListener l) {
        infoListener = l;
        View info = find(item.mInfoLogoContainerViewID);
        // The info image takes the listener only when the layout has no info container.
        if (info == null) info = find(item.mInfoLogoImageViewID);
        if (info != null) info.setOnClickListener(l);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes on this view, the inflated content and the ad image, so a tap on any
        // of them reaches it. The CTA and info views keep their own listeners.
        super.setOnClickListener(l);
        if (content != null) content.setOnClickListener(l);
        View image = find(item.mADImageViewID);
        if (image != null) image.setOnClickListener(l);
    }

    /** Fills the layout from the response text; throws on a response without an ad. */
    public void updateUIWith(String strData, boolean needInfoLogo) throws Exception {
        // Text that is not JSON throws here, before any view is changed.
        AdDataResponseDataModel data = new AdDataResponseModel(new JSONObject(strData)).getData();
        AdDataModel ad = data.getFirstAd();
        if (ad == null) throw new IllegalStateException("no ad in response");

        // A non-empty product code marks a product ad: its title is the product name and its
        // description the price with thousands separators. Otherwise the ad title is used, falling
        // back to the product name, and the description falls back from desc to the third ad
        // description.
        boolean product = !TextUtils.isEmpty(ad.getpCode());
        String title = product || TextUtils.isEmpty(ad.getaTitle()) ? ad.getpNm() : ad.getaTitle();
        String desc = product ? CommonUtils.getCommaNumeric(ad.getpPrice()) : (TextUtils.isEmpty(ad.getDesc()) ? ad.getaDesc3() : ad.getDesc());
        setText(item.mTitleViewID, title);
        setText(item.mDescViewID, desc);
        loadImage(item.mADImageViewID, ad.getpImg());
        loadImage(item.mADLogoImageViewID, ad.getaLogoDefault());

        View infoContainer = find(item.mInfoLogoContainerViewID);
        View infoImage = find(item.mInfoLogoImageViewID);
        // With needInfoLogo false both info views are hidden; the info image is loaded only when
        // shown, from the response's default logo.
        if (infoContainer != null) infoContainer.setVisibility(needInfoLogo ? VISIBLE : GONE);
        if (infoImage != null) {
            infoImage.setVisibility(needInfoLogo ? VISIBLE : GONE);
            if (needInfoLogo) loadImage(item.mInfoLogoImageViewID, data.getLogoDefault());
        }
        if (ctaListener != null) setCtaButtonOnClickListener(ctaListener);
        if (infoListener != null) setInfoLogoViewOnClickListener(infoListener);

        ViewGroup container = item.mContainerView;
        // Skipped when this view is already in the container, so a refill keeps its place.
        // Otherwise the view first leaves its old parent, since a view may have only one, and the
        // container is emptied so it holds only this ad.
        if (container != null && getParent() != container) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            container.removeAllViews();
            container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The ad's own impression URL wins over the response's. Nothing is sent when both are
        // empty, but the trackers are still sent.
        String imp = !TextUtils.isEmpty(ad.getCustom08()) ? ad.getCustom08() : data.getImpUrl();
        if (!TextUtils.isEmpty(imp)) MWRequestCustomURL.requestWith(getContext(), imp, "Native Impression");
        CommonUtils.sendImpressTrackersEvent(getContext(), ad);
    }

    private void setText(int id, String text) {
        View v = find(id);
        // Ids that are not TextViews are ignored, and null text clears the view.
        if (v instanceof TextView) ((TextView) v).setText(text == null ? "" : text);
    }

    private void loadImage(int id, String url) {
        View v = find(id);
        // An empty URL leaves the image as the layout had it, and a loading error is logged rather
        // than thrown.
        if (v instanceof ImageView && !TextUtils.isEmpty(url)) {
            try {
                ImageModule.with(getContext()).load(url).into((ImageView) v);
            } catch (Exception e) {
                LogPrint.d("image : " + e.getMessage());
            }
        }
    }
}
