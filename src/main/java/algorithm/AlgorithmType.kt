package algorithm

/**
 * An algorithm read from or written as an AlgorithmIdentifier: [AlgorithmIdentifierSerializer] writes [oid] as
 * element 0 and picks the parameters by the implementing class.
 */
interface AlgorithmType {
    val oid: String
}
