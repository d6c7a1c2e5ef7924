/*
 * Packs a receiver, an argument and an integer kind into one no-argument function, so many small
 * UI callbacks share this class. invoke switches on kind and casts receiver and argument to the
 * types that branch expects. It then calls a callback, writes a state or navigates. Most branches
 * return Unit, while a few return a value such as a profile, a boolean or a message string. A kind
 * paired with wrongly typed values fails with a ClassCastException only when invoked, and every
 * kind outside 0..28 falls to the last branch.
 */
package app.player

import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.settings.AttributionItem
import app.settings.LicenseItem
import app.settings.PresetOption
import app.settings.SettingsOption
import app.profiles.AuroraProfile
import app.profiles.AvatarCatalogItem
import app.profiles.ProfileSelection
import app.meta.EpisodeCardStyle
import app.watchprogress.ContinueWatchingItem
import app.watchprogress.ContinueWatchingStyle
import app.watchprogress.SortMode
import app.streams.SyncParams
import app.streams.SyncCaller
import app.navigation.DetailRoute
import app.ui.MessageBus
import app.aniskip.AniSkipSegment
import kotlin.jvm.internal.Ref

/**
 * Both values are held untyped, and only kind gives them meaning, so a caller must pair each kind
 * with matching receiver and argument types.
 */
