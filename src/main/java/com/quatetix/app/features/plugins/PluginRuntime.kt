/*
 * Connects plugin scripts to native code. executePluginInternal creates a QuickJS engine and
 * registers the console, fetch, HTML, codec and URL bindings. It then evaluates PRELUDE, evaluates
 * the plugin code and calls __run with the tmdb id, media type, season and episode. Parsed jsoup
 * documents and elements live in two maps created fresh for each call and shared by the HTML
 * bindings, so an id from one run means nothing in another. The script returns its streams only
 * through __setResult, whose JSON string is decoded into PluginRuntimeResult items after the
 * engine is closed.
 */
package com.quatetix.app.features.plugins

import app.addon.RawHttpResponse
import co.touchlab.kermit.Logger
import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.ObjectBindingScope
import com.dokar.quickjs.binding.define
import com.dokar.quickjs.evaluate
import java.net.URI
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * 256 * 1024 = 262,144 characters; a longer response body keeps exactly this many characters and
 * then gets FETCH_TRUNCATION_SUFFIX.
 */
private const val MAX_FETCH_BODY_CHARS = 256 * 1024

/**
 * Each response header value is cut to at most 8,192 characters, with no suffix added.
 */
private const val MAX_FETCH_HEADER_VALUE_CHARS = 8 * 1024

private const val FETCH_TRUNCATION_SUFFIX = "\n...[truncated]"

/**
 * 60,000 ms, which is one minute.
 */
internal const val PLUGIN_TIMEOUT_MS = 60_000L

/** A stream that a plugin script returns. */
typealias PluginStream = PluginRuntimeResult

/** Runs plugin scripts in QuickJS with the native bindings behind fetch, cheerio, console and the codecs. */
object PluginRuntime {
    val log = Logger.withTag("PluginRuntime")

    /** Matches the quoted form `:contains("text")` that jsoup's selector parser does not take. */
    val containsRegex = Regex(""":contains\(\s*["'](.*?)["']\s*\)""")

    /**
     * Lenient and ignores unknown keys; it parses both the headers JSON sent by scripts and the
     * result JSON given to __setResult.
     */
    val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** console.log/debug/info/warn/error, each tagged with the scraper's id. */
    fun defineBindings(scraperId: String, scope: ObjectBindingScope) {
        scope.function("log", PluginDebugLogBinding(scraperId))
        scope.function("debug", PluginDebugLogBinding2(scraperId))
        scope.function("info", PluginInfoLogBinding(scraperId))
        scope.function("warn", PluginWarnLogBinding(scraperId))
        scope.function("error", PluginErrorLogBinding(scraperId))
    }

    /** The parts of [url] the way a script's URL object names them, as JSON; an invalid URL throws. */
    fun parseUrl(url: String): String {
        // A malformed string makes the URI constructor throw URISyntaxException; a well-formed URI
        // with no host, such as a relative path, fails on the next line instead.
        val uri = URI(url)
        val host = uri.host ?: throw IllegalArgumentException("Invalid URL: $url")
        val port = if (uri.port == -1) "" else uri.port.toString()
        val hostWithPort = if (port.isEmpty()) host else "$host:$port"
        // Raw, still-encoded query and fragment get their "?" and "#" prefixes only when present.
        // For example, q=1 gives "?q=1", and no query gives "".
        val search = uri.rawQuery?.let { "?$it" } ?: ""
        return JsonObject(
            mapOf(
                "href" to JsonPrimitive(url),
                "protocol" to JsonPrimitive("${uri.scheme}:"),
                "host" to JsonPrimitive(hostWithPort),
                "hostname" to JsonPrimitive(host),
                "port" to JsonPrimitive(port),
                "pathname" to JsonPrimitive(uri.rawPath?.ifEmpty { "/" } ?: "/"),
                "search" to JsonPrimitive(search),
                "hash" to JsonPrimitive(uri.rawFragment?.let { "#$it" } ?: ""),
                "origin" to JsonPrimitive("${uri.scheme}://$hostWithPort"),
            )
        ).toString()
    }

    /** Performs the request and answers with a response-shaped JSON string. */
    fun performNativeFetch(url: String, method: String, bodyJson: String, headersJson: String, followRedirects: Boolean): String {
        // Blank headers give an empty map. Non-primitive header values are passed on as their JSON
        // text, not their content.
        val headers = if (headersJson.isBlank()) emptyMap() else
            json.parseToJsonElement(headersJson).jsonObject.mapValues { (_, v) -> (v as? JsonPrimitive)?.content ?: v.toString() }
        // Blocks the calling script thread until the request, run on the IO dispatcher, completes;
        // the script's fetch sees the result synchronously and wraps it in an already-resolved
        // promise.
        val response = runBlocking { fetchNativeResponse(method, url, headers, bodyJson, followRedirects) } as RawHttpResponse
        // Truncation is counted in characters, so a 300,000-character body becomes its first
        // 262,144 characters plus the suffix.
        val body = if (response.body.length > MAX_FETCH_BODY_CHARS) response.body.take(MAX_FETCH_BODY_CHARS) + FETCH_TRUNCATION_SUFFIX else response.body
        return JsonObject(
            mapOf(
                "ok" to JsonPrimitive(response.status in 200..299),
                "status" to JsonPrimitive(response.status),
                "statusText" to JsonPrimitive(response.statusText),
                "url" to JsonPrimitive(response.url),
                "body" to JsonPrimitive(body),
                "headers" to JsonObject(response.headers.mapValues { JsonPrimitive(it.value.take(MAX_FETCH_HEADER_VALUE_CHARS)) }),
            )
        ).toString()
    }

