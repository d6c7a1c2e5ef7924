/*
 * EC algorithm type; a null curveName means no curve parameters.
 */
package algorithm

class EcAlgorithm(val curveName: String?) : AlgorithmType {
    override val oid: String = "1.2.840.10045.2.1"
}
