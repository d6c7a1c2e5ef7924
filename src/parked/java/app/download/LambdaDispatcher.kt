/*
 * Runs one of many small callbacks from a single function object, picked by `selector`, using two
 * values captured at construction plus the argument passed to `invoke`. Selectors 0 to 28 each
 * have their own branch, and any other value falls through to the final parent/child branch. Each
 * branch casts `firstArg`, `secondArg` and `input` to the types it expects, so the creator must
 * pair every selector with matching arguments or the cast throws `ClassCastException`. Some
 * branches update layers, caches or navigation state in place and return `Unit`. Others forward to
 * a library or helper function and return its value.
 */
package app.download

import android.graphics.Typeface
import androidx.lifecycle.LifecycleOwner
import app.catalog.LibrarySection
import app.cards.openLibrarySection
import app.collection.Collection2
import app.downloads.MediaRequestItem
import app.downloads.PlaybackStatus
import app.navigation.CatalogRoute
import app.navigation.StreamRoute
import app.profiles.AuroraProfile
import app.ui.ScreenSizeClass
import app.download.i_2
import app.download.w_2
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.auth.AuthenticatedSupabaseApi
import io.github.jan.supabase.plugins.SupabasePluginProvider
import io.ktor.client.request.HttpRequestBuilder
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel

/**
 * `firstArg` and `secondArg` mean something different for each selector. Only `invoke` reads them,
 * and the shown code never changes them after construction.
 */
