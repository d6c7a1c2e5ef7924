/*
 * A zero argument callable with two behaviours, picked by which constructor ran. Case 0 emits Unit
 * on the sink's event flow, but only when target is true. Case 1 picks one of two share texts by
 * target, percent encodes it byte by byte, and opens a tweet intent URL through the Sharer. Both
 * cases return Unit.
 */
package app.render

import app.checks.CharCaseUtils
import app.concat.StringJoin
import app.flow.EventFlow
import app.share.TweetSink
import app.utils.StringDecoder
import app.window.Sharer
import java.util.Locale

class ShareTweetAction : () -> Any? {
    val caseIndex: Int
    val owner: Any?
    val target: Boolean

    constructor(owner: Sharer, target: Boolean) {
        caseIndex = 1
        this.owner = owner
        this.target = target
    }

    constructor(target: Boolean, owner: TweetSink) {
        caseIndex = 0
        this.target = target
        this.owner = owner
    }

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val hostSink = owner as TweetSink
                val a = Unit
                if (target) {
                    val events = hostSink.events()
                    // With no event flow nothing is emitted, and the call still returns Unit.
                    if (events != null) {
                        (events as EventFlow).tryEmit(a)
                    }
                }
                return a
            }

            else -> {
                val sharer = owner as Sharer
                val s = if (target)
                    "Aurora — تطبيق بث سينمائي للآيفون والآيباد. مجاني للمجتمع.\n\nمن صنع @sample_dev 🌌\n\nhttps://app.example/?launch"
                else
                    "Aurora — a cinema-grade streaming home for iPhone & iPad. Free for the community.\n\nBuilt by @sample_dev 🌌\n\nhttps://app.example/?launch"
                // Percent-encodes the share text for the tweet intent URL.
                val sb = StringBuilder()
                // Walks the encoded bytes, not the characters, so a non ASCII character becomes
                // several percent escapes.
                for (b11 in StringDecoder.encode(s)) {
                    // Masks to the range 0 to 255 so that high bytes, which are negative as signed
                    // values, give the right hex; for example byte -40 becomes 216.
                    val i11 = b11.toInt() and 255
                    val c11 = i11.toChar()
                    // Only letters, digits and the four marks - _ . ~ pass through unchanged;
                    // everything else, including space and newline, is escaped.
                    if ((c11 in 'A'..'Z') || (c11 in 'a'..'z') || (c11 in '0'..'9') || c11 == '-' || c11 == '_' || c11 == '.' || c11 == '~') {
                        sb.append(c11)
                    } else {
                        sb.append('%')
                        CharCaseUtils.checkRadix(16)
                        // High nibble: for space, 32 shr 4 gives 2; for 216 it gives 13, which is
                        // d, upper cased to D.
                        val hexString2 = Integer.toString(i11 shr 4 and 15, 16)
                        val locale = Locale.ROOT
                        // Locale.ROOT keeps the upper casing independent of the device locale.
                        val upperCase2 = hexString2.uppercase(locale)
                        sb.append(upperCase2)
                        CharCaseUtils.checkRadix(16)
                        // Low nibble, taken from the signed byte; masking with 15 gives the same
                        // digit, for example -40 and 15 is 8, so byte -40 becomes %D8 and space
                        // becomes %20.
                        val hexString22 = Integer.toString(b11.toInt() and 15, 16)
                        val upperCase22 = hexString22.uppercase(locale)
                        sb.append(upperCase22)
                    }
                }
                // The encoded text is appended as the value of the text query parameter.
                sharer.open(StringJoin.concat("https://twitter.com/intent/tweet?text=", sb.toString()))
                return Unit
            }
        }
    }
}
