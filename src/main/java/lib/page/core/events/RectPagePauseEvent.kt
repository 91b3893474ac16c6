/*
 * Stateless event class whose only information is its type.
 */
package lib.page.core.events

class RectPagePauseEvent()