class ActionRunner(private val receiver: Any?, private val argument: Any?, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (receiver as Function1<PlayerUiState, Unit>)(argument as PlayerUiState)
                return Unit
            }
            1 -> {
                val r = receiver as Function1<Any?, Unit>
                // Only the track's index reaches the callback, not the SubtitleTrack itself.
                r((argument as SubtitleTrack).index)
                return Unit
            }
            2 -> {
                (receiver as Function1<Addon, Unit>)(argument as Addon)
                return Unit
            }
            3 -> {
                val r = receiver as Function3<ContinueWatchingItem, Boolean, Boolean, Unit>
                val st = argument as MutableState<ContinueWatchingItem?>
                val v = st.value
                // The pending item is cleared before the callback runs, so a second invoke finds
                // null and does nothing. The callback receives false for both flags.
                if (v != null) {
                    st.value = null
                    r(v, false, false)
                }
                return Unit
            }
            4 -> {
                val route = receiver as PlayerRoute
                val navController = argument as h5.y_2
                android.support.v4.media.session.b_2.A0(false)
                android.support.v4.media.session.b_2.z0(null)
                // Drops this launch's ActionRegistry entry, keyed by route.launchId, before the
                // final navigation call.
                ActionRegistry.registry.remove(route.launchId)
                navController.c()
                return Unit
            }
            5 -> {
                val pending = receiver as MutableState<ContinueWatchingItem?>
                val navController = argument as h5.y_2
                val item = pending.value
                // Builds DetailRoute from the item's parent meta type and id. A null pending item
                // does nothing, and the pending value is left as it was.
                if (item != null) {
                    h5.y_2.b(navController, DetailRoute(item.parentMetaType, item.parentMetaId))
                }
                return Unit
            }
            6 -> {
                val receiver0 = receiver as Ref.ObjectRef<Any?>
                // Runs the supplied function and stores its result in the ref, so the caller can
                // read a value produced inside the lambda.
                receiver0.element = (argument as Function0<Any?>).invoke()
                return Unit
            }
            7 -> {
                val sum = (receiver as v0.d_2).h0((argument as Function0<Any?>).invoke() as w2.d0_2)
                return v3.j_2(sd.d_2.l(sum))
            }
            8 -> {
                val r = receiver as r0.d_2
                val ev = argument as r0.g_2
                r.d.invoke(ev)
                return Unit
            }
            9 -> {
                t0.p_2.a(receiver as Context, argument as TextClassification?)
                return Unit
            }
            10 -> {
                val onSave = receiver as Function1<AuroraProfile, Unit>
                val stateRef = argument as State<AuroraProfile?>
                val p = stateRef.value
                // Saves only when the state holds a profile, so a null state is a no-op.
                if (p != null) onSave(p)
                return Unit
            }
            11 -> {
                val rawIndex = ProfileSelection.selectedIndex(argument as MutableState<Int>)
                // The looked-up result is cast to the nullable AuroraProfile? type, so callers
                // must handle null.
                return jb.p_2.w0(rawIndex, receiver as List<AuroraProfile>) as AuroraProfile?
            }
            12 -> {
                (receiver as Function1<AuroraProfile, Unit>)(argument as AuroraProfile)
                return Unit
            }
            13 -> {
                (receiver as Function1<AvatarCatalogItem, Unit>)(argument as AvatarCatalogItem)
                return Unit
            }
            14 -> {
                val fieldState = receiver as g0.a0_2
                val textState = argument as MutableState<*>
                var b = false
                // Both checks must pass for true. For example, a count of 0 returns false whatever
                // the text is.
                if (we.p_2.a0(textState.value as String)) {
                    if (fieldState.e.b.f() > 0) b = true
                }
                return b
            }
            15 -> {
                val digitCount = receiver as Ref.IntRef
                val path = argument as uf.g_2
                // For example, element 3 yields "Only found 3 digits in a row, but need to parse "
                // followed by path.b().
                return "Only found " + digitCount.element + " digits in a row, but need to parse " + path.b()
            }
            16 -> {
                val r = receiver as ff.s_2<Any?>
                val value = argument
                // The send result is not checked, so a value the receiver refuses is simply not
                // delivered.
                r.trySend(value)
                return Unit
            }
            17 -> {
                return g6.b0_2.I(Pair(receiver as a7.h_2, argument as fc.d_2))
            }
            18 -> {
                (receiver as Function1<ContinueWatchingStyle, Unit>)(argument as ContinueWatchingStyle)
                return Unit
            }
            19 -> {
                (receiver as Function1<SortMode, Unit>)(argument as SortMode)
                return Unit
            }
            20 -> {
                val receiver0 = receiver as n2.a_2
                val argument0 = argument as String
                val feedback = receiver0 as n2.c_2
                val index = 0
                // Index 0 goes to the feedback object first, then argument0 is posted on the
                // shared MessageBus instance.
                feedback.a(index)
                val msgBus = MessageBus.instance
                MessageBus.postMessage(msgBus, argument0)
                return Unit
            }
            21 -> {
                (receiver as z2.q0_2).a((argument as AttributionItem).link)
                return Unit
            }
            22 -> {
                (receiver as z2.q0_2).a((argument as LicenseItem).link)
                return Unit
            }
            23 -> {
                val onStyleChanged = receiver as Function1<EpisodeCardStyle, Unit>
                val style = argument as EpisodeCardStyle
                onStyleChanged(style)
                return Unit
            }
            24 -> {
                (receiver as Function1<SyncParams, Unit>)(argument as SyncParams)
                return Unit
            }
            25 -> {
                val cb = receiver as Function1<String, Unit>
                // The argument is ignored, and the fixed id "android_system" is always passed.
                cb("android_system")
                return Unit
            }
            26 -> {
                val cb = receiver as Function1<SyncCaller, Unit>
                val opt = argument as SyncCaller
                cb(opt)
                return Unit
            }
            27 -> {
                (receiver as Function1<AniSkipSegment, Unit>)(argument as AniSkipSegment)
                return Unit
            }
            28 -> {
                val onSelect = receiver as Function1<Any?, Unit>
                val option = argument as PresetOption
                // Forwards the option's value, not the PresetOption itself.
                onSelect(option.value)
                return Unit
            }
            else -> {
                // Default branch for kind 29 and any other unmatched value. It copies the option's
                // name into the target state and leaves the state unchanged when source is null.
                val source = receiver as SettingsOption?
                val targetRef = argument as MutableState<String?>
                if (source != null) targetRef.value = source.name
                return Unit
            }
        }
    }
}
