/*
 * Concrete container that reuses the base waterfall behaviour and supplies only its log tag.
 */
package lib.page.core.briefing.mrec

import android.content.Context

class MrecWaterfallContainer(context: Context) :
    MrecWaterfallContainerBase(context) {
    override val logTag: String = "MrecWaterfall"
}
