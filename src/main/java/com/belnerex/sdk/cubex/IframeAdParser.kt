package com.belnerex.sdk.cubex

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class IframeAdParser(private val adHtml: String) {

    private var realHeight = 0
    private var realWidth = 0

    private var isIframeHtml = false

    init {
        cx_print("XmlTagManager iframe check")
        // This is a plain substring check on the raw HTML, done once at construction. No parsing
        // happens here.
        isIframeHtml = adHtml.contains(HtmlTag.IFRAME.value)
    }

    /**
     * Collects text after the first start tag named targetTag.name (ignoring case), including text of nested tags,
     * until an end tag with that name. Returns null if the tag never opens. A tag left open
     * returns the text gathered up to the end.
     */
    private fun getTagValue(targetTag: HtmlTag): String? {
        val parserFactory = XmlPullParserFactory.newInstance()
        val parser = parserFactory.newPullParser()
        // Markup that is not well-formed XML makes the pull parser throw.
        parser.setInput(adHtml.reader())

        var eventType = parser.eventType
        var tagFound = false
        var tagValue = StringBuilder()

        while (eventType != XmlPullParser.END_DOCUMENT) {
            val tagName = parser.name
            when (eventType) {
                XmlPullParser.START_TAG -> {
                    if (tagName.equals(targetTag.name, ignoreCase = true)) {
                        tagFound = true
                    }
                }

                XmlPullParser.TEXT -> {
                    if (tagFound) {
                        tagValue.append(parser.text)
                    }
                }

                XmlPullParser.END_TAG -> {
                    if (tagFound && tagName.equals(targetTag.name, ignoreCase = true)) {
                        return tagValue.toString()
                    }
                }
            }
            eventType = parser.next()
        }

        return if (tagFound) tagValue.toString() else null
    }

    fun extract() {

    }

    fun isIframeAd() = isIframeHtml

}
