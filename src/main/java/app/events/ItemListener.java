/*
 * Callback for item changes; the default onItemChanged does nothing, so implementers override it
 * only when they need it.
 */
package app.events;

import app.list.Paintable;

public interface ItemListener {
    default void onItemChanged(Paintable key) {}
}
