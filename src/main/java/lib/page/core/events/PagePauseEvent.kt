/*
 * Event carrying one Activity, exposed to Java callers as a plain field.
 */
package lib.page.core.events

import android.app.Activity

class PagePauseEvent(@JvmField val activity: Activity)
