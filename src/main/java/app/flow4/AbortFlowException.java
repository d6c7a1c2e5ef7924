package app.flow4;

import java.util.concurrent.CancellationException;

/**
 * Cancellation thrown to stop a flow early once no more elements are needed.
 * Its stack trace is left empty.
 */
public final class AbortFlowException extends CancellationException {
    /**
     * Transient, so after deserialization this field is null whatever was thrown.
     */
    public final transient Object value;

    public AbortFlowException(Object value) {
        super("Flow was aborted, no more elements needed");
        this.value = value;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
