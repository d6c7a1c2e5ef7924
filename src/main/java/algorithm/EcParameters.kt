/*
 * Parameters element for EC identifiers, holding only the curve OID.
 */
package algorithm

import dev.whyoleg.cryptography.serialization.asn1.ObjectIdentifier
import kotlinx.serialization.Serializable

@Serializable
data class EcParameters(
    val namedCurve: ObjectIdentifier,
)
