/*
 * Pairs a talk's content with its category; @Parcelize generates the Parcelable code, which needs
 * both field types to be parcelable too.
 */
package lib.weather.talk.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WeatherTalk (
    val content:TalkContent?,
    val category:TalkCategory?
) : Parcelable
