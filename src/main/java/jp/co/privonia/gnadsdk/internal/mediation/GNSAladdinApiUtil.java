/*
 * Holder class whose only member is an empty nested WebAPIResult class.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

public class GNSAladdinApiUtil {

  public static class WebAPIResult {
  }
}
