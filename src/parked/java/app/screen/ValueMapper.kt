/*
 * Gathers many small conversions behind one function type, with caseIndex picking the one that
 * invoke runs. Any index outside 0 to 28 falls to the final title branch. Some cases build string
 * keys for catalogs and their extras, and others convert between v.m_2 vectors and types that hold
 * two 32-bit halves in one long. The rest notify observers, update a stored level or pick a
 * display title. Case 1 creates a ValueMapper(2) for its extras, which ties those two string
 * formats together.
 */
package app.screen

import app.ui.DuplicateSafeLazyEntry
import io.github.jan.supabase.collections.AtomicMutableList
import io.github.jan.supabase.collections.AtomicMutableMap
import v.r0_2
import v.y0_2

class ValueMapper(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> (value as DuplicateSafeLazyEntry).key
        1 -> {
            val catalog = value as app.addon.AddonCatalog
            // The result has the shape type:id:extras, where case 2 formats each extra as
            // name:isRequired:options.
            val extras = jb.p_2.B0(catalog.extra, "&", null, null, ValueMapper(2), 30)
            "${catalog.type}:${catalog.id}:$extras"
        }

        2 -> {
            val property = value as app.addon.AddonExtraProperty
            "${property.name}:${property.isRequired}:${jb.p_2.B0(property.options, "|", null, null, null, 62)}"
        }

        3 -> AtomicMutableList.n(value as ze.a_2)
        4 -> AtomicMutableMap.b(value as ze.b_2)
        5 -> {
            val entry = value as uf.h_2
            "position ${entry.a}: '${entry.b.invoke() as String}'"
        }

        6 -> Unit
        7 -> {
            val node = value as y0_2
            val previousValue = node.k
            // The call through m runs first, and the rest of this case acts only when that call
            // changed k.
            node.m?.d(node, v.d_2.j, node.l)
            val currentValue = node.k
            if (previousValue != currentValue) {
                val animation: r0_2? = node.t
                if (animation != null) {
                    // When t is present, H0 runs if t.a exceeds the new k. Otherwise t.g takes the
                    // new k, and h is recomputed from it only when t.b is null.
                    if (animation.a > currentValue) {
                        node.H0()
                    } else {
                        animation.g = currentValue
                        if (animation.b == null) {
                            animation.h = ac.a_2.O((1.0 - animation.e.a(0)) * node.k)
                        }
                    }
                } else if (currentValue != 0L) {
                    node.K0()
                }
            }
            Unit
        }

        8 -> v.l(value as Float)
        9 -> v.l((value as Int).toFloat())
        10 -> (value as v.l).a.toInt()
        11 -> v.l((value as v3.f_2).f)
        12 -> v3.f_2((value as v.l).a)
        13 -> {
            val offset = value as v3.g_2
            v.m_2(v3.g_2.a(offset.a), v3.g_2.b(offset.a))
        }

        14 -> {
            val vector = value as v.m_2
            // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits
            val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
            v3.g_2(packed)
        }

        15 -> {
            val offset = value as d2.e_2
            // Reverses case 16: the high 32 bits become a and the low 32 bits become b, both read
            // back as float bit patterns.
            v.m_2(
                Float.fromBits((offset.a shr 32).toInt()),
                Float.fromBits((offset.a and 0xffffffffL).toInt())
            )
        }

        16 -> {
            val vector = value as v.m_2
            val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
            d2.e_2(packed)
        }

        17 -> {
            val size = value as d2.b_2
            v.m_2(
                Float.fromBits((size.a shr 32).toInt()),
                Float.fromBits((size.a and 0xffffffffL).toInt())
            )
        }

        18 -> {
            val vector = value as v.m_2
            val packed = (vector.a.toRawBits().toLong() shl 32) or (vector.b.toRawBits().toLong() and 0xffffffffL)
            d2.b_2(packed)
        }

        19 -> {
            val packed = (value as v3.j_2).a
            // Unlike cases 15 and 17, each half is read as an Int and converted by value, so
            // 0x0000000300000005 gives (3f, 5f).
            v.m_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }

        20 -> {
            val vector = value as v.m_2
            // Components are rounded before packing, so (2.6f, -1.4f) becomes 3 in the high half
            // and 0xFFFFFFFF in the low half.
            val packed = (Math.round(vector.a).toLong() shl 32) or (Math.round(vector.b).toLong() and 0xffffffffL)
            v3.j_2(packed)
        }

        21 -> {
            val packed = (value as v3.l).a
            v.m_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }

        22 -> {
            val vector = value as v.m_2
            // Both components are rounded and clamped to be non-negative
            val roundedWidth = Math.round(vector.a)
            val width = if (roundedWidth < 0) 0 else roundedWidth
            val roundedHeight = Math.round(vector.b)
            // Example: (-2.7f, 5.5f) rounds to -3 and 6, and the -3 is raised to 0.
            val height = if (roundedHeight >= 0) roundedHeight else 0
            v3.l((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
        }

        23 -> {
            val rect = value as d2.c_2
            v.o_2(rect.a, rect.b, rect.c, rect.d)
        }

        24 -> {
            val vector = value as v.o_2
            d2.c_2(vector.a, vector.b, vector.c, vector.d)
        }

        25 -> (value as v.l).a
        26 -> {
            // Every observer in v1.k_2.i receives the value while the lock on v1.k_2.c is held, so
            // an observer that blocks delays other threads entering this case.
            synchronized(v1.k_2.c) {
                val observers = v1.k_2.i as List<*>
                val count = observers.size
                for (index in 0 until count) {
                    @Suppress("UNCHECKED_CAST")
                    (observers[index] as (Any?) -> Any?).invoke(value)
                }
            }
            Unit
        }

        27 -> {
            v1.k_2.a
            Unit
        }

        28 -> {
            val enabled = value as Boolean
            // false maps to 0 and true to 2, both within the 0 to 5 bounds passed to ue.f_2.s.
            val level = if (!enabled) 0 else 2
            app.bellebex.LevelSettings.load()
            val clampedLevel = ue.f_2.s(level, 0, 5)
            // The level is saved and onLevelChanged is called only when the level differs, so
            // repeating the same value writes nothing.
            if (app.bellebex.LevelSettings.level != clampedLevel) {
                app.bellebex.LevelSettings.level = clampedLevel
                app.bellebex.LevelSettings.persist()
                app.bellebex.LevelSettingsSync.onLevelChanged(clampedLevel)
            }
            Unit
        }

        else -> {
            val item = value as app.home.HomeCatalogSettingsItem
            val customTitle = item.customTitle
            // A customTitle for which a0 is true falls back to the plain title.
            if (we.p_2.a0(customTitle)) item.title else customTitle
        }
    }
}
