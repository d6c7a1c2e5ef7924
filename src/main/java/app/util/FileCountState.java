package app.util;

import java.io.File;

/**
 * What {@link FileCountCacheLimiter} keeps between its checks: the process's open-file directory it lists, when it
 * listed it last, the calls since then and whether the count was under the limit (room is assumed before a first
 * check), all guarded by {@link #LOCK}.
 */
final class FileCountState {
    static final Object LOCK = new Object();
    static final File directory = new File("/proc/self/fd");
    static int checkCount;
    static long lastCheckMillis;
    static boolean underLimit = true;

    private FileCountState() {
    }
}
