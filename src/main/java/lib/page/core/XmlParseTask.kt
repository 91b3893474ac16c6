/*
 * Zero-argument function object that runs one of two Kl.a overloads with a parser, a Kl and two
 * boolean refs. Which secondary constructor is called fixes the kind: reader before flags gives 1,
 * reader between flags gives 0.
 */
package lib.page.core

import com.inmobi.media.Kl

import kotlin.jvm.internal.Ref

import org.xmlpull.v1.XmlPullParser

class XmlParseTask private constructor(
    val kind: Int,
    val parser: XmlPullParser,
    val reader: Kl,
    val flagOne: Ref.BooleanRef,
    val flagTwo: Ref.BooleanRef
) : () -> Any? {

    constructor(parser: XmlPullParser, reader: Kl, flagOne: Ref.BooleanRef, flagTwo: Ref.BooleanRef) : this(
        1,
        parser,
        reader,
        flagOne,
        flagTwo
    )

    constructor(
        parser: XmlPullParser,
        flagOne: Ref.BooleanRef,
        reader: Kl,
        flagTwo: Ref.BooleanRef
    ) : this(0, parser, reader, flagOne, flagTwo)

    override fun invoke(): Any? {
        when (kind) {
            0 -> return Kl.a(parser, flagOne, reader, flagTwo)
            else -> return Kl.a(parser, reader, flagOne, flagTwo)
        }
    }
}
