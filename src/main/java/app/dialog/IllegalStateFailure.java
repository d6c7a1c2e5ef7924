/*
 * An IllegalStateException subtype whose constructor only forwards its message upward.
 */
package app.dialog;

public final class IllegalStateFailure extends IllegalStateException {
    public IllegalStateFailure(String str) {
        super(str);
    }

}
