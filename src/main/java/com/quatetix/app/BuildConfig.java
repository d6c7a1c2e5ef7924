package com.quatetix.app;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
