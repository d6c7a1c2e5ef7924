/*
 * A CancellationException that carries an integer status code fixed at construction.
 */
package app.work2;

import java.util.concurrent.CancellationException;

public final class WorkCancellation extends CancellationException {
    public final int statusCode;

    public WorkCancellation(int i) {
        this.statusCode = i;
    }
}
