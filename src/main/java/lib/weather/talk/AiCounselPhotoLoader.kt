/*
 * Loads a URL into the profile image view with Glide, showing the sample profile drawable if
 * loading fails.
 */
package lib.weather.talk

import com.bumptech.glide.Glide

import lib.weather.R

object AiCounselPhotoLoader {
    fun AiCounselActivity.loadPhoto(url: String?) {
        Glide.with(binding.imageView5)
            .load(url)
            .error(R.drawable.bg_profile_sample)
            .into(binding.imageView5)
    }
}
