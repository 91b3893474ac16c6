/*
 * Defines three evaluation levels, declared in order from SoSo to Best.
 */
package lib.weather.talk.data.model

enum class EvaluateMode { SoSo, Good, Best }
