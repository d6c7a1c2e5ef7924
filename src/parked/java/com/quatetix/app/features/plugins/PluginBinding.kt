/*
 * Applies the one string held at construction to whatever object invoke receives, and scopeType
 * chooses both the type expected for that object and what is done to it. Type 0 hands the string
 * and a QuickJS ObjectBindingScope to PluginRuntime.defineBindings. Types 1 to 5 pass it, with
 * fixed companion values, to y_2 calls. Types 6 to 27 return a copy of TmdbCollectionFilters with
 * one field replaced, and 28 and else pass it with a c0_2 to AuthImpl. An object of another type
 * makes the cast throw.
 */
package com.quatetix.app.features.plugins

import com.dokar.quickjs.binding.ObjectBindingScope
import fg.c0_2
import g3.f_2
import g3.u_2
import g3.w_2
import g3.y_2
import io.github.jan.supabase.auth.AuthImpl
import app.collection.TmdbCollectionFilters
import we.p_2
import we.v_2

class PluginBinding(
    val urlOrTitleOrMessage: String,
    val scopeType: Int,
) : (Any?) -> Any? {

    /**
     * The result depends on the branch: Unit for 1 to 5, the copied filters for 6 to 27, and
     * whatever the delegated call returns for 0, 28 and else.
     */
    override fun invoke(binding: Any?): Any? {
        return when (scopeType) {
            0 -> PluginRuntime.defineBindings(urlOrTitleOrMessage, binding as ObjectBindingScope)
            1 -> {
                val configWriter = binding as y_2
                configWriter.a(u_2.d, urlOrTitleOrMessage)
                Unit
            }
            2 -> {
                val configWriter = binding as y_2
                w_2.b(configWriter, urlOrTitleOrMessage)
                // The string and the fixed value 5 go through two separate w_2 calls on the same
                // binding, in that order.
                w_2.c(configWriter, 5)
                Unit
            }
            3 -> {
                val configWriter = binding as y_2
                configWriter.a(u_2.d, urlOrTitleOrMessage)
                configWriter.a(u_2.u, 0f)
                Unit
            }
            4 -> {
                val configWriter = binding as y_2
                configWriter.a(u_2.k, f_2())
                configWriter.a(u_2.d, urlOrTitleOrMessage)
                Unit
            }
            5 -> {
                val configWriter = binding as y_2
                configWriter.a(u_2.M, urlOrTitleOrMessage)
                Unit
            }
            6 -> {
                val filters = binding as TmdbCollectionFilters
                // Most filter fields have two branches, one storing the string as given, as here,
                // and one storing null instead when p_2.a0 returns true, as type 24 does for
                // withNetworks.
                filters.copy(withNetworks = urlOrTitleOrMessage)
            }
            7 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(releaseDateLte = if (p_2.a0(urlOrTitleOrMessage)) null else urlOrTitleOrMessage)
            }
            8 -> {
                val filters = binding as TmdbCollectionFilters
                // Vote averages go through v_2.r, and vote count and year go through we.w_2.H,
                // which is named in full because the imported w_2 comes from g3. These fields get
                // the converted value, not the string.
                filters.copy(voteAverageGte = v_2.r(urlOrTitleOrMessage))
            }
            9 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withOriginCountry = if (p_2.a0(urlOrTitleOrMessage)) null else urlOrTitleOrMessage)
            }
            10 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withGenres = urlOrTitleOrMessage)
            }
            11 -> {
                val filters = binding as TmdbCollectionFilters
                // The condition is negated here, but the effect matches the other guarded
                // branches: null when p_2.a0 is true, the string otherwise.
                filters.copy(releaseDateGte = if (!p_2.a0(urlOrTitleOrMessage)) urlOrTitleOrMessage else null)
            }
            12 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withReleaseType = urlOrTitleOrMessage)
            }
            13 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withCompanies = if (p_2.a0(urlOrTitleOrMessage)) null else urlOrTitleOrMessage)
            }
            14 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withKeywords = if (p_2.a0(urlOrTitleOrMessage)) null else urlOrTitleOrMessage)
            }
            15 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(voteCountGte = we.w_2.H(urlOrTitleOrMessage))
            }
            16 -> {
                val filters = binding as TmdbCollectionFilters
                // Types 12 and 16 both set withReleaseType and differ only in the p_2.a0 guard, so
                // swapping their numbers changes how such a string is stored.
                filters.copy(withReleaseType = if (p_2.a0(urlOrTitleOrMessage)) null else urlOrTitleOrMessage)
            }
            17 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withKeywords = urlOrTitleOrMessage)
            }
            18 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withCompanies = urlOrTitleOrMessage)
            }
            19 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withGenres = if (p_2.a0(urlOrTitleOrMessage)) null else urlOrTitleOrMessage)
            }
            20 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(year = we.w_2.H(urlOrTitleOrMessage))
            }
            21 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withCertification = urlOrTitleOrMessage)
            }
            22 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withOriginalLanguage = urlOrTitleOrMessage)
            }
            23 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(voteAverageLte = v_2.r(urlOrTitleOrMessage))
            }
            24 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withNetworks = if (p_2.a0(urlOrTitleOrMessage)) null else urlOrTitleOrMessage)
            }
            25 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withOriginalLanguage = if (p_2.a0(urlOrTitleOrMessage)) null else urlOrTitleOrMessage)
            }
            26 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withOriginCountry = urlOrTitleOrMessage)
            }
            27 -> {
                val filters = binding as TmdbCollectionFilters
                filters.copy(withCertification = if (p_2.a0(urlOrTitleOrMessage)) null else urlOrTitleOrMessage)
            }
            28 -> {
                val filters = binding as c0_2
                // Type 28 and else differ only in calling AuthImpl.h or AuthImpl.i, and any
                // scopeType outside 0 to 28 reaches else.
                AuthImpl.h(urlOrTitleOrMessage, filters)
            }
            else -> {
                val filters = binding as c0_2
                AuthImpl.i(urlOrTitleOrMessage, filters)
            }
        }
    }
}
