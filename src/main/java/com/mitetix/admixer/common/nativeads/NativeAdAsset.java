/*
 * Holds the parsed parts of a native ad: text fields, image URLs, optional VAST markup, and keyed
 * maps of links, trackers and privacy entries. AXAdNativeView fills it through AdAssetParser, then
 * on a click opens the link values and fires the clickTrackers values. AssetType gives each kind
 * of asset a numeric code.
 */
package com.mitetix.admixer.common.nativeads;

import java.util.LinkedHashMap;

public class NativeAdAsset {


    public LinkedHashMap<String, String> eventTrackers;
    public String mainImage;
    public LinkedHashMap<String, String> link;
    public LinkedHashMap<String, String> clickTrackers;
    /**
     * Non-empty VAST markup makes AXAdNativeView parse it and request a video ad; the field is set
     * to null when that parse fails.
     */
    public String videoVAST;

    public String iconImage;
    public String title;
    public String cta;
    public String advertiser;
    public String description;
    public LinkedHashMap<String, String> privacy;

    /**
     * Text assets use codes 100 to 103 and media assets use 200 to 202.
     */
    public enum AssetType {
        TITLE_ASSET(100),
        ADVERTISER_ASSET(101),
        CTA_ASSET(102),
        DESCRIPTION_ASSET(103),
        MAIN_IMAGE_ASSET(200),
        ICON_IMAGE_ASSET(201),
        MAIN_VIDEO_ASSET(202);

        public final int code;

        AssetType(int code) {
            this.code = code;
        }

        /**
         * Prints the numeric code, so TITLE_ASSET renders as "100" rather than its name.
         */
        @Override
        public final String toString() {
            return String.valueOf(code);
        }
    }

    /**
     * Wraps the string fields in single quotes and prints the maps with their own toString, so a
     * null title appears as title='null'.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NativeAdAssetBinder{");
        sb.append("title='");
        sb.append(this.title);
        sb.append('\'');
        sb.append(", advertiser='");
        sb.append(this.advertiser);
        sb.append('\'');
        sb.append(", cta='");
        sb.append(this.cta);
        sb.append('\'');
        sb.append(", description='");
        sb.append(this.description);
        sb.append('\'');
        sb.append(", mainImage='");
        sb.append(this.mainImage);
        sb.append('\'');
        sb.append(", iconImage='");
        sb.append(this.iconImage);
        sb.append('\'');
        sb.append(", videoVAST='");
        sb.append(this.videoVAST);
        sb.append('\'');
        sb.append(", eventTrackers=");
        sb.append(this.eventTrackers);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(", clickTrackers=");
        sb.append(this.clickTrackers);
        sb.append(", privacy=");
        sb.append(this.privacy);
        sb.append('}');
        return sb.toString();
    }
}
