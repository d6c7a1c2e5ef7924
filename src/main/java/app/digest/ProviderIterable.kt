/*
 * Iterating yields no Provider at all, since the iterator is built over an empty array; any
 * failure while building it surfaces as ServiceConfigurationError.
 */
@file:OptIn(dev.whyoleg.cryptography.CryptographyProviderApi::class)
package app.digest

import java.util.Arrays
import java.util.ServiceConfigurationError

class ProviderIterable : Iterable<Provider> {
    override fun iterator(): Iterator<Provider> {
        try {
            return Arrays.asList(*arrayOf<Provider>()).iterator()
        } catch (cause: Throwable) {
            throw ServiceConfigurationError(cause.message, cause)
        }
    }
}
