/*
 * A List type carrying the Kotlin mapped-collection marker and adding no members of its own.
 */
package app.collections;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ObservableList<T> extends List<T>, KMappedMarker {
}
