/*
 * Maps one untyped argument to a result through a branch picked by the constructor's kind, so one
 * class can serve as many different single-argument lambdas. Each instance fixes kind once, and
 * invoke switches on it on every call. Kinds without a listed branch fall to the same builder
 * update as kinds 20 and 21. Most branches cast the argument to the type they expect and throw
 * ClassCastException on anything else, while kinds 2 and 10 ignore it. Branches share no state
 * beyond kind.
 */
package app.features.watching

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.r0_2
import com.quatetix.app.R
import fg.i_2
import g6.b0_2
import h0.n_2
import h0.w_2
import h0.y_2
import app.functions.d1_2
import app.functions.o0_2
import app.functions.t_2
import h5.c0_2
import h5.m_2
import h5.v_2
import java.util.Locale
import s5.f_2
import u.u0_2
import u.u_2
import v.d_2
import we.p_2
import z2.p2_2

/** Single-argument functions, the body chosen by [kind]. */
class WatchingMapper(val kind: Int) : (Any?) -> Any? {
    /**
     * Returns Any? so branches can yield numbers, strings, Unit or null; callers must cast the
     * result to whatever the chosen kind produces.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val addon = value as Addon
                val priority = addon.priority
                // Negative priorities clamp to 0, so -3 yields 0 while 5 stays 5.
                if (priority >= 0) priority else 0
            }
            1 -> {
                val addon = value as Addon
                addon.name
            }
            // Returns the same Long 1500 for every argument without reading it.
            2 -> 1500L
            3 -> {
                val list = value as List<*>
                // Expects at least two numeric elements; toInt truncates, so 2.9 becomes 2, and a
                // shorter list throws IndexOutOfBoundsException.
                w_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            4 -> {
                // The cast only checks that the argument is an Int; its value does not affect the
                // result.
                value as Int
                val instance: n_2 = y_2.a
                jb.w_2.f
            }
            5 -> {
                value as Int
                val instance: n_2 = y_2.a
                -1
            }
            6 -> {
                // Walks up the view hierarchy until a view carries a ViewModelStoreOwner tag.
                var view: View? = ((value as t_2).e(o0_2.a) as p2_2).a
                // Stays null when no ancestor carries the tag, so callers get null rather than an
                // exception.
                var owner: Any? = null
                while (view != null) {
                    val tag = view.getTag(R.id.view_tree_view_model_store_owner)
                    if (tag != null) {
                        owner = tag
                        break
                    }
                    // A parent that is not a View ends the walk.
                    val parent = b0_2.y(view)
                    if (parent is View) {
                        view = parent
                        continue
                    }
                    view = null
                }
                owner
            }
            7 -> {
                val callback = (value as d1_2).a
                // A null callback is skipped, and the branch returns Unit either way.
                callback?.invoke()
                Unit
            }
            8 -> {
                val context = value as Context
                // Unwraps one layer only, and a Context that is not a ContextWrapper yields null;
                // kind 9 behaves the same.
                if (context is ContextWrapper) context.baseContext else null
            }
            9 -> {
                val context = value as Context
                if (context is ContextWrapper) context.baseContext else null
            }
            // Creates a new m_2 on each call, regardless of the argument.
            10 -> m_2()
            11 -> {
                val destination = value as h5.t_2
                destination.h
            }
            12 -> {
                val destination = value as h5.t_2
                var result: Any? = null
                // Only v_2 destinations produce a value; any other destination yields null.
                if (destination is v_2) {
                    val nodes = destination.k
                    result = nodes.e(nodes.b)
                }
                result
            }
            13 -> {
                val options = value as c0_2
                options.b = true
                Unit
            }
            14 -> {
                val builder = value as i_2
                builder.c = true
                builder.b = false
                Unit
            }
            15 -> {
                val part = value as String
                // Locale.ROOT keeps the lowercasing independent of the device locale, for example
                // Turkish dotted and dotless i rules.
                var lower = part.lowercase(Locale.ROOT)
                // An empty string skips the first-character step and comes back empty.
                if (lower.length > 0) {
                    val first = f_2.u(lower[0]).toString()
                    val rest = lower.substring(1)
                    lower = first + rest
                }
                lower
            }
            16 -> {
                val text = value as String
                p_2.E0(text).toString()
            }
            17 -> {
                val text = value as String
                p_2.E0(text).toString()
            }
            18 -> {
                val text = value as String
                p_2.a0(text).not()
            }
            19 -> {
                var word = value as String
                // Strings for which p_2.a0 holds are returned untouched, without lowercasing.
                if (!p_2.a0(word)) {
                    word = word.lowercase(Locale.ROOT)
                    if (word.length > 0) {
                        val builder = StringBuilder()
                        val firstChar = word[0]
                        val withFirst = builder.append(
                            if (Character.isLowerCase(firstChar)) f_2.u(firstChar) else firstChar
                        )
                        val rest = word.substring(1)
                        word = withFirst.append(rest).toString()
                    }
                }
                word
            }
            20 -> {
                val builder = value as i_2
                builder.c = true
                builder.a = true
                Unit
            }
            21 -> {
                val builder = value as i_2
                builder.c = true
                builder.a = true
                Unit
            }
            22 -> {
                val builder = value as i_2
                builder.c = true
                builder.a = false
                // Kind 22 clears both a and b, whereas kind 14 clears only b and kinds 20, 21 and
                // the default set a.
                builder.b = false
                Unit
            }
            23 -> {
                val extras = value as d5.b_2
                i5.a_2(r0_2.b(extras))
            }
            24 -> (value as h5.i_2).k
            25 -> {
                val scope = value as u_2
                u0_2.d(d_2.w(700, 6, null), 2)
            }
            26 -> {
                val scope = value as u_2
                u0_2.e(d_2.w(700, 6, null), 2)
            }
            27 -> {
                val targetDestination = ((value as u_2).c() as h5.i_2).g
                val composeDestination = targetDestination as i5.h_2
                val marker = h5.t_2.j
                for (node in ac.a_2.A(composeDestination)) {
                    val destination = node as h5.t_2
                }
                null
            }
            28 -> {
                val builder = value as i_2
                builder.c = true
                Unit
            }
            else -> {
                // Any kind not listed, such as 29 or -1, sets c and a exactly like kinds 20 and
                // 21.
                val builder = value as i_2
                builder.c = true
                builder.a = true
                Unit
            }
        }
    }
}
