/*
 * Holds the context, the container that NativeAdView moves itself into, and the ids of one host
 * layout, none of which change after construction. NativeAdView reads these fields directly, and
 * an id of -1 or 0 makes it skip that view.
 */
package com.lorrera.manager.nativeadview;

import android.content.Context;
import android.view.ViewGroup;

/** A host's native ad layout (see NativeAdViewItemModel) together with the container the ad goes into. */
public class NativeAdViewItem {
    public final Context mContext;
    /**
     * When null, updateUIWith fills the view but leaves it wherever it already is.
     */
    public final ViewGroup mContainerView;
    public final int mViewLayoutID;
    public final int mMediaViewContainerID;
    public final int mADImageViewID;
    public final int mADLogoImageViewID;
    public final int mTitleViewID;
    public final int mDescViewID;
    public final int mGotoSiteViewID;
    public final int mInfoLogoContainerViewID;
    public final int mInfoLogoImageViewID;

    public NativeAdViewItem(Context context, ViewGroup containerView, int viewLayoutID, int mediaViewContainerID,
                            int adImageViewID, int adLogoImageViewID, int titleViewID, int descriptionViewID,
                            int gotoSiteButtonID, int infoLogoImageViewContainerID, int infoLogoImageViewID) {
        this.mContext = context;
        this.mContainerView = containerView;
        this.mViewLayoutID = viewLayoutID;
        this.mMediaViewContainerID = mediaViewContainerID;
        this.mADImageViewID = adImageViewID;
        this.mADLogoImageViewID = adLogoImageViewID;
        this.mTitleViewID = titleViewID;
        this.mDescViewID = descriptionViewID;
        this.mGotoSiteViewID = gotoSiteButtonID;
        this.mInfoLogoContainerViewID = infoLogoImageViewContainerID;
        this.mInfoLogoImageViewID = infoLogoImageViewID;
    }
}
