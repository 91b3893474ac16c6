/*
 * Declares an empty class that nests an empty interface and companion objects.
 */
package lib.weather.setting

class AdsItems {
    interface AdsColumns {
        companion object
    }

    companion object
}
