/*
 * Each kind reads the four stored constructor values as different types. A caller must therefore
 * pair kind 0 with a CollectionFolder in state, kind 1 with a CollectionEntry, and any other kind
 * with a ClassLoader, or the casts throw ClassCastException. Kinds 0 and 1 follow one pattern.
 * They read the arguments as a composer and an int of flags, build or reuse two callback actions,
 * and pass those with the item to a ChannelHost function. Other kinds turn the second argument
 * into an fc.x_2 value built from its variance and type.
 */
package app.collection

import app.sync.PayloadDispatcher

// One two-argument function shared by several lambdas; kind selects which body runs.
class DelegatingFunction2(
    val state: Any?,
    val source: Any?,
    val coroutine: ib.e_2?,
    val context: Any?,
    val kind: Int,
) : yb.n_2<Any?, Any?, Any?> {

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = obj as h1.m_2
                val flags = (obj2 as Number).toInt()
                val secondary = coroutine as yb.k_2<*, *>
                val primary = source as yb.k_2<*, *>
                val collectionFolder = state as CollectionFolder
                // changed is true unless the low two bits of flags equal 2. For example, flags 2
                // gives false with lowBit 0, and flags 3 gives true with lowBit 1.
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(lowBit, changed)) {
                    // or on Booleans does not short-circuit, so both g calls run every time. A new
                    // TextCallbackAction is built only when either call returns true or Q returns
                    // the same object as h1.l.a. Otherwise the object from Q is reused.
                    val primaryChanged = composerImpl.g(primary) or composerImpl.g(collectionFolder)
                    var onPrimary = composerImpl.Q()
                    val empty = h1.l.a
                    if (primaryChanged || onPrimary === empty) {
                        // primary pairs with 0 and secondary with 1 as the last argument, and kind
                        // 1 below uses the same numbering.
                        onPrimary = TextCallbackAction(primary, collectionFolder, 0)
                        composerImpl.m0(onPrimary)
                    }
                    val primaryAction = onPrimary as yb.a_2<*>
                    val secondaryChanged = composerImpl.g(secondary) or composerImpl.g(collectionFolder)
                    var onSecondary = composerImpl.Q()
                    if (secondaryChanged || onSecondary === empty) {
                        onSecondary = TextCallbackAction(secondary, collectionFolder, 1)
                        composerImpl.m0(onSecondary)
                    }
                    ChannelHost.SectionCard(
                        collectionFolder,
                        primaryAction,
                        onSecondary as yb.a_2<*>,
                        context as hh.m_2,
                        composer,
                        0,
                    )
                } else {
                    // When T returns false, neither action is built and only W is called.
                    composerImpl.W()
                }
                // Kinds 0 and 1 return ib.d0_2.a on both paths.
                ib.d0_2.a
            }
            // Runs the same steps as kind 0, but with CollectionEntry, StringCallbackAction and
            // ChannelHost.ItemSection in place of CollectionFolder, TextCallbackAction and
            // ChannelHost.SectionCard.
            1 -> {
                val composer = obj as h1.m_2
                val flags = (obj2 as Number).toInt()
                val secondary = coroutine as yb.k_2<*, *>
                val primary = source as yb.k_2<*, *>
                val collectionEntry = state as CollectionEntry
                val changed = (flags and 3) != 2
                val lowBit = flags and 1
                val composerImpl = composer as h1.k0_2
                if (composerImpl.T(lowBit, changed)) {
                    val primaryChanged = composerImpl.g(primary) or composerImpl.g(collectionEntry)
                    var onPrimary = composerImpl.Q()
                    val empty = h1.l.a
                    if (primaryChanged || onPrimary === empty) {
                        onPrimary = StringCallbackAction(primary, collectionEntry, 0)
                        composerImpl.m0(onPrimary)
                    }
                    val primaryAction = onPrimary as yb.a_2<*>
                    val secondaryChanged = composerImpl.g(secondary) or composerImpl.g(collectionEntry)
                    var onSecondary = composerImpl.Q()
                    if (secondaryChanged || onSecondary === empty) {
                        onSecondary = StringCallbackAction(secondary, collectionEntry, 1)
                        composerImpl.m0(onSecondary)
                    }
                    ChannelHost.ItemSection(
                        collectionEntry,
                        primaryAction,
                        onSecondary as yb.a_2<*>,
                        context as hh.m_2,
                        composer,
                        0,
                    )
                } else {
                    composerImpl.W()
                }
                ib.d0_2.a
            }
            else -> {
                val classLoader = state as ClassLoader
                val scope = source as ic.g2_2
                val provider = coroutine as yb.a_2<*>?
                val objectRef = context as kotlin.jvm.internal.f0_2<*>
                val index = (obj as Number).toInt()
                val typeArgument = obj2 as xc.c1
                // typeTable is null whenever coroutine is null. Otherwise it is built from a new
                // PayloadDispatcher over context and from the index taken from obj.
                val typeTable = if (provider == null) {
                    null
                } else {
                    ic.e_2(PayloadDispatcher(16, objectRef), index, 0)
                }
                val projection: fc.x_2
                // A typeArgument equal to xc.c1.c skips reading the variance and type and yields
                // fc.x_2.c directly.
                if (typeArgument == xc.c1.c) {
                    projection = fc.x_2.c
                } else {
                    val variance = typeArgument.a
                    val mappedVariance: fc.y_2? = if (variance != null) {
                        // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT, and any other ordinal
                        // throws. A null variance passes null on.
                        when (variance.ordinal) {
                            0 -> fc.y_2.INVARIANT
                            1 -> fc.y_2.IN
                            2 -> fc.y_2.OUT
                            else -> throw com.google.common.util.concurrent.t0_2(0)
                        }
                    } else {
                        null
                    }
                    val type = typeArgument.b
                    // A null typeArgument.b gives a null second argument, so zg.v_2.X is called
                    // only for a non-null type.
                    projection = fc.x_2(
                        mappedVariance,
                        if (type != null) zg.v_2.X(type, classLoader, scope, typeTable) else null,
                    )
                }
                projection
            }
        }
    }
}
