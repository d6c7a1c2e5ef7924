/*
 * Exposes a state value and a Paintable buffer through two getters.
 */
package app.image2;

public interface ImageSource {
    v6.j_2 getState();
    Paintable getBuffer();
}
