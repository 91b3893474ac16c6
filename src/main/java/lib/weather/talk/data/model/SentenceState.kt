/*
 * Holds a sentence's check state as one of three cases that share text, sub and main; only NOHAVE
 * converts to ALREADY, through toAlready, which carries over all four of its values.
 */
package lib.weather.talk.data.model

/**
 * 已有是已收录的,未有是未收录的,未检查则是等待检查
 */
sealed class SentenceState{
    abstract val text : String
    /**
     * sub and main are var, so they can change on an existing instance, while text stays fixed
     * once built.
     */
    abstract var sub : String
    abstract var main : String
    data class ALREADY(
        override val text: String = "",
        override var sub: String = "",
        override var main: String = "",
        val categoryCode : Int) :SentenceState()
    data class NOHAVE(
        override val text: String,
        override var sub: String = "",
        override var main: String = "",
        val categoryCode : Int) :SentenceState() {

        fun toAlready(): ALREADY {
            return ALREADY(text, sub, main, categoryCode)
        }
    }
    data class NOCHECK(
        override val text: String="",
        override var sub: String = "",
        override var main: String = ""
    ) :SentenceState()

}
