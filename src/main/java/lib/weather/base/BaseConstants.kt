package lib.weather.base

import java.util.Locale

/**
 * Per-app values. locale, packageTag and dataTag default to null and are set by the app's
 * createConstants; the others have defaults an app may replace.
 */
abstract class BaseConstants {
    /** 기본 언어 설정 */
    open var locale: Locale? = null

    open var packageTag: String? = null

    open var dataTag: String? = null

    /** Language of the weather texts; the app locale unless set. */
    open var language: Locale? = null
        get() = field ?: locale

    /** Locale of the geocoder used by the location search. */
    open var koreanLocale: Locale = Locale.KOREA

    /** Key of the AI features; blank hides them in the settings. */
    open var aiKey: String = ""

    /** Asset DB of the recommended AI questions; empty turns the recommendations off. */
    open var dbFileName: String = ""

    /** Name (and asset databases/<name>) of the AI question Room database. */
    open var aiQuestionDbName: String = "ai_question.db"

    /** Talk prompt used until Remote Config supplies one. */
    open var defaultTalkPrompt: String = ""
}
