/*
 * Wraps a loaded PersonDetail as the success case of PersonDetailResult.
 */
package app.meta

public data class PersonDetailSuccess(
    public val personDetail: PersonDetail
) : PersonDetailResult {
    override fun toString(): String = "Success(personDetail=$personDetail)"
}
