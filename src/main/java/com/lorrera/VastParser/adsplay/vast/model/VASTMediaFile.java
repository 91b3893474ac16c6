/*
 * Plain holder for one MediaFile that VASTModel.getMediaFiles fills from a MediaFile element's
 * text and attributes.
 */
package com.lorrera.VastParser.adsplay.vast.model;

import java.math.BigInteger;

/** One MediaFile of a VAST linear creative: its URL and attributes. */
public class VASTMediaFile {
    /**
     * The media URL: the element's trimmed text, which VASTModel requires to be non-empty before
     * it keeps the file.
     */
    private String value;
    private String type;
    private String delivery;
    /**
     * Width, height and bitrate are null when the attribute is absent or not an integer, because
     * VASTModel.number returns null in both cases.
     */
    private BigInteger width;
    private BigInteger height;
    private BigInteger bitrate;

    public String getValue() { return value; }

    public void setValue(String value) { this.value = value; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getDelivery() { return delivery; }

    public void setDelivery(String delivery) { this.delivery = delivery; }

    public BigInteger getWidth() { return width; }

    public void setWidth(BigInteger width) { this.width = width; }

    public BigInteger getHeight() { return height; }

    public void setHeight(BigInteger height) { this.height = height; }

    public BigInteger getBitrate() { return bitrate; }

    public void setBitrate(BigInteger bitrate) { this.bitrate = bitrate; }
}
