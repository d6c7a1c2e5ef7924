/*
 * Wraps a string in double quotes, putting a backslash before each inner double quote.
 */
package com.quatetix.app.features.plugins

internal val QuotedStringFormatter2: (String) -> CharSequence = { "\"${it.replace("\"", "\\\"")}\"" }
