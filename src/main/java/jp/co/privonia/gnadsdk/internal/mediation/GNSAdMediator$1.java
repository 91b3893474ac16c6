/*
 * Empty class that implements the GNSZoneGetCommand listener interface, which itself declares no
 * methods.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

class GNSAdMediator$1 implements GNSZoneGetCommand.GNSZoneGetCommandListener {
}
