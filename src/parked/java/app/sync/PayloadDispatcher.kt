/*
 * Runs one of 29 numbered computations against a single untyped payload, and tag chooses which
 * one. This lets one class serve in place of many zero-argument functions. Each call to invoke
 * casts payload to the type its branch expects, and a payload of the wrong type fails with
 * ClassCastException. Tags 8 and 9 drive TraktListSync and return Unit, while many of the other
 * branches build collections or maps from the payload's members. Apart from tag 24, which stores
 * its results in a map reached through the payload, each call recomputes its result, and any tag
 * outside 0 through 28 falls to the final branch.
 */
package app.sync

import app.collection.CacheKeys
import app.collection.CollectionSource
import app.collection.MediaType
import app.collection.TraktListSync
import app.collection.TraktSortBy
import app.collection.TraktSortHow
import app.collection.TraktSyncRequest
import app.core2.PayloadHolder

import ic.j1_2
import ic.l1_2
import ic.o1_2
import ic.s1_2
import ic.t1_2

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

import je.u0_2

import kotlin.jvm.internal.Ref

import oc.r0_2

/**
 * Both tag and payload are fixed at construction, so every invoke on one instance takes the same
 * branch with the same payload.
 */
class PayloadDispatcher(
    @JvmField val tag: Int,
    @JvmField val payload: Any?,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (tag) {
            // Returns a new String array with one null slot for each element of the payload array;
            // the elements themselves are never read.
            0 -> arrayOfNulls<String>((payload as Array<gf.h_2>).size)

            1 -> {
                val settings = payload as cd.v_2
                // Strings come in a fixed order: settings.a.f first, then an under-migration entry
                // only when settings.b is non-null, then one "@name:level" string per entry of
                // settings.c. For example, an entry keyed X whose level has f equal to strict
                // yields @X:strict.
                buildList {
                    add(settings.a.f)
                    val migration = settings.b
                    if (migration != null) {
                        add("under-migration:" + migration.f)
                    }
                    for ((annotation, level) in settings.c) {
                        add("@" + annotation + ":" + (level as cd.b0_2).f)
                    }
                }.toTypedArray()
            }

            2 -> {
                val scope = payload as ce.h_2
                val fromCurrent = scope.h()
                val fakeOverrides = ArrayList<oc.c_2>(3)
                val containingClass = scope.b
                val inherited = (containingClass.g().m() as Iterable<je.w_2>)
                    .flatMap { p6.f_2.x(it.K(), null, 3) as Iterable<Any?> }
                // Members from every supertype are pooled, then split by name and again by whether
                // they are oc.t_2, so each call to vd.j_2.c.h sees one group of a single name and
                // kind.
                val membersByName = inherited.filterIsInstance<oc.c_2>().groupBy { it.name }
                for ((name, members) in membersByName) {
                    val membersByKind = members.groupBy { it is oc.t_2 }
                    for ((isFunction, group) in membersByKind) {
                        // Only the oc.t_2 group is matched against the declarations in fromCurrent
                        // that share its name; the other group gets an empty list.
                        val declared = if (isFunction) {
                            fromCurrent.filter { (it as rc.m_2).name == name }
                        } else {
                            emptyList()
                        }
                        vd.j_2.c.h(name, group, declared, containingClass, ce.g_2(fakeOverrides, scope))
                    }
                }
                // fakeOverrides, which was handed to each ce.g_2 inside the loop, goes through
                // se.k_2.d and is appended after fromCurrent. The loop must therefore finish
                // before this line.
                fromCurrent + se.k_2.d(fakeOverrides)
            }

            3 -> u0_2((payload as u0_2).f())

            4 -> {
                val scope = payload as ce.t_2
                scope.h(p6.f_2.x(scope.b, null, 3))
            }

            5 -> {
                val argument = (payload as dd.i_2).d as? uc.s_2
                val retention = if (argument != null) {
                    (dd.e_2.b as Map<*, *>)[sd.h_2.e(argument.b.name).b()] as pc.m_2?
                } else {
                    null
                }
                val value = if (retention != null) {
                    val fqName = lc.o_2.v
                    xd.j_2(sd.c_2(fqName.b(), fqName.a.g()), sd.h_2.e(retention.name))
                } else {
                    null
                }
                // The map is empty when the argument is not uc.s_2, when its name has no entry in
                // dd.e_2.b, or when that entry is null; otherwise dd.c_2.c is its only key.
                value?.let { mapOf(dd.c_2.c to it) }.orEmpty()
            }

            6 -> {
                val argument = (payload as dd.j_2).d
                // A uc.g_2 argument passes its a() list, while a uc.s_2 is wrapped in a
                // one-element list. Any other argument leaves targets null and gives an empty map.
                val targets = when (argument) {
                    is uc.g_2 -> dd.e_2.a(argument.a())
                    is uc.s_2 -> dd.e_2.a(listOf(argument))
                    else -> null
                }
                targets?.let { mapOf(dd.c_2.b to it) }.orEmpty()
            }

            // Keeps the keys whose g() is false and that are absent from fe.g_2.c, then maps each
            // through f(). Order follows the insertion order of the LinkedHashMap.
            7 -> ((payload as ge.c_2).n.j as LinkedHashMap<sd.c_2, *>).keys
                .filter { !it.g() && !fe.g_2.c.contains(it) }
                .map { it.f() }

            8 -> {
                TraktListSync.refresh((payload as TraktSyncRequest).target)
                // Unit is returned explicitly, so this branch yields Unit whatever refresh
                // returns.
                Unit
            }

            9 -> {
                val holder = payload as PayloadHolder
                val settings = TraktListSync.settings
                var username = settings.username
                val bothTypes = settings.bothTypes
                // A blank name in the settings, including one made only of spaces, falls back to
                // holder.username.
                if (username.isBlank()) {
                    username = holder.username
                }
                // When bothTypes is set there are two sources, MOVIE then TV, each with its own
                // cache key; otherwise a single source uses settings.mediaType.
                val types = if (bothTypes) listOf(MediaType.MOVIE, MediaType.TV) else listOf(settings.mediaType)
                // Every source shares holder.listId and the resolved sort settings, and bothTypes
                // is also an input to CacheKeys.forUser.
                val sources = types.map { type ->
                    CollectionSource(
                        provider = "trakt",
                        cacheKey = CacheKeys.forUser(username, type, bothTypes),
                        localItemId = holder.listId,
                        mediaType = type.name,
                        sortBy = TraktSortBy.resolve(settings.sortBy),
                        sortHow = TraktSortHow.resolve(settings.sortHow),
                    )
                }
                // All sources are saved in one call under holder.listKey.
                TraktListSync.saveSources(holder.listKey, sources)
                Unit
            }

            10 -> {
                val scope = payload as gd.d_2
                val packageFragment = scope.c
                val binaryClasses = (h7.g_2.w(packageFragment.n, gd.p_2.r[0]) as Map<*, tc.c_2>).values
                // Classes for which the lookup returns null are dropped before the scopes are
                // combined.
                val scopes = binaryClasses.mapNotNull { (scope.b.g as fd.a_2).d.a(packageFragment, it) }
                (o7.a_2.I(scopes) as List<ce.o_2>).toTypedArray()
            }

            11 -> {
                val keyInfos = (payload as h1.m0_2).a
                val keyMap = s.k0_2<Any, Any>(keyInfos.size)
                for (index in 0 until keyInfos.size) {
                    val keyInfo = keyInfos[index] as k1.e_2
                    // When a key repeats and its slot already holds an s.f0_2, a is called on it
                    // with the new keyInfo and it stays the stored value. A single earlier value
                    // is instead replaced by a new s.f0_2 that receives the earlier value and then
                    // the new one through a.
                    var value: Any = keyInfo
                    // The key is h1.s0_2(a, b) when b is set, and a alone otherwise.
                    val key: Any = if (keyInfo.b != null) h1.s0_2(keyInfo.a, keyInfo.b) else keyInfo.a
                    val slot = keyMap.f(key)
                    // a negative slot means the key is absent; its complement is the insert position
                    val absent = slot < 0
                    val previous = if (absent) null else keyMap.c[slot]
                    if (previous != null) {
                        if (previous is s.f0_2) {
                            previous.a(value)
                            value = previous
                        } else {
                            val values = s.f0_2(2)
                            values.a(previous)
                            values.a(value)
                            value = values
                        }
                    }
                    if (absent) {
                        // The complement of a negative slot is the insertion index, where key and
                        // value are written into b and c. For example, slot -3 gives index 2.
                        val insertAt = slot.inv()
                        keyMap.b[insertAt] = key
                        keyMap.c[insertAt] = value
                    } else {
                        keyMap.c[slot] = value
                    }
                }
                i1.a_2(keyMap)
            }

            12 -> {
                val names = HashSet<sd.h_2>()
                val classDescriptor = (payload as p6.i_2).j as he.i_2
                val typeConstructor = classDescriptor.s
                val context = classDescriptor.q
                val classProto = classDescriptor.j
                // Names come first from supertype members that are rc.k0_2 or oc.l0_2, then from
                // every function and property in classProto, read through context.b. The HashSet
                // drops duplicates.
                for (supertype in typeConstructor.m()) {
                    for (descriptor in p6.f_2.x((supertype as je.w_2).K(), null, 3) as Collection<oc.k_2>) {
                        if (descriptor is rc.k0_2 || descriptor is oc.l0_2) {
                            names.add((descriptor as oc.c_2).name)
                        }
                    }
                }
                for (function in classProto.v as Iterable<nd.b0_2>) {
                    names.add(o7.a_2.x(context.b, function.k))
                }
                for (property in classProto.w as Iterable<nd.j0_2>) {
                    names.add(o7.a_2.x(context.b, property.k))
                }
                names + names
            }

            13 -> {
                val scope = payload as he.p_2
                val names = scope.n()
                // Yields null, not an empty collection, when scope.n() returns null.
                if (names != null) scope.m() + scope.c.c.keys + names else null
            }

            14 -> {
                val scope = payload as he.u_2
                val context = scope.p
                context.a.e.c(scope.q, context.b).toList()
            }

            15 -> payload as Class<*>

            16 -> {
                val result = (payload as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                result as ue.r_2
            }

            17 -> {
                val computeType = (payload as ue.a_2).f
                // A null computeType, or a null result from it, reaches type!! and throws
                // NullPointerException.
                val type = computeType?.invoke() as Type?
                uc.c_2.c(type!!)
            }

            // Tags 18 to 22 each pass the payload, cast to its own type, to the single call or
            // constructor paired with that tag.
            18 -> ic.l(payload as ic.m_2)
            19 -> ic.n_2(payload as ic.o_2)
            20 -> ic.p_2(payload as ic.q_2)
            21 -> ic.r_2(payload as ic.s_2)
            22 -> ic.m0_2(payload as ic.n0_2)

            23 -> t1_2.a((payload as l1_2).t())

            24 -> {
                val packageImpl = payload as o1_2
                // When there is no file class, the cache is skipped and ce.n_2.b is returned.
                val fileClass = packageImpl.c.invoke() as tc.c_2?
                if (fileClass != null) {
                    val cache = (packageImpl.a.invoke() as tc.f_2).b
                    val resolver = cache.g as ld.e_2
                    val scopes = cache.i as ConcurrentHashMap<sd.c_2, ce.o_2>
                    val jClass = fileClass.a
                    // Results are cached in cache.i under the class id of the file class, so the
                    // block below runs only when that id has no entry yet.
                    scopes.getOrPut(uc.c_2.a(jClass)) {
                        val fqName = uc.c_2.a(jClass).a
                        val header = fileClass.b
                        val kind = header.c as md.a_2
                        // A MULTIFILE_CLASS header lists its parts in header.e. A null list yields
                        // no parts, and part names whose lookup returns null are skipped. Any
                        // other kind uses the file class alone.
                        val parts = if (kind == md.a_2.MULTIFILE_CLASS) {
                            val partNames = header.e as Array<String>?
                            (partNames?.asList() ?: emptyList()).mapNotNull { partName ->
                                val partFqName = sd.e_2(ae.b_2.c(partName).a.replace('/', '.'))
                                // Slashes in the part name become dots before the class id is
                                // built, so a/b/C becomes a.b.C.
                                val partClassId = sd.c_2(partFqName.b(), partFqName.a.g())
                                val finder = cache.h as tc.b_2
                                // the resolver's components are read before each lookup
                                resolver.c().c
                                h6.r_2.p(finder, partClassId, pd.e_2.g)
                            }
                        } else {
                            listOf(fileClass)
                        }
                        val packageFragment = nc.m_2(resolver.c().b, fqName, 1)
                        val partScopes = parts.mapNotNull { resolver.a(packageFragment, it) }.toList()
                        // The scopes of all parts are combined under a label that names the
                        // package and the file class; partScopes may be empty.
                        h7.g_2.m("package $fqName ($fileClass)", partScopes)
                    }
                } else {
                    ce.n_2.b
                }
            }

            25 -> {
                val declaration = (payload as r0_2).m_4()
                // A class declaration goes straight to c6.a_2.m0. Any other declaration must be
                // oc.c_2, or x_2 is thrown.
                if (declaration is oc.e_2) {
                    c6.a_2.m0(declaration)
                } else {
                    if (declaration !is oc.c_2) {
                        throw com.google.common.util.concurrent.x_2("Unknown type parameter container: $declaration")
                    }
                    val callableContainer = declaration.m_4()
                    // When the callable's container is not oc.e_2, the class must come from its
                    // source. The declaration must be he.l, its source must be ld.g_2, and that
                    // source's h.a must be non-null; each missing step throws x_2 with its own
                    // message.
                    val containerClass: j1_2 = if (callableContainer !is oc.e_2) {
                        val deserialized = declaration as? he.l
                            ?: throw com.google.common.util.concurrent.x_2(
                                "Non-class callable descriptor must be deserialized: $declaration"
                            )
                        val source = deserialized.O() as? ld.g_2
                        val jClass = source?.h?.a
                            ?: throw com.google.common.util.concurrent.x_2(
                                "Container of deserialized member is not resolved: $deserialized"
                            )
                        s9.u_2.i(jClass) as j1_2
                    } else {
                        c6.a_2.m0(callableContainer)
                    }
                    declaration.h0(a0.a0_2(containerClass), Unit)!! as s1_2
                }
            }

            26 -> {
                var hash = 0
                // Builds an order-independent sum. Arrays are hashed by content and other values
                // by hashCode; each term is the value hash xor 127 times the key hash, and Int
                // overflow wraps. For example, a single entry a to 1 gives 97 * 127 = 12319, and
                // 12319 xor 1 = 12318.
                for ((key, value) in payload as Map<String, Any>) {
                    val valueHash = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    }
                    hash += valueHash xor (key.hashCode() * 127)
                }
                hash
            }

            27 -> je.e_2((payload as je.f_2).a())

            28 -> je.c_2.x((payload as je.f0_2).b as r0_2)

            else -> le.l.c(le.k_2.CANNOT_COMPUTE_ERASED_BOUND, (payload as p6.l).toString())
        }
    }
}
