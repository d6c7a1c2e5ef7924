/*
 * Packs six suspending actions into one function object whose behaviour is fixed when it is built:
 * each public constructor stores a mode number and spreads its arguments over flag and three
 * untyped slots, and invoke casts those slots back for that mode. Modes 0, 1 and 4 update the
 * state objects passed in, and mode 2 finishes a recorded press. Mode 3 turns episode release
 * notifications on or off and persists the outcome, and the final branch checks an entered PIN.
 * Only the PIN branch reads the invocation argument or returns something other than Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.ui

import app.audio.EpisodeNotificationPlatform
import app.audio.EpisodeReleaseNotifications
import app.profiles.AuroraProfile
import app.profiles.PinVerifyResult
import app.profiles.ProfileManager
import app.strings.LazyProvidersB

/**
 * Several small suspending UI actions sharing one class: [mode] selects the action,
 * [flag], [first], [second] and [third] hold what that action captured.
 */
class IntroDbSegmentSerializer private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend (Any?) -> Any? {

    /**
     * Mode 2 keeps the press state in second and the interaction source in third, leaving first
     * null.
     */
    constructor(
        pressState: h1.b1<c0.m_2?>,
        released: Boolean,
        interactionSource: c0.k_2?
    ) : this(2, released, null, pressState, interactionSource)

    constructor(
        state: v.j0_2,
        visible: Boolean,
        animatable: v.c_2<Float, *>,
        feedback: n2.a_2
    ) : this(0, visible, state, animatable, feedback)

    constructor(
        snapFirst: Boolean,
        target: i0.b0_2,
        spec: v.x_2<Float>,
        anchor: h2.b_2
    ) : this(1, snapFirst, target, spec, anchor)

    /**
     * Mode 3 captures nothing; flag alone chooses between enabling and disabling notifications.
     */
    constructor(enable: Boolean) : this(3, enable, null, null, null)

    /**
     * No branch in invoke names mode 5, so it lands in the else branch.
     */
    constructor(
        accepted: Boolean,
        profile: AuroraProfile?,
        pinState: h1.b1<String>
    ) : this(5, accepted, null, profile, pinState)

    /**
     * The slot order differs from the parameter order: firstState goes to first, animatable to
     * second and secondState to third.
     */
    constructor(
        visible: Boolean,
        animatable: v.c_2<Float, *>,
        firstState: h1.b1<Boolean>,
        secondState: h1.b1<Boolean>
    ) : this(4, visible, firstState, animatable, secondState)

    /**
     * Each branch casts the slots back to the types its constructor stored, and the generic parts
     * of those casts are not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            (first as v.j0_2).D0(flag)
            // The second and third slots are used only when flag is true.
            if (flag) {
                (second as v.c_2<Float, *>).f(0f)
                (third as n2.a_2).a(9)
            }
            Unit
        }
        1 -> {
            val target = first as i0.b0_2
            try {
                if (flag) {
                    target.p.f(0f)
                }
                target.p.c(1f, second as v.x_2<Float>, block = i0.z_2(third as h2.b_2, target, 0))
            } finally {
                target.d(false)
            }
            Unit
        }
        2 -> {
            val pressState = second as h1.b1<c0.m_2?>
            // With no recorded press the branch returns at once; otherwise the press is emitted
            // and then cleared, so it is consumed once.
            val press = pressState.value ?: return Unit
            val interactionSource = third as c0.k_2?
            val interaction: c0.j_2 = if (flag) c0.n_2(press) else c0.l(press)
            // A null source skips the emit, but the press state is still cleared below.
            interactionSource?.a(interaction)
            pressState.value = null
            Unit
        }
        3 -> {
            val state = EpisodeReleaseNotifications.state
            if (flag) {
                // Loading is shown and any old error is dropped before the permission request
                // suspends.
                state.value = state.value.copy(isLoading = true, errorMessage = null)
                // A thrown request becomes a failure, and getOrDefault(false) treats it as a
                // denial.
                val result = runCatching { EpisodeNotificationPlatform.requestPermission() }
                result.exceptionOrNull()?.let { error ->
                    val logger = EpisodeReleaseNotifications.logger
                    val severity = u6.j_2.Error
                    // The error is logged only when the logger's threshold is at or below Error.
                    if (logger.f.a() <= severity) {
                        logger.x0(logger.g, "Failed to request episode release notification permission", error, severity)
                    }
                }
                // If the request returns true, the state becomes enabled and granted, is saved,
                // and releases are refreshed; a false result or an exception leaves it disabled
                // with the denial message and a tracked count of 0.
                if (result.getOrDefault(false)) {
                    state.value = state.value.copy(
                        enabled = true,
                        isLoading = false,
                        permissionGranted = true,
                        lastCheckedAt = null,
                        errorMessage = null
                    )
                    EpisodeReleaseNotifications.persistState()
                    // The refresh runs after persistState, so the saved state already shows
                    // notifications as enabled.
                    EpisodeReleaseNotifications.refreshReleases()
                } else {
                    val current = state.value
                    val message = t7.a_2.l(LazyProvidersB.notificationPermissionDenied.value)
                    state.value = current.copy(
                        enabled = false,
                        isLoading = false,
                        permissionGranted = false,
                        trackedShowCount = 0,
                        lastCheckedAt = null,
                        errorMessage = message
                    )
                    EpisodeReleaseNotifications.persistState()
                }
            } else {
                // Disabling goes ahead even if clearing fails; that failure is logged as a warning
                // that carries only its message.
                runCatching { EpisodeNotificationPlatform.clearNotifications() }.exceptionOrNull()?.let { error ->
                    val logger = EpisodeReleaseNotifications.logger
                    val severity = u6.j_2.Warn
                    if (logger.f.a() <= severity) {
                        logger.x0(logger.g, "Failed to clear episode release notifications: ${error.message}", null, severity)
                    }
                }
                // Unlike the denial path, this keeps the existing permissionGranted value.
                state.value = state.value.copy(
                    enabled = false,
                    isLoading = false,
                    trackedShowCount = 0,
                    lastCheckedAt = null,
                    errorMessage = null
                )
                EpisodeReleaseNotifications.persistState()
            }
            Unit
        }
        4 -> {
            val firstState = first as h1.b1<Boolean>
            if (flag) {
                // When flag is false, the other state and the second slot are reset only if
                // firstState is already false.
                firstState.value = true
            } else if (!firstState.value) {
                (third as h1.b1<Boolean>).value = false
                (second as v.c_2<Float, *>).f(0f)
            }
            Unit
        }
        else -> {
            // The input must be a String here, or the cast throws ClassCastException.
            val pin = input as String
            if (flag) {
                (third as h1.b1<String>).value = pin
                // When flag is true, the PIN is stored and a result marked true is returned
                // without calling verifyPin.
                PinVerifyResult(null, 6, true)
            } else {
                val profile = second as AuroraProfile?
                if (profile == null) {
                    PinVerifyResult(null, 6, false)
                } else {
                    // With a profile present, the result comes straight from
                    // ProfileManager.verifyPin for that profile's id.
                    ProfileManager.verifyPin(profile.id, pin, null)
                }
            }
        }
    }
}
