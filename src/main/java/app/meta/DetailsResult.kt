package app.meta

/** The outcome of loading an entity's details: Success or Error. */
sealed interface DetailsResult

/** The outcome of loading a person's details. */
sealed interface PersonDetailResult
