package com.lorrera.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * The native banner hosts build with their own layout ids: the frame banner's single-layout form,
 * under the name and setter (setUnitId) the hosts use.
 */
public class LorreraNativeAdView extends LorreraFrameBannerView {

    public LorreraNativeAdView(@NonNull Context context, String unitId, FrameLayout containerView, int viewLayoutID,
                               int mediaViewContainerID, int adImageViewID, int adLogoImageViewID, int titleViewID,
                               int descriptionViewID, int gotoSiteButtonID, int infoLogoImageViewContainerID,
                               int infoLogoImageViewID) {
        super(context, unitId, containerView, viewLayoutID, mediaViewContainerID, adImageViewID, adLogoImageViewID,
                titleViewID, descriptionViewID, gotoSiteButtonID, infoLogoImageViewContainerID, infoLogoImageViewID);
    }

    public void setUnitId(String unitId) {
        setUnitID(unitId);
    }
}
