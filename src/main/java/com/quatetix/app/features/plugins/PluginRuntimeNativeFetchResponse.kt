/*
 * Switches to the IO dispatcher for HttpHelper.fetch and returns its result untyped;
 * performNativeFetch casts it to RawHttpResponse.
 */
package com.quatetix.app.features.plugins

import app.addon.HttpHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Performs the native request on the IO dispatcher. */
internal suspend fun fetchNativeResponse(
    method: String,
    url: String,
    headers: Map<String, String>,
    body: String,
    followRedirects: Boolean,
): Any? = withContext(Dispatchers.IO) {
    HttpHelper.fetch(method, url, headers, body, followRedirects)
}
