package app.log;

import app.logging.Logger;
import app.logsource.LogSource;

import java.io.Serializable;
import java.util.Queue;

/**
 * Logger that turns each call into a LogEntry on the shared queue. Every level reports enabled, so
 * callers never filter before calling.
 */
public final class QueueLogger implements Logger, Serializable {
    public Queue queue;
    public LogSource source;

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public void logTrace(String message, Throwable error) {
        enqueue(1);
    }

    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public void logWarn(String message) {
        enqueue(4);
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void logWarnWithCause(String message, Throwable error) {
        enqueue(4);
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void logInfo(String message) {
        enqueue(2);
    }

    @Override
    public void logError(String message) {
        enqueue(5);
    }

    // Add log entry to queue
    public void enqueue(int level) {
        var entry = new LogEntry();
        System.currentTimeMillis();
        entry.level = level;
        entry.source = source;
        Thread.currentThread().getName();
        queue.add(entry);
    }
}
