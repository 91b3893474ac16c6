/*
 * Marker interface with no members; the spotlight effect classes implement it as their common
 * type.
 */
package lib.page.core.spotlight.effet

interface Effect
