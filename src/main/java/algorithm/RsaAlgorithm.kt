/*
 * RSA algorithm type with a fixed OID, encoded with null parameters.
 */
package algorithm

object RsaAlgorithm : AlgorithmType {
    override val oid: String = "1.2.840.113549.1.1.1"
}
