/*
 * Public class in the banner package that declares no members of its own.
 */
package jp.co.privonia.gnadsdk.banner;

public class GNAdViewRequest {
}
