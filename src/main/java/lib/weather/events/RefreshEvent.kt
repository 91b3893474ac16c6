/*
 * A class without fields; an instance carries nothing except its type.
 */
package lib.weather.events

class RefreshEvent
