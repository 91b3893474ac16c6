/*
 * Public interface in the banner package that declares no methods.
 */
package jp.co.privonia.gnadsdk.banner;

public interface GNAdViewRequestListener {
}
