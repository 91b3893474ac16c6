package com.mitetix.admixer.common;

/** An ad unit of a banner format; its interval (seconds) drives the banner's refresh. */
public class BannerAdUnit extends AdUnit {
  public BannerAdUnit(Builder builder) {
    super(builder);
  }
}
