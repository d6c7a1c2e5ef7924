package app.flow4;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception whose stack trace is left empty.
 */
public final class FlowCancelException extends CancellationException {

    public FlowCancelException(String message) {
        super(message);
    }

    /**
     * Capturing no frames keeps each throw cheap. Traces are always empty.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
