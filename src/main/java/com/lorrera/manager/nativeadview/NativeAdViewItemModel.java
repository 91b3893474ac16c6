/*
 * A plain record of one layout id and eight view ids, with a getter for each and no checks on the
 * values. Its order matches the NativeAdViewItem constructor after the context and container, so
 * the getters can be passed to it in the same order.
 */
package com.lorrera.manager.nativeadview;

/** The layout and view ids of a host's native ad layout (-1 where the layout has no such view). */
public class NativeAdViewItemModel {
    /**
     * All nine fields are final, so a model never changes after construction.
     */
    private final int viewLayoutID, mediaViewContainerID, adImageViewID, adLogoImageViewID, titleViewID,
            descriptionViewID, gotoSiteButtonID, infoLogoImageViewContainerID, infoLogoImageViewID;

    /**
     * Values are stored as given: -1 marks a missing view, and no id is checked against any
     * layout.
     */
    public NativeAdViewItemModel(int viewLayoutID, int mediaViewContainerID, int adImageViewID, int adLogoImageViewID,
                                 int titleViewID, int descriptionViewID, int gotoSiteButtonID,
                                 int infoLogoImageViewContainerID, int infoLogoImageViewID) {
        this.viewLayoutID = viewLayoutID;
        this.mediaViewContainerID = mediaViewContainerID;
        this.adImageViewID = adImageViewID;
        this.adLogoImageViewID = adLogoImageViewID;
        this.titleViewID = titleViewID;
        this.descriptionViewID = descriptionViewID;
        this.gotoSiteButtonID = gotoSiteButtonID;
        this.infoLogoImageViewContainerID = infoLogoImageViewContainerID;
        this.infoLogoImageViewID = infoLogoImageViewID;
    }

    public int getViewLayoutID() { return viewLayoutID; }

    public int getMediaViewContainerID() { return mediaViewContainerID; }

    public int getAdImageViewID() { return adImageViewID; }

    public int getAdLogoImageViewID() { return adLogoImageViewID; }

    public int getTitleViewID() { return titleViewID; }

    public int getDescriptionViewID() { return descriptionViewID; }

    public int getGotoSiteButtonID() { return gotoSiteButtonID; }

    public int getInfoLogoImageViewContainerID() { return infoLogoImageViewContainerID; }

    public int getInfoLogoImageViewID() { return infoLogoImageViewID; }
}
