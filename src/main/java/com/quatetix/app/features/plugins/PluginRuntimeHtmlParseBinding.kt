/*
 * Backs cheerio.load. invoke parses the first argument with jsoup, using "" when it is absent,
 * stores the document in the shared cache under a new id and returns that id. The script then
 * passes the id to every later select, text or attribute call for that document.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.quatetix.app.features.plugins

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.JsObject
import com.dokar.quickjs.converter.canConvertReturnInternally
import com.dokar.quickjs.converter.typeOfInstance
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlin.reflect.typeOf
import org.jsoup.Jsoup

/** Binding that parses its first argument as HTML, caches the document and returns the document's id. */
internal class PluginRuntimeHtmlParseBinding(
    private val quickJs: QuickJs,
    private val idCounter: Ref.IntRef,
    private val documentCache: MutableMap<String, Any?>,
) : FunctionBinding<Any?> {
    override fun invoke(args: Array<Any?>): Any? {
        val typeConverters = quickJs.typeConverters
        val html = args.getOrNull(0)?.toString() ?: ""
        // The counter keeps ids unique within one run, and the random suffix makes them differ
        // across runs. The first document gets doc_0_ followed by a number from 0 to Int.MAX_VALUE
        // - 1.
        val docId = "doc_${idCounter.element++}_${Random.nextInt(Int.MAX_VALUE)}"
        val doc = Jsoup.parse(html)
        documentCache[docId] = doc
        if (canConvertReturnInternally(docId)) {
            return docId
        }
        return typeConverters.convert(docId, typeOfInstance(typeConverters, docId), typeOf<JsObject>())
    }
}
