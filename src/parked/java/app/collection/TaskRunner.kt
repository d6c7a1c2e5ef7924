/*
 * A no-argument callback stores three untyped arguments and a case index, and casts them only when
 * invoked. The secondary constructors reorder their parameters before storing them. For example,
 * (callback, item, name) is stored as arg1 = name, arg2 = callback, arg3 = item with case 3, and
 * case 3 later calls callback(item, name). The rc.h_2 constructor stores its arguments under case
 * 7, which the else branch handles by passing them back in owner, source, context order.
 */
package app.collection

import app.catalog.CatalogItem
import java.io.ByteArrayInputStream

/**
 * No-argument callback that runs the task selected by [caseIndex] on the captured arguments.
 */
class TaskRunner(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val caseIndex: Int,
) : () -> Any? {

    constructor(callback: (CatalogItem, String) -> Unit, item: CatalogItem, name: String) :
        this(name, callback, item, 3)

    constructor(owner: rc.h_2, source: ie.n_2, context: oc.o0_2) :
        this(source, context, owner, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (caseIndex) {
        // Adds a TMDB collection source of movie type whose title, id and language come from the
        // three captured arguments.
        0 -> {
            ListEditor.addSource(
                CatalogSource(
                    provider = "tmdb",
                    type = "COLLECTION",
                    title = arg1 as String,
                    tmdbId = (arg2 as TmdbCollectionSearchResult).id,
                    mediaType = "MOVIE",
                    language = (arg3 as CollectionItemModel).language,
                ),
            )
            Unit
        }

        1 -> (arg1 as td.c_2).b(arg2 as ByteArrayInputStream, (arg3 as he.p_2).b.a.p)

        // This relies on Class.interfaces and genericInterfaces listing entries in the same order,
        // so an index found in one is used to read the other. If arg2 is neither the direct
        // superclass nor a listed interface, the branch throws.
        2 -> {
            val owner = arg1 as ic.j1_2
            val superClass = arg2 as Class<*>
            val jClass = owner.g
            if (jClass.superclass == superClass) {
                jClass.genericSuperclass
            } else {
                val index = jClass.interfaces.indexOf(superClass)
                if (index < 0) {
                    throw com.google.common.util.concurrent.x_2(
                        "No superclass of $owner in Java reflection for $arg3",
                    )
                }
                jClass.genericInterfaces[index]
            }
        }

        3 -> {
            (arg2 as (Any?, Any?) -> Any?).invoke(arg3, arg1)
            Unit
        }

        // A null callback in arg1 skips the call, but the casts inside the argument list are
        // skipped with it.
        4 -> {
            (arg1 as ((Any?, Any?) -> Any?)?)?.invoke(
                (arg2 as CollectionCatalog).id,
                (arg3 as SourceDraft).id,
            )
            Unit
        }

        // Cases 5 and 6 are identical and call arg1 with arg2 and arg3 in stored order.
        5 -> {
            (arg1 as (Any?, Any?) -> Any?).invoke(arg2, arg3)
            Unit
        }

        6 -> {
            (arg1 as (Any?, Any?) -> Any?).invoke(arg2, arg3)
            Unit
        }

        else -> rc.g_2(arg3 as rc.h_2, arg1 as ie.n_2, arg2 as oc.o0_2)
    }
}
