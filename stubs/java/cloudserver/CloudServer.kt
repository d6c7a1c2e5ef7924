/*
 * Stand-in for the media app's cloud account service (a Supabase project: its Auth service and its
 * database's RPCs), a sign-in service that is not rebuilt: a small HTTP server on this machine that
 * answers the calls the app makes (session.AuthSession, app.profiles.SyncRegistry) from memory, enough
 * for the app's code to run. Accounts live only as long as the server.
 *
 *   POST /auth/v1/signup                            makes the account (email, password, data as its user_metadata); its session
 *   POST /auth/v1/token?grant_type=password         the account's session, or 400 when the password is wrong
 *   POST /auth/v1/token?grant_type=refresh_token    a new session for a refresh token
 *   GET  /auth/v1/user                              the user of the bearer token
 *   POST /rest/v1/rpc/sync_pull_profiles            the account's profiles, in their order
 *   POST /rest/v1/rpc/sync_push_profiles            the account's profiles become the rows p_profiles, each keeping
 *                                                   the PIN (and lockout) the service holds for its profile_index
 *   POST /rest/v1/rpc/set_profile_pin               sets p_pin as the PIN of the profile p_profile_index, or with
 *                                                   null removes it; 404 for a profile it doesn't hold
 *   POST /rest/v1/rpc/verify_profile_pin            whether p_pin unlocks the profile p_profile_index: five wrong
 *                                                   PINs in a row lock it for 30 s; 404 for a profile it doesn't hold
 *   POST /rest/v1/rpc/sync_push_watched_items       keeps the profile p_profile_id's watched marks p_items, one per
 *                                                   title and episode (contentId, season, episode)
 *   POST /rest/v1/rpc/sync_delete_watched_items     takes away the marks of p_keys
 *   POST /rest/v1/rpc/sync_pull_watched_items       the profile's marks, latest first, at most p_limit
 *   POST /rest/v1/rpc/sync_push_settings_blob       keeps the profile's settings blob p_settings_json
 *   POST /rest/v1/rpc/sync_pull_settings_blob       the profile's blob as a row (profile_id, settings_json, updated_at),
 *                                                   none before one is pushed
 *   POST /rest/v1/rpc/sync_push_collections         keeps the profile's collections p_collections_json
 *   POST /rest/v1/rpc/sync_pull_collections         them as a row (profileId, collectionsJson, updatedAt), none before
 *   POST /rest/v1/rpc/sync_pull_avatar_catalog      the service's own avatars (four animals, each with its colour)
 *
 * The service's back office adds profiles too: addProfile(email, name, pin).
 *
 * Start it in-process with CloudServer.start() (a free port; gives the project address that
 * app.supabase.SupabaseProvider.url takes).
 */
package cloudserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

object CloudServer {
    private class Profile(val index: Int, var name: String, var pin: String?) {
        /** The row the app sent last, whose fields the service gives back. */
        var sent = JsonObject(emptyMap())
        var failures = 0
        var lockedUntil = 0L
    }

    private class Account(val id: String, val email: String, val password: String, val metadata: JsonObject) {
        val created: String = java.time.Instant.now().toString()
        val profiles = java.util.concurrent.CopyOnWriteArrayList<Profile>()
        /** What the app pushed for each profile (by p_profile_id): watched marks by title and episode, settings and collections rows. */
        val watched = ConcurrentHashMap<Int, ConcurrentHashMap<String, JsonObject>>()
        val settings = ConcurrentHashMap<Int, JsonObject>()
        val collections = ConcurrentHashMap<Int, JsonObject>()
    }

