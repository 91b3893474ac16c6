/*
 * Declares no members, so implementing it requires no methods.
 */
package lib.page.core.spotlight

interface OnSpotlightListener {
}
