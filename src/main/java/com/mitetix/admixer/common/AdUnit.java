/*
 * Immutable description of one ad unit from the configuration response. A mutable Builder collects
 * the values, the constructor copies them into final fields, and toString prints every field.
 */
package com.mitetix.admixer.common;

public class AdUnit {
  public final String adUnitId;
  public final String adFormat;
  public final String size;
  public final int width;
  public final int height;
  /**
   * Holds the response's fullscreen value.
   */
  public final int interstitial;
  public final long interval;
  /**
   * Stays null unless the unit's format is video, where the configuration sets it; the same holds
   * for videoPlacement.
   */
  public final String videoType;
  public final String videoPlacement;

  public AdUnit(Builder builder) {
    this.adUnitId = builder.adUnitId;
    this.adFormat = builder.adFormat;
    this.size = builder.size;
    this.width = builder.width;
    this.height = builder.height;
    this.interstitial = builder.interstitial;
    this.interval = builder.interval;
    this.videoType = builder.videoType;
    this.videoPlacement = builder.videoPlacement;
  }

  public static class Builder {
    public String size;
    public int width;
    public int height;
    public int interstitial;
    public long interval;
    public String videoType;
    public String videoPlacement;
    /**
     * Id and format are fixed when the builder is made. The other fields keep Java defaults (0 or
     * null) until assigned.
     */
    public final String adUnitId;
    public final String adFormat;

    public Builder(String adUnitId, String adFormat) {
      this.adUnitId = adUnitId;
      this.adFormat = adFormat;
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("AdUnit{");
    sb.append("adUnitId='").append(adUnitId).append('\'');
    sb.append(", adFormat='").append(adFormat).append('\'');
    sb.append(", size='").append(size).append('\'');
    sb.append(", width=").append(width);
    sb.append(", height=").append(height);
    // Printed in quotes like the string fields although it is an int, e.g. interstitial='1'.
    sb.append(", interstitial='").append(interstitial).append('\'');
    sb.append(", interval=").append(interval);
    sb.append(", videoType='").append(videoType).append('\'');
    sb.append(", videoPlacement='").append(videoPlacement).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