    private val accounts = ConcurrentHashMap<String, Account>()
    /** Access and refresh tokens, each to its account. */
    private val tokens = ConcurrentHashMap<String, Account>()

    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { ex -> ex.use { answer(it) } }
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    private fun answer(ex: HttpExchange) {
        val body = ex.requestBody.readBytes().decodeToString()
        val fields = runCatching { Json.parseToJsonElement(body) as JsonObject }.getOrDefault(JsonObject(emptyMap()))
        fun field(name: String) = fields[name]?.jsonPrimitive?.content.orEmpty()
        val bearer = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
        val path = ex.requestURI.path
        val grant = ex.requestURI.query.orEmpty().substringAfter("grant_type=", "").substringBefore('&')
        when {
            path == "/auth/v1/signup" -> {
                val email = field("email").lowercase()
                if (accounts.containsKey(email)) return send(ex, 422, error(422, "user_already_exists", "User already registered"))
                val account = Account(UUID.randomUUID().toString(), email, field("password"), fields["data"] as? JsonObject ?: JsonObject(emptyMap()))
                accounts[email] = account
                send(ex, 200, session(account))
            }
            path == "/auth/v1/token" && grant == "password" -> {
                val account = accounts[field("email").lowercase()]?.takeIf { it.password == field("password") }
                    ?: return send(ex, 400, error(400, "invalid_credentials", "Invalid login credentials"))
                send(ex, 200, session(account))
            }
            path == "/auth/v1/token" && grant == "refresh_token" -> {
                val account = tokens.remove(field("refresh_token"))
                    ?: return send(ex, 400, error(400, "refresh_token_not_found", "Invalid Refresh Token"))
                send(ex, 200, session(account))
            }
            path.removePrefix("/rest/v1/rpc/") in syncCalls && bearer != null ->
                send(ex, 200, syncCalls.getValue(path.removePrefix("/rest/v1/rpc/"))(bearer, fields))
            path == "/auth/v1/user" && bearer != null -> send(ex, 200, user(bearer).toString())
            path == "/rest/v1/rpc/sync_pull_profiles" && bearer != null -> send(ex, 200, rows(bearer))
            path == "/rest/v1/rpc/sync_push_profiles" && bearer != null -> {
                keepProfiles(bearer, fields["p_profiles"]?.jsonArray.orEmpty().map { it.jsonObject })
                send(ex, 200, rows(bearer))
            }
            path == "/rest/v1/rpc/set_profile_pin" && bearer != null -> {
                val profile = bearer.profiles.find { it.index.toString() == field("p_profile_index") }
                    ?: return send(ex, 404, error(404, "P0002", "No such profile"))
                profile.pin = fields["p_pin"]?.jsonPrimitive?.contentOrNull
                send(ex, 200, row(bearer, profile).toString())
            }
            path == "/rest/v1/rpc/verify_profile_pin" && bearer != null -> {
                val profile = bearer.profiles.find { it.index.toString() == field("p_profile_index") }
                    ?: return send(ex, 404, error(404, "P0002", "No such profile"))
                send(ex, 200, verify(profile, field("p_pin")))
            }
            bearer == null && (path.startsWith("/rest/") || path == "/auth/v1/user") ->
                send(ex, 401, error(401, "no_authorization", "This endpoint requires a Bearer token"))
            else -> send(ex, 404, error(404, "not_found", "No such endpoint"))
        }
    }

    /** The back office: adds a profile named [name], locked with [pin] when one is given, to the account of [email]. */
    fun addProfile(email: String, name: String, pin: String?) {
        val account = accounts.getValue(email.lowercase())
        synchronized(account) { account.profiles += Profile((account.profiles.maxOfOrNull { it.index } ?: 0) + 1, name, pin) }
    }

    /** The account's profiles become [rows]; a profile index it held keeps its PIN and lockout. */
    private fun keepProfiles(account: Account, rows: List<JsonObject>) = synchronized(account) {
        val kept = rows.map { row ->
            val index = row.getValue("profile_index").jsonPrimitive.int
            (account.profiles.find { it.index == index } ?: Profile(index, "", null))
                .apply { name = row["name"]?.jsonPrimitive?.content.orEmpty(); sent = row }
        }
        account.profiles.clear()
        account.profiles += kept
    }

    private fun verify(profile: Profile, pin: String): String = synchronized(profile) {
        val now = System.currentTimeMillis()
        val wait = ((profile.lockedUntil - now + 999) / 1000).toInt()
        when {
            wait > 0 -> buildJsonObject { put("unlocked", false); put("retryAfterSeconds", wait); put("message", "Too many attempts. Try again in $wait s") }
            pin == profile.pin -> { profile.failures = 0; buildJsonObject { put("unlocked", true) } }
            else -> {
                profile.failures++
                val left = 5 - profile.failures
                if (left == 0) { profile.failures = 0; profile.lockedUntil = now + 30_000 }
                buildJsonObject {
                    put("unlocked", false)
                    put("retryAfterSeconds", if (left == 0) 30 else 0)
                    put("message", if (left == 0) "Too many attempts. Try again in 30 s" else "Incorrect PIN. $left attempts remaining")
                }
            }
        }.toString()
    }

