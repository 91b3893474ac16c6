/*
 * Wraps the ZoneType enum, whose values are None, RewardVideo and FullscreenInterstitial.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

class GNSZoneInfo {

  public enum ZoneType {
    None,
    RewardVideo,
    FullscreenInterstitial,
  }
}
