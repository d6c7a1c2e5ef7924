/*
 * A back callback whose onStart only runs the Supplier stored in its public callback field, which
 * must be set before onStart is called.
 */
package app.lifecycle2;

import callbacks.BackCallback;
import common.ListUtils;
import lambdas.Supplier;

public final class BackCallbackHandler extends BackCallback {
    public Supplier callback;

    public BackCallbackHandler(ListUtils listUtils) {
        super(listUtils);
    }

    @Override
    public final void onStart() {
        this.callback.invoke();
    }
}
