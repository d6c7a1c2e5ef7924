/*
 * Contract for objects that expose a y6.j_2 value through getState.
 */
package app.util;

public interface StateProvider {
   y6.j_2 getState();
}
