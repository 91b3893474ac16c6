/*
 * Event class built from an AdData model, with no members of its own.
 */
package lib.page.core.events

import lib.page.core.connection.AdData

class AdRefreshEvent(model: AdData)
