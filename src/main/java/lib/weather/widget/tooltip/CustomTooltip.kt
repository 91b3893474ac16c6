/*
 * Declares an empty CustomTooltip class with no members or constructor parameters.
 */
package lib.weather.widget.tooltip

class CustomTooltip
