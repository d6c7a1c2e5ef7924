/*
 * Holds a property reference to EpisodeMappingEntry.season, callable on any entry.
 */
package app.trakt

val seasonRef = EpisodeMappingEntry::season
