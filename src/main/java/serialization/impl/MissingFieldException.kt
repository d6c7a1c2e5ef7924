/*
 * Signals that a required field was absent for a serial name; the two-argument constructor formats
 * the message, wraps the field name in a one-element list stored as annotations, and passes no
 * cause.
 */
package serialization.impl

import listsupport.ListUtils

class MissingFieldException : SerialException {
    @JvmField
    val annotations: List<*>

    @JvmField
    val serialName: String

    constructor(fieldName: String, serialName: String) : this(
        "Field '" + fieldName + "' is required for type with serial name '" + serialName + "', but it was missing",
        null,
        ListUtils.listOfSingle(fieldName),
        serialName
    )

    constructor(message: String, cause: MissingFieldException?, annotations: List<*>, serialName: String) : super(message, cause) {
        this.annotations = annotations
        this.serialName = serialName
    }
}
