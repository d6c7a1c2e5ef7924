/*
 * Passes first and second, in that order, as arguments to StringResolver.resolveWithArgs, taking
 * the resource from StringAccessors.pairFormat() for variant 0 and from
 * PrimaryValues.alternatePairFormat for any other variant.
 */
package app.coroutine

import app.auth.StringResolver
import app.strings.PrimaryValues
import app.strings.StringAccessors

class PairFetcher(
    private val variant: Int,
    private val first: Int?,
    private val second: Int?,
) {
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> StringResolver.resolveWithArgs(
                res = StringAccessors.pairFormat(),
                args = arrayOf(first, second),
            )

            else -> StringResolver.resolveWithArgs(
                res = PrimaryValues.alternatePairFormat.value,
                args = arrayOf(first, second),
            )
        }
    }
}
