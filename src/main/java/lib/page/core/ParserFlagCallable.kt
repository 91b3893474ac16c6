/*
 * Defers one of two static Kl calls with the parser, owner and shared boolean ref; variant 0 picks
 * b, any other value picks a.
 */
package lib.page.core

import com.inmobi.media.Kl
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class ParserFlagCallable(
    val parser: XmlPullParser,
    val owner: Kl,
    val isClosing: Ref.BooleanRef,
    val variant: Int
): () -> Any? {
    override operator fun invoke(): Any? {
        return when (variant) {
            0 -> Kl.b(parser, owner, isClosing)
            else -> Kl.a(parser, owner, isClosing)
        }
    }
}
