/*
 * Fallback algorithm type that keeps an unrecognised OID string as oid.
 */
package algorithm

class UnknownAlgorithm(val algorithm: String) : AlgorithmType {
    override val oid: String = algorithm
}
