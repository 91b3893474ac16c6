/*
 * Plain event holding one Activity reference, with no custom equality.
 */
package lib.page.core.events

import android.app.Activity

class AdDestoryEvent(val activity: Activity)
