package app.profiles

import app.supabase.SupabaseProvider
import co.touchlab.kermit.Logger
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import profiles.ProfileCache

/**
 * The account's profiles and the active one (also named ProfileRepository). The list comes from the
 * app's cloud (Supabase RPC sync_pull_profiles) and is kept in ProfileCache's preferences with the
 * active index, so a start without the cloud shows the last list. Per-profile preference keys end
 * with the active profile's index.
 */
object SyncRegistry {
    @JvmField var profileId: Int = 1

    /** The profiles, the one selected (null until a profile is picked) and whether a load ended. */
    val state = MutableStateFlow(ProfileState())

    val activeProfileId: Int get() = profileId

    /** The active profile, under the name that the test notification's id reads it by. */
    val instanceId: Int get() = profileId

    val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val log = Logger(Logger.config, "SyncRegistry")
    private const val PROFILES_KEY = "profiles_payload"

    /**
     * Loads the account's profiles from the cloud, ordered by index, and caches them. When the cloud
     * can't be reached, or holds none yet (an account just made), the cached list stands in, and an account that holds
     * none is sent it as the editor's save sends it; either way the state counts as loaded.
     */
    suspend fun loadProfiles() {
        val cached = readCache()
        if (cached != null) profileId = cached.activeProfileIndex
        val remote = try {
            // A signed-in start's session is read back from the device before the call is made with it.
            val client = SupabaseProvider.client().also { it.auth.awaitInitialization() }
            val body = client.postgrest.rpc("sync_pull_profiles", JsonObject(emptyMap())).data
            json.decodeFromString(ListSerializer(AuroraProfile.serializer()), body).sortedBy { it.profileIndex }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            log.w(e) { "Profiles could not be loaded; the cached list is shown" }
            null
        }
        val profiles = remote?.takeIf { it.isNotEmpty() } ?: cached?.profiles.orEmpty()
        val selected = state.value.activeProfile != null
        state.value = ProfileState(
            profiles = profiles,
            activeProfile = if (selected) profiles.find { it.profileIndex == profileId } else null,
            isLoaded = true,
        )
        if (remote != null) writeCache()
        if (remote?.isEmpty() == true && profiles.isNotEmpty()) pushProfiles(profiles)
    }

    /** Makes the profile with [index] the active one; its index is kept for the next start. */
    fun selectProfile(index: Int) {
        profileId = index
        state.value = state.value.copy(activeProfile = state.value.profiles.find { it.profileIndex == index })
        writeCache()
    }

    /** Reads the account's profiles again, as the profile editor does after a PIN change (it calls this holder SessionStore). */
    suspend fun refresh(current: ProfileState) = loadProfiles()

    /** The name under which the profile choice and the tab row's profile switch call [selectProfile]. */
    fun setActiveProfile(index: Int) = selectProfile(index)

    /**
     * Asks the cloud whether [pin] unlocks the profile with [index] (verify_profile_pin answers with
     * a lockout delay after failed tries). An accepted PIN is kept as a salted digest, tied to the
     * profile's last update, so that the PIN can be checked while the cloud can't be reached (or can't answer for the profile).
     */
    suspend fun verifyPin(index: Int, pin: String): PinVerifyResult {
        val profile = state.value.profiles.find { it.profileIndex == index }
        val params = buildJsonObject {
            put("p_profile_index", JsonPrimitive(index))
            put("p_pin", JsonPrimitive(pin))
        }
        val result = try {
            val body = SupabaseProvider.client().postgrest.rpc("verify_profile_pin", params).data
            json.decodeFromString(PinVerifyResult.serializer(), body)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unreachable, or unable to answer (no session, a profile kept only on this device).
            log.w(e) { "PIN check offline" }
            return verifyCachedPin(index, pin, profile)
        }
        if (result.unlocked) keepPin(index, profile?.updatedAt.orEmpty(), pin)
        return result
    }

