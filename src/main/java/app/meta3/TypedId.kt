/*
 * Holds a type and an id; equality needs another TypedId with both strings equal, and hashCode
 * combines them as 31 × type hash + id hash, consistent with equals.
 */
package app.meta3

class TypedId(
    val type: String,
    val id: String,
) : Identified {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedId) return false
        if (!type.equals(other.type)) return false
        if (!id.equals(other.id)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String = "Meta(type=" + type + ", id=" + id + ")"
}
