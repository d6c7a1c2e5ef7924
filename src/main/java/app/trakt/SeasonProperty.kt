/*
 * A reflective property reference whose get casts its receiver to EpisodeMappingEntry and returns
 * season.
 */
package app.trakt

import kotlin.jvm.internal.PropertyReference1Impl

object SeasonProperty : PropertyReference1Impl(
    EpisodeMappingEntry::class.java,
    "season",
    "getSeason()I",
    0,
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EpisodeMappingEntry).season
    }
}