    /** Runs [code], calls its getStreams(tmdbId, mediaType, season, episode) and reads the streams it resolves to. */
    suspend fun executePluginInternal(
        code: String,
        tmdbId: String,
        mediaType: String,
        season: Int?,
        episode: Int?,
        scraperId: String,
        scraperSettings: Map<String, Any>,
    ): List<PluginStream> {
        // Holds the script's result so the __setResult binding can overwrite it. The "[]" default
        // means a script that never reaches __setResult yields an empty list.
        val resultJson = Ref.ObjectRef<String>().apply { element = "[]" }
        val documents = mutableMapOf<String, Document>()
        val elements = mutableMapOf<String, Element>()
        // A new engine for each call, so globals, documents and elements never carry over between
        // plugin runs.
        val quickJs = QuickJs.create(Dispatchers.Default)
        try {
            @Suppress("UNCHECKED_CAST")
            val documentCache = documents as MutableMap<String, Any?>
            quickJs.define("console") { defineBindings(scraperId, this) }
            quickJs.defineBinding("__nativeFetch", PluginFetchBinding(quickJs))
            // A fresh counter starting at 0, so ids in this run begin doc_0_, doc_1_ and so on.
            quickJs.defineBinding("__parseHtml", PluginRuntimeHtmlParseBinding(quickJs, Ref.IntRef(), documentCache))
            // According to PRELUDE, these query bindings take a document id plus element keys;
            // keys begin with the document id and ":", which the script's $ uses to recognise
            // them.
            quickJs.defineBinding("__select", PluginQueryBinding(quickJs, documents, elements))
            quickJs.defineBinding("__find", PluginRuntimeFunction11<Any?>(quickJs, elements))
            quickJs.defineBinding("__text", PluginRuntimeFunction12<Any?>(quickJs, elements))
            quickJs.defineBinding("__html", PluginRuntimeFunction13<Any?>(quickJs, documents, elements))
            quickJs.defineBinding("__elementHtml", PluginRuntimeFunction14<Any?>(quickJs, elements))
            quickJs.defineBinding("__attr", PluginRuntimeFunction15<Any?>(quickJs, elements))
            quickJs.defineBinding("__next", PluginRuntimeFunction16<Any?>(quickJs, elements))
            quickJs.defineBinding("__prev", PluginRuntimeFunction17<Any?>(quickJs, elements))
            // The only way results leave the engine: __run sends JSON.stringify(streams || [])
            // here.
            quickJs.defineBinding("__setResult", PluginRuntimeFunction18<Any?>(quickJs, resultJson))
            quickJs.defineBinding("__digest", PluginRuntimeFunction2<Any?>(quickJs, quickJs))
            quickJs.defineBinding("__hmac", PluginRuntimeFunction3<Any?>(quickJs, quickJs))
            quickJs.defineBinding("btoa", PluginRuntimeFunction4<Any?>(quickJs, quickJs))
            quickJs.defineBinding("atob", PluginRuntimeBase64DecodeBinding(quickJs, quickJs))
            quickJs.defineBinding("__utf8ToHex", PluginRuntimeUtf8ToHexBinding(quickJs, quickJs))
            quickJs.defineBinding("__hexToUtf8", PluginRuntimeHexToUtf8Binding(quickJs, quickJs))
            quickJs.defineBinding("__parseUrl", PluginRuntimeParseUrlBinding(quickJs))
            // Numbers and booleans keep their JSON types; every other value, including lists or
            // maps, becomes the string from toString.
            val settings = JsonObject(scraperSettings.mapValues { (_, v) ->
                when (v) { is Number -> JsonPrimitive(v); is Boolean -> JsonPrimitive(v); else -> JsonPrimitive(v.toString()) }
            })
            // PRELUDE must run before the plugin code so that fetch, URL, cheerio and module exist
            // when that code loads. SCRAPER_ID is JSON-encoded, so quotes in it are escaped.
            quickJs.evaluate<Any?>(PRELUDE + "\nvar SCRAPER_ID = ${JsonPrimitive(scraperId)};\nvar SCRAPER_SETTINGS = $settings;\n")
            // The plugin code defines getStreams, either on module.exports or as a global, which
            // __run looks up in that order.
            quickJs.evaluate<Any?>(code)
            // A null season or episode prints as null. A movie call becomes
            // "123","movie",null,null, while a TV call becomes "123","tv",1,2.
            val call = listOf(JsonPrimitive(tmdbId), JsonPrimitive(mediaType), JsonPrimitive(season), JsonPrimitive(episode)).joinToString(",")
            quickJs.evaluate<Any?>("__run($call)")
        } finally {
            // Runs even when evaluation throws; the exception still propagates, and no results are
            // parsed.
            quickJs.close()
        }
        // Array items that are not objects, or that lack a usable url, are dropped rather than
        // failing the whole list.
        return json.parseToJsonElement(resultJson.element).jsonArray.mapNotNull { item ->
            val obj = item as? JsonObject ?: return@mapNotNull null
            // Keeps strings and non-null primitives as text; a JSON null is dropped, but the
            // string "null" is kept. A number such as seeders 42 becomes "42", then 42 through
            // toIntOrNull, while "12.5" gives null.
            fun text(key: String) = (obj[key] as? JsonPrimitive)?.takeIf { it.isString || it.content != "null" }?.content
            val url = text("url") ?: return@mapNotNull null
            PluginRuntimeResult(
                title = text("title") ?: text("name") ?: url,
                name = text("name"),
                url = url,
                quality = text("quality"),
                size = text("size"),
                language = text("language"),
                provider = text("provider"),
                type = text("type"),
                seeders = text("seeders")?.toIntOrNull(),
                peers = text("peers")?.toIntOrNull(),
                infoHash = text("infoHash"),
                headers = (obj["headers"] as? JsonObject)?.mapValues { (_, v) -> (v as? JsonPrimitive)?.content ?: v.toString() },
            )
        }
    }

