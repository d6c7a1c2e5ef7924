package com.quatetix.app.features.plugins

/**
 * 262,144 characters.
 */
private const val MAX_FETCH_BODY_CHARS = 256 * 1024

/**
 * 8,192 characters.
 */
private const val MAX_FETCH_HEADER_VALUE_CHARS = 8 * 1024

private const val FETCH_TRUNCATION_SUFFIX = "\n...[truncated]"

/**
 * 60 seconds.
 */
private const val PLUGIN_TIMEOUT_MS = 60_000L
