/*
 * Exposes a property reference to TrackedFollowedShow's contentId, usable as a getter function.
 */
package app.audio

public val ContentIdProperty = TrackedFollowedShow::contentId
