/*
 * Declares an internal binding adapter class with no members.
 */
package lib.weather.setting.background

internal class WeatherBGBindingAdapter
