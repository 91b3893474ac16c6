package com.mitetix.admixer.common.core;

/**
 * One request to the AdMixer server: its URL and query values. The system property "admixer.base.url"
 * (set by the local ad stand-in) replaces the scheme and host of the URL, keeping its path.
 */
public class AdRequest2 {
  public final String url;
  public final String adUnitId;
  public final String network;
  public final String adFormat;
  public final String actionType;
  public final String impResult;
  public final String dspName;
  public final String flag;
  public final String packageName;

  public AdRequest2(Builder builder) {
    this.url = resolve(builder.url);
    this.adUnitId = builder.adUnitId;
    this.network = builder.network;
    this.adFormat = builder.adFormat;
    this.actionType = builder.actionType;
    this.impResult = builder.impResult;
    this.dspName = builder.dspName;
    this.flag = builder.flag;
    this.packageName = builder.packageName;
  }

  static String resolve(String url) {
    String base = System.getProperty("admixer.base.url");
    if (base == null || base.isEmpty() || url == null) return url;
    int scheme = url.indexOf("://");
    int path = scheme < 0 ? -1 : url.indexOf('/', scheme + 3);
    String rest = path < 0 ? "" : url.substring(path);
    return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + rest;
  }

  public static class Builder {
    public final String url;
    public final String adUnitId;
    public String network = "wifi";
    public String adFormat;
    public String actionType;
    public String impResult;
    public String dspName;
    public String flag;
    public String packageName;

    public Builder(String url, String adUnitId) {
      this.url = url;
      this.adUnitId = adUnitId;
    }
  }
}
