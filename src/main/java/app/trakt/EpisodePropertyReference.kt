/*
 * Keeps a private property reference to EpisodeMappingEntry's episode, which can also be used as a
 * getter function.
 */
package app.trakt

private val EPISODE = EpisodeMappingEntry::episode