class LambdaDispatcher(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val selector: Int,
) : (Any?) -> Any? {
    /**
     * The `when` is an expression, so each branch's last expression is the value returned. For
     * example, selector 10 returns a `MediaRequestItem` and selector 12 returns `true`.
     */
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            0 -> {
                // The controller's `b` holds both the observer (`r`) and the owner currently
                // registered (`n`).
                val navController = firstArg as h5.y_2
                val owner = secondArg as LifecycleOwner
                val controllerImpl = navController.b
                val observer = controllerImpl.r
                // Moves the controller's lifecycle observer over to the new owner
                if (owner != controllerImpl.n) {
                    // The previous owner is null before any owner has been set, so the removal
                    // step is skipped on that first call.
                    val previousOwner = controllerImpl.n
                    if (previousOwner != null) {
                        previousOwner.lifecycle?.removeObserver(observer)
                    }
                    // The new owner is stored before the observer is added. A later call with the
                    // same owner then fails the `!=` check and does not add the observer twice.
                    controllerImpl.n = owner
                    owner.lifecycle.addObserver(observer)
                }
                // The value of `w_2()` becomes this branch's return value.
                w_2()
            }
            1 -> {
                // Forwards both captured values to `d.d_2` with the fixed tag 5. Selectors 17, 21,
                // 26 and the final branch use the same helper with other tags.
                val entries = firstArg as h1.r2_2<*>?
                val navigator = secondArg as i_2?
                d.d_2(entries, navigator, 5)
            }
            2 -> {
                // Calls `layer.D` with the state's value minus the scroll source's value. For
                // example, 120 and 30 give 90.0f.
                val scrollSource = firstArg as x.v1_2
                val offsetState = secondArg as h1.i1_2
                val layer = input as e2.v0_2
                layer.D(offsetState.f().toFloat() - scrollSource.a.f())
                Unit
            }
            3 -> {
                // Selectors 3 to 6 only forward. Each passes `firstArg`, `secondArg` and `input`,
                // in that order, to a Supabase or Ktor library function and returns its result
                // unchanged.
                SupabaseClientBuilder.b(
                    firstArg as SupabasePluginProvider<*, *>?,
                    secondArg,
                    input as SupabaseClient?,
                )
            }
            4 -> {
                io.github.jan.supabase.auth.a(
                    firstArg as AuthenticatedSupabaseApi?,
                    secondArg as ((Any?) -> Any?)?,
                    input as HttpRequestBuilder?,
                )
            }
            5 -> {
                io.ktor.client.plugins.websocket.r(
                    firstArg as Int?,
                    secondArg as ((Any?) -> Any?)?,
                    input as HttpRequestBuilder?,
                )
            }
            6 -> {
                io.ktor.network.sockets.a(
                    firstArg as kotlin.jvm.internal.d0_2?,
                    secondArg as ReadableByteChannel?,
                    input as ByteBuffer?,
                )
            }
            7 -> {
                // The block gets two values. The first is read from the call input and the second
                // from the holder's `F()` result at call time, so the holder's current state is
                // used on every call.
                val block = firstArg as (Any?, Any?) -> Any?
                val holder = secondArg as p6.m_2
                block((input as i0.k1_2).a, holder.F().b)
                Unit
            }
            8 -> {
                // `firstArg` is cast to `h1.b1` and then held through its `h1.r2_2` type. Only
                // `value` is read from it.
                val state: h1.r2_2<*> = firstArg as h1.b1<*>
                val values = secondArg as ArrayList<*>?
                val builder = input as w2.l1_2
                // The consumer is built from the captured list on every call and is not reused
                // between calls.
                val consumer = j0.q_2(0, values)
                // `builder.f` is true only while the consumer runs. It is reset right afterwards,
                // so later use of the same builder sees it false again.
                builder.f = true
                consumer.invoke(builder)
                builder.f = false
                // `state.value` is read after the builder work is done. The read's result is
                // discarded and the branch returns `Unit`.
                state.value
                Unit
            }
            9 -> {
                // Marks a download request as completed. A positive `size` replaces both the
                // downloaded and total byte counts, and any other size keeps the item's existing
                // counts.
                val size = firstArg as Long?
                val filePath = secondArg as String?
                val current = input as MediaRequestItem
                val status = PlaybackStatus.Completed
                val downloaded: Long
                // Examples: a size of 5000 sets `downloadedBytes` to 5000. A size of 0, a negative
                // size or null keeps `current.downloadedBytes`.
                if (size != null && size > 0L) {
                    downloaded = size
                } else {
                    downloaded = current.downloadedBytes
                }
                // The error message is always cleared and `updatedAt` is stamped with the current
                // wall-clock time. `filePath` is set even when it is null.
                current.copy(
                    filePath = filePath,
                    status = status,
                    downloadedBytes = downloaded,
                    totalBytes = if (size != null) {
                        // A non-positive size maps to null here, and the `?:` below then restores
                        // `current.totalBytes`. The result: only a positive size changes
                        // `totalBytes`, and 0, negative or null leave it as it was.
                        if (size <= 0L) null else size
                    } else {
                        current.totalBytes
                    } ?: current.totalBytes,
                    errorMessage = null,
                    updatedAt = System.currentTimeMillis(),
                )
            }
            10 -> {
                // This is applied to each item of a list. Only the item whose `id` equals the
                // updated item's `id` gets the new `filePath` and timestamp. Every other item is
                // returned as the same instance.
                val updated = firstArg as MediaRequestItem
                val filePath = secondArg as String?
                val current = input as MediaRequestItem
                if (current.id != updated.id) {
                    current
                } else {
                    current.copy(filePath = filePath, updatedAt = System.currentTimeMillis())
                }
            }
            11 -> {
                // Builds the folder entries of a collection. It gives `scope.r` the folder count,
                // a key function and a content-type function built over the same `folders` list,
                // plus content that calls `onItem`. The count and the list must therefore describe
                // the same snapshot.
                val collection = firstArg as Collection2
                val onItem = secondArg as ((Any?, Any?) -> Any?)?
                val scope = input as g0.h_2
                val folders = collection.folders
                // The key function captures the whole collection, not just the folder list.
                val keyOf = i0.t0_2(20, collection)
                val count = folders.size
                val key = c8.j1_2(keyOf, folders, 27)
                val contentType = c8.m1_2(22, folders)
                val content = f8.y_2(folders, onItem, collection, 6)
                // `r1.d_2` wraps the content with a fixed integer and `true`. The branch returns
                // `Unit` whatever `scope.r` returns.
                scope.r(count, key, contentType, r1.d_2(802480018, true, content))
                Unit
            }
            12 -> {
                // Visits one child. It collects qualifying `n0.r_2` children into one shared
                // buffer and always returns `true`, so the caller's walk continues through every
                // child.
                val bufferRef = firstArg as kotlin.jvm.internal.f0_2
                val node = secondArg as n0.r_2
                val child = input as y2.b2_2
                if (child is n0.r_2) {
                    // A child qualifies when any of the bits in 0x60 are set in `x.i`, or when
                    // `z.d` is positive. A null `z` counts as 0.
                    if ((child.x.i and 0x60) != 0 || (child.z?.d ?: 0) > 0) {
                        // The buffer is created lazily for the first qualifying child. If no child
                        // qualifies, neither `bufferRef.f` nor `node.P` is touched.
                        var buffer = bufferRef.f as s.f0_2<Any?>?
                        if (buffer == null) {
                            buffer = s.f0_2()
                            bufferRef.f = buffer
                            // The same buffer instance is stored in both the ref and `node.P`, so
                            // children added later through the ref also appear on the node.
                            node.P = buffer
                        }
                        // Children are added in visit order. A child visited twice would be added
                        // twice, since the code does not check for duplicates.
                        buffer.a(child)
                    }
                }
                true
            }
            13 -> {
                // Resolves a typeface for a request. Only an `n3.m_2` family goes through the
                // matching and caching below. Any other family leaves `result` null and takes the
                // platform path further down.
                val resolver = firstArg as n3.k_2
                val request = secondArg as n3.e0_2
                val onAsyncCompletion = input as (Any?) -> Any?
                val fontListAdapter = resolver.d
                val fontLoader = resolver.a
                val createDefaultTypeface = resolver.f
                // `request.a` is the family, `b` the weight and `c` the style, as the later uses
                // show.
                val fontFamily = request.a
                var result: Any?
                if (fontFamily !is n3.m_2) {
                    result = null
                } else {
                    // `fonts` starts as the family's full list. It may be replaced below by the
                    // same-style subset before the weight search.
                    var fonts: List<*> = fontFamily.i
                    val weight = request.b
                    val style = request.c
                    // Exact weight and style match first
                    var matched = ArrayList<Any?>(fonts.size)
                    // The first pass keeps only fonts whose weight and style both equal the
                    // request. If it finds any, all weight searching is skipped.
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        val candidate = font as n3.a_2
                        if (candidate.b == weight && candidate.c == style) {
                            matched.add(font)
                        }
                    }
                    // When nothing matched exactly, the same-style fonts become the candidates. If
                    // no font has the requested style, all fonts stay candidates, so a style
                    // mismatch alone never leaves the list empty.
                    if (matched.isEmpty()) {
                        // Otherwise narrow to the requested style, then pick the closest weight
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if ((font as n3.a_2).c == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        // The branch depends on how the requested weight compares with `n3.v_2.g`
                        // and `n3.v_2.h`. Each branch runs the same nearest-weight scan and
                        // differs only in which side wins a tie and in the range of candidates it
                        // considers.
                        val comparedToLowerBound = weight.a(n3.v_2.g)
                        val targetWeight = weight.f
                        // This branch runs when the requested weight compares below `g`.
                        if (comparedToLowerBound < 0) {
                            // Closest weight, lighter fonts preferred
                            var below: n3.v_2? = null
                            var above: n3.v_2? = null
                            // Scan: `below` ends as the heaviest weight lighter than the target
                            // and `above` as the lightest weight heavier than it. An exact match
                            // sets both and stops the loop.
                            for (index in 0 until fonts.size) {
                                val candidateWeight = (fonts[index] as n3.a_2).b
                                val candidateValue = candidateWeight.f
                                if (candidateValue < targetWeight) {
                                    if (below == null || candidateValue > below.f) {
                                        below = candidateWeight
                                    }
                                } else {
                                    if (candidateValue <= targetWeight) {
                                        below = candidateWeight
                                        above = below
                                        break
                                    }
                                    if (above == null || candidateValue < above.f) {
                                        above = candidateWeight
                                    }
                                }
                            }
                            // Here the lighter side wins. For a target of 250 with fonts at 200
                            // and 300, `below` is 200, so the 200 fonts are kept. `above` is used
                            // only when no lighter weight exists.
                            if (below == null) {
                                below = above
                            }
                            // Every font with the chosen weight is kept, in list order. Later,
                            // only the first one is loaded.
                            matched = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as n3.a_2).b == below) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // If the weight is not below `g`, it is compared with `h`.
                            val upperBound = n3.v_2.h
                            // Above `h`, the scan is the same, but the heavier side wins. For a
                            // target of 850 with fonts at 800 and 900, 900 is kept. `below` is
                            // used only when nothing heavier exists.
                            if (weight.a(upperBound) > 0) {
                                // Closest weight, heavier fonts preferred
                                var below: n3.v_2? = null
                                var above: n3.v_2? = null
                                for (index in 0 until fonts.size) {
                                    val candidateWeight = (fonts[index] as n3.a_2).b
                                    val candidateValue = candidateWeight.f
                                    if (candidateValue < targetWeight) {
                                        if (below == null || candidateValue > below.f) {
                                            below = candidateWeight
                                        }
                                    } else {
                                        if (candidateValue <= targetWeight) {
                                            below = candidateWeight
                                            above = below
                                            break
                                        }
                                        if (above == null || candidateValue < above.f) {
                                            above = candidateWeight
                                        }
                                    }
                                }
                                // `below` doubles as the chosen weight, so copying `above` into it
                                // makes the heavier neighbour win whenever one exists.
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as n3.a_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Closest weight not above the upper bound, heavier fonts preferred
                                var below: n3.v_2? = null
                                var above: n3.v_2? = null
                                // Between the two bounds, only candidates whose weight value is at
                                // most `h`'s value are scanned, and the heavier neighbour still
                                // wins.
                                for (index in 0 until fonts.size) {
                                    val candidateWeight = (fonts[index] as n3.a_2).b
                                    if (candidateWeight.f <= upperBound.f) {
                                        val candidateValue = candidateWeight.f
                                        if (candidateValue < targetWeight) {
                                            if (below == null || candidateValue > below.f) {
                                                below = candidateWeight
                                            }
                                        } else {
                                            if (candidateValue <= targetWeight) {
                                                below = candidateWeight
                                                above = below
                                                break
                                            }
                                            if (above == null || candidateValue < above.f) {
                                                above = candidateWeight
                                            }
                                        }
                                    }
                                }
                                // If no candidate passed the filter, `below` stays null. The
                                // filter below then matches nothing, and the fallback scan runs.
                                if (above != null) {
                                    below = above
                                }
                                matched = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as n3.a_2).b == below) {
                                        matched.add(font)
                                    }
                                }
                                // The fallback rescans the same candidates, keeping only weights
                                // at or above `h`. The nearest one is chosen, with the heavier
                                // side preferred again.
                                if (matched.isEmpty()) {
                                    // Then the closest weight from the bound upwards
                                    val lowerBound = n3.v_2.h
                                    var fallbackBelow: n3.v_2? = null
                                    var fallbackAbove: n3.v_2? = null
                                    for (index in 0 until fonts.size) {
                                        val candidateWeight = (fonts[index] as n3.a_2).b
                                        // `lowerBound` holds `n3.v_2.h`. This is the same bound as
                                        // the first pass, used here as a minimum instead of a
                                        // maximum.
                                        if (lowerBound == null || candidateWeight.f >= lowerBound.f) {
                                            val candidateValue = candidateWeight.f
                                            if (candidateValue < targetWeight) {
                                                if (fallbackBelow == null || candidateValue > fallbackBelow.f) {
                                                    fallbackBelow = candidateWeight
                                                }
                                            } else {
                                                if (candidateValue <= targetWeight) {
                                                    fallbackBelow = candidateWeight
                                                    fallbackAbove = fallbackBelow
                                                    break
                                                }
                                                if (fallbackAbove == null || candidateValue < fallbackAbove.f) {
                                                    fallbackAbove = candidateWeight
                                                }
                                            }
                                        }
                                    }
                                    if (fallbackAbove != null) {
                                        fallbackBelow = fallbackAbove
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index]
                                        if ((font as n3.a_2).b == fallbackBelow) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If `matched` is still empty, no cache or loader is used, and the request's
                    // default typeface is taken directly.
                    val cache = fontListAdapter.a
                    val loaded: Pair<Any?, Any?>
                    // Only the first matched font is loaded, so the order of fonts in the family
                    // decides ties between fonts of equal weight and style.
                    if (matched.size > 0) {
                        val font = matched[0] as n3.a_2
                        var typeface: Any? = null
                        var cached = false
                        // The lock on `cache.i` guards only the two map lookups. Loading happens
                        // outside it, so concurrent requests for the same font can each reach the
                        // loader.
                        synchronized(cache.i as n3.c0_2) {
                            // The key is built from the font alone, so requests that differ only
                            // in other fields share one entry.
                            val key = n3.f_2(font)
                            var entry = (cache.g as s.u_2<Any?, Any?>).a(key) as n3.e_2?
                            if (entry == null) {
                                // The lookup checks `cache.g` first and then `cache.h`. A hit in
                                // either stops loading, even when the entry holds a null typeface.
                                entry = (cache.h as s.k0_2<Any?, Any?>).g(key) as n3.e_2?
                            }
                            if (entry != null) {
                                typeface = entry.a
                                cached = true
                            }
                        }
                        // On a miss the font is loaded. Any `Exception` from the loader is
                        // replaced by the request's default typeface.
                        if (!cached) {
                            typeface = try {
                                fontLoader.b(font)
                            } catch (e: Exception) {
                                createDefaultTypeface.invoke(request)
                            }
                            val key = n3.f_2(font)
                            // The result is written back under the lock. A null typeface is stored
                            // in `cache.h` through `m`, and a non-null one in `cache.g` through
                            // `b`, so later lookups find either kind.
                            synchronized(cache.i as n3.c0_2) {
                                if (typeface == null) {
                                    (cache.h as s.k0_2<Any?, Any?>).m(key, n3.e_2(null))
                                } else {
                                    (cache.g as s.u_2<Any?, Any?>).b(key, n3.e_2(typeface))
                                }
                            }
                        }
                        // A null typeface, whether from the cache or the loader, is replaced by
                        // the default before it is passed to `a.a_2.x` with the request's `d`,
                        // weight and style.
                        val resolved = typeface ?: createDefaultTypeface.invoke(request)
                        val value = a.a_2.x(request.d, resolved, font, request.b, request.c)
                        loaded = Pair(null, value)
                    } else {
                        loaded = Pair(null, createDefaultTypeface.invoke(request))
                    }
                    val pendingFonts = loaded.first as List<*>?
                    val immediateResult = loaded.second
                    // With no pending list, the immediate value is wrapped in `n3.g0_2` with
                    // `true`.
                    if (pendingFonts == null) {
                        result = n3.g0_2(immediateResult, true)
                    } else {
                        val asyncLoader = n3.d_2(pendingFonts, immediateResult, request, fontListAdapter.a, onAsyncCompletion, fontLoader)
                        df.d0_2.C(fontListAdapter.b, null, df.c0_2.UNDISPATCHED, a0.d3_2(asyncLoader, null, 17), 1)
                        result = n3.f0_2(asyncLoader)
                    }
                }
                // This path is reached only when the family was not an `n3.m_2`.
                if (result == null) {
                    // Platform fallback: a null family or an `n3.g_2` family uses
                    // `platformAdapter.f` with weight and style. An `n3.x_2` family uses
                    // `platformAdapter.d` with the family as well.
                    val platformAdapter = resolver.e.g as n3.a0_2
                    val family = request.a
                    val style = request.c
                    val weight = request.b
                    val typefaceResult: n3.g0_2?
                    if (family != null && family !is n3.g_2) {
                        if (family !is n3.x_2) {
                            typefaceResult = null
                        } else {
                            val typeface: Typeface = platformAdapter.d(family, weight, style)
                            typefaceResult = n3.g0_2(typeface, true)
                        }
                    } else {
                        val typeface: Typeface = platformAdapter.f(weight, style)
                        typefaceResult = n3.g0_2(typeface, true)
                    }
                    // Any other family type leaves nothing to load, and the request fails with
                    // `IllegalStateException` instead of returning null.
                    if (typefaceResult == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    result = typefaceResult
                }
                result
            }

            14 -> {
                // Updates a result cache keyed by the whole request under the lock on
                // `cacheHolder.f`. A result whose `b()` is true is stored, and otherwise the
                // request's entry is removed through `c`, so no earlier entry stays behind.
                val cacheHolder = firstArg as x0.l
                val request = secondArg as n3.e0_2
                val typefaceResult = input as n3.h0_2
                synchronized(cacheHolder.f as n3.c0_2) {
                    if (typefaceResult.b()) {
                        (cacheHolder.g as s.u_2<Any?, Any?>).b(request, typefaceResult)
                    } else {
                        (cacheHolder.g as s.u_2<Any?, Any?>).c(request)
                    }
                }
                Unit
            }
            15 -> {
                val state = firstArg as o0.o0_2
                val brush = secondArg as e2.v_2
                val drawScope = input as y2.i0_2
                // `drawScope.b()` is called on every call. The brush is drawn after it only while
                // at least one of the two boolean states is true.
                drawScope.b()
                if ((state.s.value as Boolean) || (state.t.value as Boolean)) {
                    // The brush is drawn with zero offset and size arguments, null style arguments
                    // and the fixed flag value 126.
                    g2.d_2.F0(drawScope, brush, 0L, 0L, 0.0f, null, null, 0, 126)
                }
                Unit
            }
            16 -> {
                // Pairs each placeable with an optional position function. `o0.p_2.l` may return
                // null, in which case nothing is placed.
                val placeables = firstArg as List<*>?
                val holder = secondArg as e1.n5_2
                val builder = input as w2.l1_2
                val pairs = o0.p_2.l(placeables, holder.b as (() -> Any?)?)
                if (pairs != null) {
                    var index = 0
                    val size = pairs.size
                    while (true) {
                        if (index >= size) break
                        val pair = pairs[index] as Pair<*, *>
                        val placeable = pair.first as w2.m1_2
                        // The position function runs at placement time, not when the pair is
                        // built, so it reflects state current at placement. A null function places
                        // the item at offset 0L.
                        val position = pair.second as (() -> Any?)?
                        w2.l1_2.m(builder, placeable, if (position != null) (position.invoke() as v3.j_2).a else 0L)
                        ++index
                    }
                }
                Unit
            }
            17 -> {
                // Forwards the state and selection to `d.d_2` with tag 6, the same helper
                // selectors 1, 21, 26 and the final branch use.
                val state = firstArg as h1.b1<*>?
                val selection = secondArg as c0.k_2?
                d.d_2(state, selection, 6)
            }

            18 -> {
                // Builds the merged style of a link range from the interaction flags in
                // `interactions.f()`. Bit 1 adds the link's `b` style, bit 2 its `c` style and bit
                // 4 its `d` style, each laid over the base style with `c`.
                val range = firstArg as j3.e_2
                val interactions = (secondArg as o0.p0_2).b
                val handleHolder = input as o0.s0_2
                val link = range.a as j3.n_2
                val styles = link.a()
                var thirdStateStyle: j3.f0_2? = null
                val baseStyle: j3.f0_2? = styles?.a
                // `link.a()` is called again for each state rather than reused from `styles`, so
                // each step reads the current value.
                var firstStateStyle: j3.f0_2? = if ((interactions.f() and 1) != 0) link.a()?.b else null
                if (baseStyle != null) {
                    // Worked case: with flags 3 and a base style, this gives `base.c(b)`, then
                    // `.c(c)`, and finally `.c(null)` for the unset third state. With no base
                    // style, the first state's style is used as it is.
                    firstStateStyle = baseStyle.c(firstStateStyle)
                }
                var secondStateStyle: j3.f0_2? = if ((interactions.f() and 2) != 0) link.a()?.c else null
                if (firstStateStyle != null) {
                    secondStateStyle = firstStateStyle.c(secondStateStyle)
                }
                if ((interactions.f() and 4) != 0) {
                    val currentStyles = link.a()
                    if (currentStyles != null) {
                        thirdStateStyle = currentStyles.d
                    }
                }
                // When neither of the first two states yields a style, the merged style is just
                // the third state's style, which may be null.
                val mergedStyle = if (secondStateStyle != null) secondStateStyle.c(thirdStateStyle) else thirdStateStyle
                val handled = kotlin.jvm.internal.b0_2()
                // A new `kotlin.jvm.internal.b0_2` is created on every call. The value from
                // `handleHolder.a.b` replaces whatever `handleHolder.b` held before.
                handleHolder.b = handleHolder.a.b(a0.j0_2(handled, range, mergedStyle, 16))
                Unit
            }

            19 -> {
                val selection = firstArg as o0.m1_2
                val range = secondArg as j3.e_2
                val layer = input as e2.v0_2
                // Clips the layer to the laid-out shape of a text range. It does this only when
                // the selection's text equals the text of the current layout, so a stale layout
                // never sets a clip.
                val text = selection.b
                val layoutState = selection.a
                // `layoutState.value` is read once for the text check and again below. Both reads
                // must see a non-null layout for a path to be built.
                val layoutResult = layoutState.value as j3.k0_2?
                var clipShape: o0.l1_2? = null
                val layoutText = layoutResult?.a?.a
                val path: e2.l?
                if (text == layoutText) {
                    val currentLayout = layoutState.value as j3.k0_2?
                    if (currentLayout != null) {
                        val multiParagraph = currentLayout.b
                        // `o0.m1_2.c` maps the range onto the layout. A null result means there is
                        // no part to draw, so no clip is set.
                        val visibleRange = o0.m1_2.c(range, currentLayout)
                        if (visibleRange != null) {
                            val end = visibleRange.c
                            val start = visibleRange.b
                            val rangePath = currentLayout.i(start, end)
                            path = rangePath
                            val startBox = currentLayout.b(start)
                            // `end` is exclusive, so the last character's box comes from `end -
                            // 1`.
                            val lastIndex = end - 1
                            val endBox = currentLayout.b(lastIndex)
                            // When the first and last characters are on the same line, `left` is
                            // the smaller x of their two boxes. When the range spans several
                            // lines, `left` is 0.
                            val left = if (multiParagraph.d(start) == multiParagraph.d(lastIndex)) {
                                Math.min(endBox.a, startBox.a)
                            } else {
                                0.0f
                            }
                            // Only the start box gives the top. The packed value below then
                            // encodes (-left, -top). For example, left 12.5 and top 40 become
                            // -12.5 and -40.
                            val top = startBox.b
                            // Packs (left, top) into one long and flips the sign of both halves
                            rangePath.i(
                                ((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)) xor -0x7fffffff80000000L,
                            )
                        } else {
                            path = null
                        }
                    } else {
                        path = null
                    }
                } else {
                    path = null
                }
                if (path != null) {
                    clipShape = o0.l1_2(path)
                }
                // The layer is changed only when a clip shape exists. Otherwise, any clip it
                // already has stays as it was.
                if (clipShape != null) {
                    layer.s(clipShape)
                    layer.e(true)
                }
                Unit
            }
            20 -> {
                // Places two lists in order: first the items with fixed offsets, then the items
                // with lazily computed positions. A null list is skipped.
                val placedItems = firstArg as List<*>?
                val inlineItems = secondArg as List<*>?
                val builder = input as w2.l1_2
                if (placedItems != null) {
                    var index = 0
                    val size = placedItems.size
                    while (true) {
                        if (index >= size) break
                        val pair = placedItems[index] as Pair<*, *>
                        // The fixed offset is read from the stored `v3.j_2` value's `a` field.
                        w2.l1_2.m(builder, pair.first as w2.m1_2, (pair.second as v3.j_2).a)
                        ++index
                    }
                }
                if (inlineItems != null) {
                    var index = 0
                    val size = inlineItems.size
                    while (true) {
                        if (index >= size) break
                        // As in selector 16, a null position function places the item at 0L, and a
                        // non-null one is invoked only now.
                        val pair = inlineItems[index] as Pair<*, *>
                        val placeable = pair.first as w2.m1_2
                        val position = pair.second as (() -> Any?)?
                        w2.l1_2.m(builder, placeable, if (position != null) (position.invoke() as v3.j_2).a else 0L)
                        ++index
                    }
                }
                Unit
            }

            21 -> {
                // Registers an observer built from the route on the back stack entry's `m.j`, then
                // returns the result of `d.d_2` with tag 8.
                val backStackEntry = firstArg as h5.i_2
                val route = secondArg as StreamRoute?
                val observer = b8.a_2(2, route)
                backStackEntry.m.j.a(observer)
                d.d_2(backStackEntry, observer, 8)
            }

            22 -> {
                // The captured controller and title are passed as they are, with the call input as
                // the section. The branch returns `Unit` whatever `openLibrarySection` does.
                val navController = firstArg as h5.y_2?
                val encodedTitle = secondArg as String?
                openLibrarySection(navController, encodedTitle, input as LibrarySection)
                Unit
            }

            23 -> {
                val screenSize = firstArg as ScreenSizeClass
                val progress = secondArg as h1.r2_2<*>
                val layer = input as e2.v0_2
                // The value passed to `D` grows in magnitude with both progress and screen factor.
                // For example, progress 0.5 and factor 2.0 give 0.5 × -6 × 2 = -6.0.
                layer.D((progress.value as Number).toFloat() * -6.0f * screenSize.factor)
                Unit
            }

            24 -> {
                val firstAnimatable = firstArg as v.c_2<*, *>
                val secondAnimatable = secondArg as v.c_2<*, *>
                val layer = input as e2.v0_2
                // The first animatable's current value goes to `c`. The second's goes to both `n`
                // and `o`, so those two always receive the same value.
                layer.c((firstAnimatable.d() as Number).toFloat())
                layer.n((secondAnimatable.d() as Number).toFloat())
                layer.o((secondAnimatable.d() as Number).toFloat())
                Unit
            }
            25 -> {
                val boundsMap = firstArg as v1.r_2<Any?, Any?>
                val profile = secondArg as AuroraProfile
                val bounds = input as d2.c_2
                // Records the bounds under the profile's `id`, so bounds from different profiles
                // are kept apart.
                boundsMap.put(profile.id, bounds)
                Unit
            }

            26 -> {
                val transitionState = firstArg as v.f0_2
                val entry = secondArg as v.d0_2
                // The entry is added to `transitionState.a` before the flag in `b` is set to true.
                // The result of `d.d_2` with tag 11 is returned.
                transitionState.a.b(entry)
                transitionState.b.value = true
                d.d_2(transitionState, entry, 11)
            }
            27 -> {
                // Starts the `d1.h_2` block for `target` through `df.d0_2.C` on `scope` with the
                // UNDISPATCHED start value. The branch then returns `r8.o3_2(1)`.
                val scope = firstArg as df.b0_2?
                val target = secondArg as v.p1_2?
                df.d0_2.C(scope, null, df.c0_2.UNDISPATCHED, d1.h_2(target, null), 1)
                r8.o3_2(1)
            }
            28 -> {
                // `firstArg` is compared by identity with the calling thread.
                val ownerThread = firstArg
                val scope = secondArg as df.b0_2?
                val block = input as () -> Any?
                if (ownerThread === Thread.currentThread()) {
                    block.invoke()
                } else {
                    df.d0_2.C(scope, null, null, d9.n_2(block, null, 7), 3)
                }
                Unit
            }
            else -> {
                // Any selector other than 0 to 28 ends here. The child is appended to `parent.j`
                // without a duplicate check, and then `d.d_2` is called with tag 12.
                val parent = firstArg as v.p1_2
                val child = secondArg as v.p1_2
                parent.j.add(child)
                d.d_2(parent, child, 12)
            }
        }
    }

    /**
     * Builds a dispatcher for selector 18, with the range as `firstArg` and the interaction holder
     * as `secondArg`.
     */
    constructor(
        selectionState: o0.m1_2,
        range: j3.e_2,
        interactionHolder: o0.p0_2,
    ) : this(range, interactionHolder, 18)
}
