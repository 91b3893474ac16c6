/*
 * Activity whose onCreate only calls BaseIntroActivity's onCreate, adding no behavior of its own.
 */
package org.syvator.es

import android.os.Bundle
import lib.weather.base.BaseIntroActivity

class SplashActivity : BaseIntroActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
