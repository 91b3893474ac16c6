/*
 * Empty class in the mediation package, with no fields or methods.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

public class GNSEnv {
}
