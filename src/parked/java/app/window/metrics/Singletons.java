/*
 * Holds one shared instance of itself and one ApiLevelSelector, both created when the class loads.
 */
package app.window.metrics;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public static final ApiLevelSelector apiSelector = new ApiLevelSelector();
}
