/*
 * Declares no members; any class may implement it without adding methods.
 */
package lib.page.core.spotlight

interface OnTargetListener {
}
