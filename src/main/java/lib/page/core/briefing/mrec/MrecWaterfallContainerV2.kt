/*
 * Supplies only the "MrecV2" log tag; every loading step comes from the base class.
 */
package lib.page.core.briefing.mrec

import android.content.Context

/**
 * MREC(300x250) 광고 웨터폴 컨테이너.
 */
class MrecWaterfallContainerV2 protected constructor(context: Context) : MrecWaterfallContainerBase(context) {

    override val logTag: String = "MrecV2"

}
