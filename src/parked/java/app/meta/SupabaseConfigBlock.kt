/*
 * One callable whose behaviour is fixed by the index given at construction. Each call casts its
 * single argument to the type its branch expects, so an argument of the wrong type throws
 * ClassCastException. Branches 1 to 4 read MetaVideo fields and replace missing values with
 * Int.MAX_VALUE or an empty string. Branches 0 and 5 to 7 set flags on an fg.i_2 and return Unit.
 * Branches 8 to 28, and every other index including negatives, hand the argument to helpers on the
 * Supabase and Ktor classes.
 */
package app.meta

import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.UtilsKt
import io.github.jan.supabase.auth.jwt.JWTUtils
import io.github.jan.supabase.auth.mfa.MfaApi
import io.github.jan.supabase.auth.providers.builtin.OTP
import io.github.jan.supabase.network.KtorSupabaseHttpClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.filter.FilterOperationKt
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder
import io.github.jan.supabase.postgrest.query.request.RpcRequestBuilder
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.android.AndroidEngineConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import javax.net.ssl.HttpsURLConnection

// Shared single-argument lambda bodies, selected by index.
class SupabaseConfigBlock(
    val index: Int,
) : (Any?) -> Any? {
    /**
     * Because the when ends in else, every index produces a result, typed Any?, which callers must
     * cast back.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        0 -> {
            (p1 as fg.i_2).c = true
            Unit
        }

        // A null, zero or negative season becomes Int.MAX_VALUE. For example, seasons 2, null and
        // 0 give 2, MAX_VALUE and MAX_VALUE.
        1 -> (p1 as MetaVideo).season?.takeIf { it > 0 } ?: Int.MAX_VALUE
        // Unlike season, only a null episode is replaced. Zero or negative values pass through.
        2 -> (p1 as MetaVideo).episode ?: Int.MAX_VALUE
        // A missing release date becomes the empty string, so the result is never null.
        3 -> (p1 as MetaVideo).released ?: ""
        4 -> (p1 as MetaVideo).title

        // Cases 5, 6 and 7 set both c and a, while case 0 sets only c.
        5 -> {
            (p1 as fg.i_2).c = true
            p1.a = true
            Unit
        }

        6 -> {
            (p1 as fg.i_2).c = true
            p1.a = true
            Unit
        }

        7 -> {
            (p1 as fg.i_2).c = true
            p1.a = true
            Unit
        }

        // From here on, each branch passes the argument to the named helper and returns its result
        // unchanged. Branches 9, 12, 17, 23 and 25 pass it without a cast.
        8 -> SupabaseClientBuilder.a(p1 as fg.i_2)
        9 -> SupabaseClientBuilder.c(p1)
        10 -> UtilsKt.a(p1 as fg.i_2)
        11 -> JWTUtils.a(p1 as fg.i_2)
        12 -> MfaApi.a(p1)
        13 -> OTP.a(p1 as OTP.Config)
        14 -> KtorSupabaseHttpClient.e(p1 as ContentNegotiationConfig)
        15 -> Postgrest.f(p1 as RpcRequestBuilder)
        16 -> Postgrest.e(p1 as RpcRequestBuilder)
        17 -> FilterOperationKt.a(p1)
        // Branches 18 to 21 each require a String argument.
        18 -> PostgrestFilterBuilder.c(p1 as String)
        19 -> PostgrestFilterBuilder.d(p1 as String)
        20 -> PostgrestFilterBuilder.a(p1 as String)
        21 -> PostgrestFilterBuilder.b(p1 as String)
        22 -> HttpClient.d(p1 as HttpClient)
        23 -> HttpClientConfig.h(p1)
        24 -> HttpClientConfig.c(p1 as HttpClientEngineConfig)
        25 -> HttpClientConfig.a(p1)
        26 -> HttpClientJvmKt.a(p1 as HttpClientConfig<*>)
        27 -> HttpClientKt.b(p1 as HttpClientConfig<*>)
        28 -> HttpClientEngineFactory.a(p1 as HttpClientEngineConfig)
        else -> AndroidEngineConfig.a(p1 as HttpsURLConnection)
    }
}
