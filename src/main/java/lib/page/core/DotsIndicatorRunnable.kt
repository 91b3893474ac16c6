/*
 * Runnable whose mode picks the work done on a dots indicator. Modes 0, 2 and any other value call
 * d() alone, while mode 1 resyncs the dot list with h. That resync adds or removes dots until b's
 * size matches h's count, calls e(), reapplies a(e.toInt(), dot) to every dot, and attaches a new
 * listener helper to h when h.e() is true.
 */
package lib.page.core

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.a

class DotsIndicatorRunnable(private val indicator: BaseDotsIndicator, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                (indicator).d()
            }
            1 -> {
                // Match the dot count to the pager, then refresh the dots and the page listener
                with ((indicator)) {
                    val availableDotCount = b.size
                    // h is asserted non-null with !!, so running mode 1 before h is set throws.
                    // Example: 3 dots with a count of 5 makes two a(i) calls, with i 0 and 1.
                    if (availableDotCount < h!!.count) {
                        val dotCount = h!!.count - b.size
                        for (i in 0 until dotCount) {
                            a(i)
                        }
                    } else if (b.size > h!!.count) {
                        // Example: 7 dots with a count of 4 calls f() three times. The number of
                        // calls is fixed before the loop, so b ends at 4 only if each f() removes
                        // exactly one dot.
                        val dotCount = b.size - h!!.count
                        for (i in 0 until dotCount) {
                            f()
                        }
                    }
                    e()
                    for (dot in b) {
                        a(e.toInt(), dot)
                    }
                    // When h.e() is false, no listener is attached in this run.
                    if (h!!.e()) {
                        h!!.d()
                        val listenerHelper = b()
                        h!!.c(listenerHelper)
                        listenerHelper.b(h!!.a(), 0f)
                    }
                }
            }
            2 -> {
                (indicator).d()
            }
            else -> {
                (indicator).d()
            }
        }
    }
}
