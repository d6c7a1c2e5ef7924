/*
 * Exposes one eagerly created DefaultHolder instance, which carries no state, for shared use.
 */
package app.flow3;

public final class DefaultHolder {
    public static final DefaultHolder instance = new DefaultHolder();
}
