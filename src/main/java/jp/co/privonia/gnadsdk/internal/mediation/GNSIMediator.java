/*
 * Empty interface that GNSMediatorImt and GNSMediatorWifi implement alongside GNSMediatorAbstract.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

public interface GNSIMediator {
}
