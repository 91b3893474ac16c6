/*
 * Speaks weather text, either by streaming audio from a language-specific URL through a
 * MediaPlayer or through a builder's own speech engine when the IS_SYSTEM_TTS preference is true.
 * speak first strips markup and bracketed spans from the text, then chooses the path.
 * selectBuilder maps a locale code to a builder, stores it in the static TTSAdapter.builder and
 * returns it. The shared mediaPlayer field is read and replaced only under the instance lock, so a
 * background playback thread and completion callbacks don't swap players mid-step. A single
 * instance comes from getInstance.
 */
package lib.weather.delivery.delivery.tts

import android.media.MediaPlayer
import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.Random
import lib.page.core.BaseApplication
import lib.page.core.SharedPreferenceManager
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.weather.utils.TagsHandler
import lib.weather.delivery.delivery.contentUrl

/**
 * TTS관련 관리 클래스
 */
class TTSManager {
    /**
     * Last text handed to the system-engine path. A different value stops any speech in progress
     * before the new text is spoken.
     */
    var lastText: String? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * Builder for the system-engine path. It is chosen only while null, so later locale changes do
     * not replace it.
     */
    var ttsBuilder: TTSBuilder? = null

    /**
     * Synchronized so that stopping, releasing and clearing the field happen as one step relative
     * to speak's worker thread and releaseOwnPlayer.
     */
    @Synchronized
    fun releasePlayer() {
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            release()
        }
        mediaPlayer = null
    }

    /**
     * Has no lock of its own; speak calls it inside synchronized(this) and reads mediaPlayer under
     * the same lock. speak replaces the completion listener set here once playback starts.
     */
    fun initMediaPlayer() {
        if (mediaPlayer != null) {
            releasePlayer()
        }
        mediaPlayer = MediaPlayer().also {
            it.setOnCompletionListener {
                releasePlayer()
            }
        }
    }

    /**
     * The identity check makes a completion or error from an older player clear the field only if
     * that player is still the current one. The player passed in is released in every case.
     */
    @Synchronized
    private fun releaseOwnPlayer(player: MediaPlayer) {
        if (mediaPlayer === player) {
            mediaPlayer = null
        }
        player.release()
    }

    interface TTSCompleteListener

    /**
     * Callback type for the builder's speak; this class passes an empty onFinish.
     */
    interface SystemTTSListener {
        fun onFinish()
    }

    companion object {
        /**
         * Plain static field; getInstance creates it lazily without locking.
         */
        private var instance: TTSManager? = null

        fun getInstance(): TTSManager {
            if (instance == null) {
                instance = TTSManager()
                instance!!.lastText = null
            }
            return instance!!
        }

        /**
         * Unknown codes fall back to US. Each call makes a new builder and overwrites
         * TTSAdapter.builder. Most branches set urls to a single entry, urlTemplate plus a
         * language suffix: "de" gives urlTemplate + "de", "kr" gives "ko", and "ch" gives "zh".
         * The US branch keeps the builder's own defaults.
         */
        fun selectBuilder(ttsLocale: String): TTSBuilder? {
            var local: TTSLanguage.Language =
                if (ttsLocale == "en") TTSLanguage.Language.US else when (ttsLocale) {
                    "ar" -> TTSLanguage.Language.AR
                    "de" -> TTSLanguage.Language.DE
                    "es" -> TTSLanguage.Language.ES
                    "fr" -> TTSLanguage.Language.FR
                    "it" -> TTSLanguage.Language.IT
                    "he" -> TTSLanguage.Language.HE
                    "kr" -> TTSLanguage.Language.KR
                    "ch" -> TTSLanguage.Language.CH
                    "jp" -> TTSLanguage.Language.JP
                    else -> TTSLanguage.Language.US
                }
            if (local === TTSLanguage.Language.US || local === TTSLanguage.Language.UK) {
                val accent = "us";
                if (TextUtils.equals(accent, "us")) {
                    local = TTSLanguage.Language.US
                } else if (TextUtils.equals(accent, "uk")) {
                    local = TTSLanguage.Language.UK
                }
            }
            if (local === TTSLanguage.Language.AR) {
                TTSAdapter.builder = TTSBuilderAR()
                TTSAdapter.builder!!.locale = Locale("ar")
                TTSAdapter.builder!!.urls = arrayOf(TTSAdapter.builder!!.urlTemplate + "ar")
            } else if (local === TTSLanguage.Language.DE) {
                TTSAdapter.builder = TTSBuilderDE()
                TTSAdapter.builder!!.locale = Locale.GERMAN
                TTSAdapter.builder!!.urls = arrayOf(TTSAdapter.builder!!.urlTemplate + "de")
            } else if (local === TTSLanguage.Language.US) {
                TTSAdapter.builder = TTSBuilderUS()
            } else if (local === TTSLanguage.Language.UK) {
                // UK replaces both the template and the URL list. Each URL carries a %s that speak
                // fills with the encoded text.
                TTSAdapter.builder = TTSBuilderUK()
                TTSAdapter.builder!!.urlTemplate =
                    "https://dict.youdao.com/dictvoice?audio=%s&type="
                TTSAdapter.builder!!.locale = Locale.UK
                TTSAdapter.builder!!.urls =
                    arrayOf("https://dict.youdao.com/dictvoice?audio=%s&type=" + 1)
            } else if (local === TTSLanguage.Language.ES) {
                TTSAdapter.builder = TTSBuilderES()
                TTSAdapter.builder!!.locale = Locale("es", "ES")
                TTSAdapter.builder!!.urls =
                    arrayOf("https://audio1.spanishdict.com/audio?lang=es&text=%s")
            } else if (local === TTSLanguage.Language.FR) {
                TTSAdapter.builder = TTSBuilderFR()
                TTSAdapter.builder!!.locale = Locale.FRENCH
                TTSAdapter.builder!!.urls = arrayOf(TTSAdapter.builder!!.urlTemplate + "fr")
            } else if (local === TTSLanguage.Language.HE) {
                TTSAdapter.builder = TTSBuilderHE()
                TTSAdapter.builder!!.locale = Locale("he")
                TTSAdapter.builder!!.urls = arrayOf(TTSAdapter.builder!!.urlTemplate + "he")
            } else if (local === TTSLanguage.Language.IT) {
                TTSAdapter.builder = TTSBuilderIT()
                TTSAdapter.builder!!.locale = Locale.ITALIAN
                TTSAdapter.builder!!.urls = arrayOf(TTSAdapter.builder!!.urlTemplate + "it")
            } else if (local === TTSLanguage.Language.KR) {
                TTSAdapter.builder = TTSBuilderKR()
                TTSAdapter.builder!!.locale = Locale.KOREA
                TTSAdapter.builder!!.urls = arrayOf(TTSAdapter.builder!!.urlTemplate + "ko")
            } else if (local === TTSLanguage.Language.CH) {
                TTSAdapter.builder = TTSBuilderCH()
                TTSAdapter.builder!!.locale = Locale.CHINA
                TTSAdapter.builder!!.urls = arrayOf(TTSAdapter.builder!!.urlTemplate + "zh")
            } else if (local === TTSLanguage.Language.JP) {
                TTSAdapter.builder = TTSBuilderJP()
                TTSAdapter.builder!!.locale = Locale.JAPAN
                TTSAdapter.builder!!.urls = arrayOf(TTSAdapter.builder!!.urlTemplate + "jp")
            } else {
                TTSAdapter.builder = TTSBuilderUS()
            }
            return TTSAdapter.builder

        }
    }



    /**
     * Cleans the text, logs a click event, then either plays network audio on a new thread or
     * speaks through the builder's engine.
     */
    fun speak(en: String) {
        var text: String
        val ttsLocale = BaseApplication.ttsLocale
        val rules: String = TagsHandler.sourceText
        // Removes every angle-bracket tag; "<b>Hi</b>" becomes "Hi".
        text = en.replace("(<[^>]+>)".toRegex(), "")
        val p = TagsHandler.bracketPattern
        var m = p.matcher(text)

        // Each removal changes the text, so a new matcher is made after every replace. replace
        // swaps every occurrence of the matched span for TagsHandler.emptyText.
        while (m.find()) {
            val intime = text.substring(m.start(), m.end())
            println("Remove : $intime")
            text = text.replace(intime, TagsHandler.emptyText)
            m = p.matcher(text)
        }
        EventLogger.sendEventLog("action_click_tts")

        // The preference defaults to false, so network playback is the default path.
        if (SharedPreferenceManager.getBoolean("IS_SYSTEM_TTS", false) == false) {
            // ttsLocale must be non-null, and `!!` throws otherwise.
            val builder = selectBuilder(ttsLocale!!)!!
            builder.text = text
            CLog.d(text)
            var txt = text
            // If encoding throws, txt keeps the raw cleaned text.
            try {
                txt = URLEncoder.encode(builder.formatText(), "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            // Picks one URL at random; with one entry, nextInt(1) always gives index 0. urls must
            // be non-empty.
            val url: String =
                String.format(builder.urls[Random().nextInt(builder.urls.size)], txt)

            // prepare() blocks while it fetches the stream, so playback setup runs off the calling
            // thread.
            Thread(object : Runnable {
                override fun run() {
                    // Creating and reading the player under the same lock keeps another call from
                    // swapping mediaPlayer in between.
                    val player = synchronized(this@TTSManager) {
                        initMediaPlayer()
                        mediaPlayer!!
                    }
                    try {
                        player.setDataSource(contentUrl(url))
                        player.prepare()
                        player.start()
                        // Replaces the listener from initMediaPlayer, so completion clears the
                        // field only if this player is still current.
                        player.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                            override fun onCompletion(mp: MediaPlayer) {
                                releaseOwnPlayer(player)
                            }
                        })
                    } catch (e: IllegalStateException) {
                        releaseOwnPlayer(player)
                        e.printStackTrace()
                    } catch (e: java.lang.Exception) {
                        releaseOwnPlayer(player)
                    }
                }
            }).start()
        } else {
            var text2 = text
            if (ttsBuilder == null) {
                ttsBuilder = selectBuilder(ttsLocale!!)
            }
            if (ttsBuilder != null) {
                // New text stops current speech so that the check below lets it speak. The same
                // text while speaking is skipped.
                if (lastText != text2) {
                    lastText = text2
                    if (ttsBuilder != null && ttsBuilder!!.tts != null && ttsBuilder!!.tts!!.isSpeaking) {
                        ttsBuilder!!.tts!!.stop()
                    }
                }
                // Speaks only when the engine is idle. When the builder has no tts object, speak
                // is called directly.
                if (ttsBuilder != null && ttsBuilder!!.tts != null) {
                    if (!ttsBuilder!!.tts!!.isSpeaking) {
                        ttsBuilder!!.speak(text2, object : SystemTTSListener {
                            override fun onFinish() {}
                        })
                    }
                } else {
                    ttsBuilder!!.speak(text2, object : SystemTTSListener {
                        override fun onFinish() {}
                    })
                }
            }
        }
    }
}
