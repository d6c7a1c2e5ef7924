/*
 * Holds a property reference to EpisodeMappingEntry.episode, callable on any entry.
 */
package app.trakt

val episodeRef = EpisodeMappingEntry::episode
