/*
 * An AniSkipInterval variant carrying an error message, printed as Error(message=...).
 */
package app.addon

data class ErrorResult(val message: String) : AniSkipInterval {
    override fun toString(): String = "Error(message=$message)"
}