    /** The script-side API: fetch, a cheerio-like load, URL, module.exports and the runner. */
    private val PRELUDE = """
var module = { exports: {} }; var exports = module.exports;
function fetch(url, options) {
  options = options || {};
  var body = options.body == null ? "" : (typeof options.body === "string" ? options.body : JSON.stringify(options.body));
  var raw = JSON.parse(__nativeFetch(String(url), options.method || "GET", body, JSON.stringify(options.headers || {}), options.redirect !== "manual"));
  return Promise.resolve({
    ok: raw.ok, status: raw.status, statusText: raw.statusText, url: raw.url,
    headers: { get: function (name) { var v = raw.headers[String(name).toLowerCase()]; return v === undefined ? null : v; } },
    text: function () { return Promise.resolve(raw.body); },
    json: function () { return Promise.resolve(JSON.parse(raw.body)); }
  });
}
function URL(url) { var parts = JSON.parse(__parseUrl(String(url))); for (var k in parts) this[k] = parts[k]; }
URL.prototype.toString = function () { return this.href; };
var cheerio = {
  load: function (html) {
    var docId = __parseHtml(String(html));
    function wrap(keys) {
      var s = { length: keys.length };
      keys.forEach(function (k, i) { s[i] = k; });
      s.get = function (i) { return i === undefined ? keys.slice() : keys[i]; };
      s.toArray = function () { return keys.slice(); };
      s.eq = function (i) { return wrap(keys[i] === undefined ? [] : [keys[i]]); };
      s.first = function () { return s.eq(0); };
      s.last = function () { return s.eq(keys.length - 1); };
      s.find = function (sel) { var out = []; keys.forEach(function (k) { out = out.concat(JSON.parse(__find(docId, k, sel))); }); return wrap(out); };
      s.text = function () { return __text(docId, keys.join(",")); };
      s.html = function () { return keys.length ? __elementHtml(docId, keys[0]) : null; };
      s.attr = function (name) { if (!keys.length) return undefined; var v = __attr(docId, keys[0], name); return v === "__UNDEFINED__" ? undefined : v; };
      s.next = function () { var k = keys.length ? __next(docId, keys[0]) : "__NONE__"; return wrap(k === "__NONE__" ? [] : [k]); };
      s.prev = function () { var k = keys.length ? __prev(docId, keys[0]) : "__NONE__"; return wrap(k === "__NONE__" ? [] : [k]); };
      s.each = function (fn) { keys.forEach(function (k, i) { fn.call(k, i, k); }); return s; };
      s.map = function (fn) { var out = keys.map(function (k, i) { return fn.call(k, i, k); }); return { get: function () { return out; }, toArray: function () { return out; } }; };
      return s;
    }
    var ${'$'} = function (sel) {
      if (sel && typeof sel === "object" && "length" in sel) return sel;
      if (typeof sel === "string" && sel.indexOf(docId + ":") === 0) return wrap([sel]);
      return wrap(JSON.parse(__select(docId, String(sel))));
    };
    ${'$'}.html = function () { return __html(docId, ""); };
    return ${'$'};
  }
};
async function __run(tmdbId, mediaType, season, episode) {
  var getStreams = module.exports.getStreams || globalThis.getStreams;
  var streams = await getStreams(tmdbId, mediaType, season, episode);
  __setResult(JSON.stringify(streams || []));
}
"""
}
