/*
 * Empty package-private class in the mediation package, with no members.
 */
package jp.co.privonia.gnadsdk.internal.mediation;

class GNSZoneInfoSource {}
