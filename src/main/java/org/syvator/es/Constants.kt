/*
 * Subclass of BaseConstants that adds no members; WeatherApp creates and configures it.
 */
package org.syvator.es

import lib.weather.base.BaseConstants

class Constants : BaseConstants() {
}