    /** The profiles' sync calls, by name: each answers from what the account keeps for the profile p_profile_id. */
    private val syncCalls: Map<String, (Account, JsonObject) -> String> = mapOf(
        "sync_push_watched_items" to { account, fields ->
            val marks = account.watched.getOrPut(profileOf(fields)) { ConcurrentHashMap() }
            fields.getValue("p_items").jsonArray.forEach { marks[watchedKey(it.jsonObject)] = it.jsonObject }
            "null"
        },
        "sync_delete_watched_items" to { account, fields ->
            fields.getValue("p_keys").jsonArray.forEach { account.watched[profileOf(fields)]?.remove(watchedKey(it.jsonObject)) }
            "null"
        },
        "sync_pull_watched_items" to { account, fields ->
            val limit = fields["p_limit"]?.jsonPrimitive?.intOrNull ?: Int.MAX_VALUE
            JsonArray(account.watched[profileOf(fields)].orEmpty().values
                .sortedByDescending { it["watchedAt"]?.jsonPrimitive?.longOrNull ?: 0L }.take(limit)).toString()
        },
        "sync_push_settings_blob" to { account, fields ->
            account.settings[profileOf(fields)] = buildJsonObject {
                put("profile_id", profileOf(fields)); put("settings_json", fields.getValue("p_settings_json")); put("updated_at", now())
            }
            "null"
        },
        "sync_pull_settings_blob" to { account, fields -> JsonArray(listOfNotNull(account.settings[profileOf(fields)])).toString() },
        "sync_push_collections" to { account, fields ->
            account.collections[profileOf(fields)] = buildJsonObject {
                put("profileId", profileOf(fields)); put("collectionsJson", fields.getValue("p_collections_json")); put("updatedAt", now())
            }
            "null"
        },
        "sync_pull_collections" to { account, fields -> JsonArray(listOfNotNull(account.collections[profileOf(fields)])).toString() },
        "sync_pull_avatar_catalog" to { _, _ ->
            listOf("fox" to "#E0703A", "owl" to "#5B6CC9", "otter" to "#3A9E8C", "bear" to "#8C5A3C").mapIndexed { order, (id, color) ->
                buildJsonObject {
                    put("id", id); put("displayName", id.replaceFirstChar { it.uppercase() }); put("storagePath", "avatars/$id.png")
                    put("category", "animal"); put("sortOrder", order); put("isActive", true); put("bgColor", color)
                }
            }.let { JsonArray(it).toString() }
        },
    )

    private fun profileOf(fields: JsonObject) = fields["p_profile_id"]?.jsonPrimitive?.intOrNull ?: 1

    /** A watched mark's or a delete key's title and episode. */
    private fun watchedKey(item: JsonObject) =
        listOf("contentId", "season", "episode").joinToString(":") { item[it]?.jsonPrimitive?.contentOrNull.orEmpty() }

    private fun now() = java.time.Instant.now().toString()

    /** The account's profiles as the rows that the profile calls answer with. */
    private fun rows(account: Account) = account.profiles.joinToString(",", "[", "]") { row(account, it).toString() }

    private fun row(account: Account, profile: Profile) = buildJsonObject {
        put("id", "${account.id}-${profile.index}")
        put("user_id", account.id)
        put("profile_index", profile.index)
        put("name", profile.name)
        put("pin_enabled", profile.pin != null)
        put("created_at", account.created)
        put("updated_at", account.created)
        // A row the app sent keeps its fields; the account and the PIN are the service's.
        profile.sent.forEach { (key, value) -> if (key != "user_id" && key != "pin_enabled") put(key, value) }
    }

    private fun session(account: Account): String {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = account
        tokens[refresh] = account
        return buildJsonObject {
            put("access_token", access)
            put("token_type", "bearer")
            put("expires_in", 3600)
            put("expires_at", System.currentTimeMillis() / 1000 + 3600)
            put("refresh_token", refresh)
            put("user", user(account))
        }.toString()
    }

    private fun user(account: Account) = buildJsonObject {
        put("id", account.id)
        put("aud", "authenticated")
        put("role", "authenticated")
        put("email", account.email)
        putJsonObject("app_metadata") { put("provider", "email") }
        put("user_metadata", account.metadata)
    }

    private fun error(status: Int, code: String, message: String) =
        buildJsonObject { put("code", status); put("error_code", code); put("msg", message) }.toString()

    private fun send(ex: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
