/*
 * Hosts the personality test screen as a Hilt entry point, so dependencies can be injected here.
 */
package lib.weather.personalitytest

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import lib.weather.databinding.ActivityPersonalityTestBinding

@AndroidEntryPoint
class PersonalityTestActivity : Hilt_PersonalityTestActivity() {
    private lateinit var binding: ActivityPersonalityTestBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated after super.onCreate, and its root becomes the content view.
        binding = ActivityPersonalityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
