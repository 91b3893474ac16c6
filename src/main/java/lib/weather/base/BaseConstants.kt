package lib.weather.base

import java.util.Locale

/**
 * All values default to null; subclasses override only the ones they need.
 */
abstract class BaseConstants {
    /** 기본 언어 설정 */
    open val locale: Locale? = null

    open val packageTag: String? = null

    open val dataTag: String? = null

}
