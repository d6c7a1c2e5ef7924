/*
 * Implements Function0 so one class can act as many different no-argument suppliers, each picked
 * by the id fixed at construction. invoke switches on that id and either builds a new object or
 * returns what a static library method gives back; the cases that use new create a fresh object on
 * each call. Ids 1 to 10 yield serializers or d_2 wrappers, mostly for app.meta and
 * app.watchprogress types, ids 11 to 28 call into Supabase auth and Ktor client types, and id 0
 * calls GMTDate.
 */
package supabase.config;

import app.meta.SeriesGraphEpisodeRatingSerializer;
import app.meta.StoredMetaScreenSectionPreferenceSerializer;
import app.watchprogress.CachedInProgressItemSerializer;
import app.watchprogress.CachedItemListSerializer;
import app.watchprogress.CachedNextUpItemSerializer;
import app.watchprogress.ContinueWatchingSectionStyle;
import app.watchprogress.ContinueWatchingSortMode;

import app.serialization.d1_2;
import app.serialization.d_2;
import app.serialization.t1_2;

import kotlin.jvm.functions.Function0;

import io.github.jan.supabase.OSInformation;
import io.github.jan.supabase.auth.jwt.AMREntry;
import io.github.jan.supabase.auth.jwt.AMRMethod;
import io.github.jan.supabase.auth.jwt.JWK;
import io.github.jan.supabase.auth.jwt.JwtHeader;
import io.github.jan.supabase.auth.mfa.AuthenticatorAssuranceLevel;
import io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.api.ClientPluginInstance;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage;
import io.ktor.client.request.ClientUpgradeContent;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormDslKt;
import io.ktor.util.date.GMTDate;

public final class SupabaseServiceFactory implements Function0 {
    public final int id;

    public SupabaseServiceFactory(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 each have their own case; any other id, whether negative or 29 and up, falls
        // to the default.
        switch (this.id) {
            case 0:
                return GMTDate.a();
            case 1:
                // Cases 1 to 4 and case 10 each wrap a serializer INSTANCE in a fresh d_2 with 0
                // as the second argument.
                return new d_2(SeriesGraphEpisodeRatingSerializer.INSTANCE, 0);
            case 2:
                return new d_2(StoredMetaScreenSectionPreferenceSerializer.INSTANCE, 0);
            case 3:
                return new d_2(CachedNextUpItemSerializer.INSTANCE, 0);
            case 4:
                return new d_2(CachedInProgressItemSerializer.INSTANCE, 0);
            case 5:
                // Cases 5 and 6 pass the enum's fully qualified name with its values() array,
                // which Java builds anew on every call.
                return d1_2.f("com.quatetix.app.features.watchprogress.ContinueWatchingSectionStyle", ContinueWatchingSectionStyle.values());
            case 6:
                return d1_2.f("com.quatetix.app.features.watchprogress.ContinueWatchingSortMode", ContinueWatchingSortMode.values());
            case 7:
                // Cases 7 and 9 instead return the serializer from the same two enums' companions.
                return ContinueWatchingSectionStyle.Companion.serializer();
            case 8:
                // Unlike the other d_2 cases, this one passes t1_2.a and 2.
                return new d_2(t1_2.a, 2);
            case 9:
                return ContinueWatchingSortMode.Companion.serializer();
            case 10:
                return new d_2(CachedItemListSerializer.INSTANCE, 0);
            case 11:
                // From here on, each case returns whatever the named static method gives back,
                // with no arguments.
                return OSInformation.a();
            case 12:
                return AMREntry.c();
            case 13:
                return AMRMethod.a();
            case 14:
                return JWK.KeyType.a();
            case 15:
                return JwtHeader.a();
            case 16:
                return AuthenticatorAssuranceLevel.a();
            case 17:
                return DefaultAuthProvider.Config.a();
            case 18:
                return HttpClientConfig.f();
            case 19:
                return DefaultRequest.DefaultRequestBuilder.b();
            case 20:
                return DoubleReceivePluginKt.b();
            case 21:
                return ClientPluginBuilder.a();
            case 22:
                return ClientPluginInstance.d();
            case 23:
                return CreatePluginUtilsKt.a();
            case 24:
                return HttpCacheEntryKt.a();
            case 25:
                return AcceptAllCookiesStorage.i();
            case 26:
                return ClientUpgradeContent.a();
            case 27:
                return HttpRequestBuilder.a();
            case 28:
                return FormDslKt.b();
            default:
                // Reached for any id outside 0 to 28, such as 29 or -1, and calls FormDslKt.g, a
                // different method from case 28's FormDslKt.b.
                return FormDslKt.g();
        }
    }
}
