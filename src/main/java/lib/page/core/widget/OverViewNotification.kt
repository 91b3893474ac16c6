/*
 * Declares an empty class with no members or behaviour.
 */
package lib.page.core.widget

class OverViewNotification {
}