    private fun keepPin(index: Int, updatedAt: String, pin: String) {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }.toHex()
        val payload = CachedProfilePinPayload(salt, digest(salt, pin), updatedAt)
        ProfileCache.pinPrefs?.edit()
            ?.putString("profile_pin_$index", json.encodeToString(CachedProfilePinPayload.serializer(), payload))
            ?.apply()
    }

    private fun verifyCachedPin(index: Int, pin: String, profile: AuroraProfile?): PinVerifyResult {
        val cached = ProfileCache.pinPrefs?.getString("profile_pin_$index", null)
            ?.let { runCatching { json.decodeFromString(CachedProfilePinPayload.serializer(), it) }.getOrNull() }
            // A profile changed since the PIN was accepted may have another PIN now.
            ?.takeIf { it.profileUpdatedAt == profile?.updatedAt.orEmpty() }
            ?: return PinVerifyResult(unlocked = false, message = "PIN can't be checked offline")
        return PinVerifyResult(unlocked = cached.digest == digest(cached.salt, pin))
    }

    private fun digest(salt: String, pin: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + pin).toByteArray()).toHex()

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

    private fun readCache(): StoredProfilePayload? =
        ProfileCache.profilePrefs?.getString(PROFILES_KEY, null)
            ?.let { runCatching { json.decodeFromString(StoredProfilePayload.serializer(), it) }.getOrNull() }

    private fun writeCache() {
        val profiles = state.value.profiles
        val payload = StoredProfilePayload(profiles.firstOrNull()?.userId.orEmpty(), profileId, profiles)
        ProfileCache.profilePrefs?.edit()
            ?.putString(PROFILES_KEY, json.encodeToString(StoredProfilePayload.serializer(), payload))
            ?.apply()
    }

    /**
     * The profile editor's saves (it names this holder ProfileStore): kept on the device (ProfileCache, and a PIN as
     * [verifyPin]'s offline check reads it) and, while signed in, in the account's profiles in the cloud (the list by
     * RPC sync_push_profiles, a PIN by set_profile_pin), which the next start's [loadProfiles] pulls.
     */
    suspend fun create(name: String, avatarId: String?, color: String, isKids: Boolean, usesPrimaryAddons: Boolean, pin: String?) {
        val profiles = state.value.profiles
        val now = java.time.Instant.now().toString()
        val profile = AuroraProfile(
            id = java.util.UUID.randomUUID().toString(), userId = profiles.firstOrNull()?.userId.orEmpty(),
            profileIndex = (profiles.maxOfOrNull { it.profileIndex } ?: 0) + 1, name = name, avatarColorHex = color,
            avatarId = avatarId, usesPrimaryAddons = usesPrimaryAddons, pinEnabled = pin != null, isKids = isKids,
            createdAt = now, updatedAt = now,
        )
        save(profiles + profile)
        if (pin != null) { keepPin(profile.profileIndex, profile.updatedAt, pin); pushPin(profile.profileIndex, pin) }
    }

    suspend fun update(id: String, name: String, avatarId: String?, color: String, isKids: Boolean, usesPrimaryAddons: Boolean) =
        save(state.value.profiles.map {
            if (it.id != id) it else it.copy(name = name, avatarId = avatarId, avatarColorHex = color, isKids = isKids, usesPrimaryAddons = usesPrimaryAddons)
        })

    suspend fun delete(profile: AuroraProfile) {
        save(state.value.profiles.filter { it.id != profile.id })
        ProfileCache.pinPrefs?.edit()?.remove("profile_pin_${profile.profileIndex}")?.apply()
    }

    /** Locks the profile [id] with [code]. */
    suspend fun setCode(id: String, code: String): Boolean {
        save(state.value.profiles.map { if (it.id == id) it.copy(pinEnabled = true) else it })
        state.value.profiles.find { it.id == id }?.let { keepPin(it.profileIndex, it.updatedAt, code); pushPin(it.profileIndex, code) }
        return true
    }

    suspend fun verifyCode(id: String, code: String): Boolean =
        state.value.profiles.find { it.id == id }?.let { verifyPin(it.profileIndex, code).unlocked } ?: false

    suspend fun changeCode(id: String, current: String, code: String): Boolean = verifyCode(id, current) && setCode(id, code)

    /** Unlocks the profile [id] once [code] is its PIN. */
    suspend fun removeCode(id: String, code: String): Boolean {
        if (!verifyCode(id, code)) return false
        val profile = state.value.profiles.find { it.id == id } ?: return false
        save(state.value.profiles.map { if (it.id == id) it.copy(pinEnabled = false) else it })
        ProfileCache.pinPrefs?.edit()?.remove("profile_pin_${profile.profileIndex}")?.apply()
        pushPin(profile.profileIndex, null)
        return true
    }

    /** The new list, its active profile followed, kept in the cache and, while signed in, in the cloud. */
    private suspend fun save(profiles: List<AuroraProfile>) {
        state.value = state.value.copy(profiles = profiles, activeProfile = state.value.activeProfile?.let { active -> profiles.find { it.profileIndex == active.profileIndex } })
        writeCache()
        pushProfiles(profiles)
    }

    /** Makes [profiles] the account's profile list in the cloud while signed in. */
    private suspend fun pushProfiles(profiles: List<AuroraProfile>) =
        pushRemote("sync_push_profiles", buildJsonObject { put("p_profiles", json.encodeToJsonElement(ListSerializer(AuroraProfile.serializer()), profiles)) })

    /** Sets the PIN of the profile with [index] in the cloud, or with null removes it. */
    private suspend fun pushPin(index: Int, pin: String?) =
        pushRemote("set_profile_pin", buildJsonObject { put("p_profile_index", JsonPrimitive(index)); put("p_pin", JsonPrimitive(pin)) })

    /** Calls [rpc] while signed in to the cloud account; signed out (or unreachable), the device alone keeps the change. */
    private suspend fun pushRemote(rpc: String, params: JsonObject) {
        try {
            val client = SupabaseProvider.client().also { it.auth.awaitInitialization() }
            if (client.auth.currentSessionOrNull() != null) client.postgrest.rpc(rpc, params)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            log.w(e) { "The profiles' change is kept on this device only" }
        }
    }
}
