/*
 * Marker interface with no members, implemented by the spotlight shape classes as their common
 * type.
 */
package lib.page.core.spotlight.shape

interface Shape
