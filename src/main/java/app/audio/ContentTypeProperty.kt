/*
 * Exposes a property reference to TrackedFollowedShow's contentType, usable as a getter function.
 */
package app.audio

public val ContentTypeProperty = TrackedFollowedShow::contentType
