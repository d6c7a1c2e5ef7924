/*
 * Contract for an item that can report its name as a string.
 */
package app.features.named;

public interface NamedItem {
    String getName();
}
