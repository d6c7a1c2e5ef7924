/*
 * Turns logging calls into timestamped entries added to the queue field; every level method goes
 * through enqueue with a fixed numeric level code.
 */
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
    /**
     * Must be set before the first log call, since enqueue adds to it with no null check.
     */
    public Queue queue;
    /**
     * Copied by reference into each entry, so a null source gives entries with no source.
     */
    public LogSource source;

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public void logTrace(String message, Throwable error) {
        // Trace uses code 1; info uses 2, warn 4 and error 5.
        enqueue(1, message, error);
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
        // Passes no cause; logWarnWithCause uses the same code 4 with one.
        enqueue(4, message, null);
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void logWarnWithCause(String message, Throwable error) {
        enqueue(4, message, error);
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void logInfo(String message) {
        enqueue(2, message, null);
    }

    @Override
    public void logError(String message) {
        enqueue(5, message, null);
    }

    // Add log entry to queue
    public void enqueue(int level, String message, Throwable error) {
        var entry = new LogEntry();
        entry.timestamp = System.currentTimeMillis();
        entry.level = level;
        entry.source = source;
        entry.message = message;
        // Read on the calling thread, so the entry names the thread that logged.
        entry.threadName = Thread.currentThread().getName();
        entry.error = error;
        // Queue.add throws rather than waiting if a bounded queue is full.
        queue.add(entry);
    }
}
