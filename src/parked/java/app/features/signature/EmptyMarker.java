/*
 * A stateless KeyFactory2 marker, exposed as one shared INSTANCE.
 */
package app.features.signature;

import app.keys.KeyFactory2;

public final class EmptyMarker extends KeyFactory2 {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
