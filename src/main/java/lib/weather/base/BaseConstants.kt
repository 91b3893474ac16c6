package lib.weather.base

import java.util.Locale

/**
 * All values default to null; subclasses override only the ones they need.
 */
abstract class BaseConstants {
    /** 기본 언어 설정 */
    open var locale: Locale? = null

    open var packageTag: String? = null

    open var dataTag: String? = null

    /** The AI question database in assets/databases; the app names it in packageTag. */
    open val aiQuestionDbName: String
        get() = packageTag.orEmpty()

    /** Blank turns the popular questions off. */
    open val dbFileName: String
        get() = aiQuestionDbName

    /** The weather-talk prompt used when Remote Config gives none. */
    open var defaultTalkPrompt: String = ""

    /** Blank hides the AI entries of the settings screen. */
    open var aiKey: String = ""

}
