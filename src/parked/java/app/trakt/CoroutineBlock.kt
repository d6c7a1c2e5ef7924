/*
 * Runs many small suspend lambda bodies from one coroutine class, where create builds an instance
 * whose label picks the body that invokeSuspend runs. invoke makes a fresh instance and starts it
 * with a successful Unit result. If the awaited call suspends, that call later resumes
 * invokeSuspend with its outcome, and state, set to 1 before the call, sends the resume to rethrow
 * or return. Most bodies either resolve a string through StringResolver and return it, or run a
 * repository or flow call and return Unit. The file-level suppression lets the code reach internal
 * library members such as throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.trakt

import app.addon.AppState
import app.auth.StringResolver
import app.collection.CollectionRepository
import app.collection.ResultCollector
import app.jobs.FlowCollectLambda
import app.strings.StringBundle
import app.strings.StringCatalog
import app.strings.StringGroup
import app.strings.StringPool
import app.strings.StringSheet
import app.strings.StringStore
import app.strings.StringTable
import app.upcoming.UpcomingEpisodesRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/**
 * Several suspend lambda bodies sharing one class; [label] selects the body that runs.
 * Each body suspends at most once, so [state] is 0 before the call and 1 after it.
 */
class CoroutineBlock(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val label: Int
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    // Resume state; body 12 keeps its captured count here instead
    @JvmField var state: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, c: Continuation<*>): Continuation<Unit> {
        // Labels outside 0..28 become 29, which the else branch of invokeSuspend handles; label
        // 40, for example, gets the footer lookup. The given continuation becomes the completion
        // that receives the body's result.
        val block = CoroutineBlock(2, c as Continuation<Any?>, if (label in 0..28) label else 29)
        if (label == 12) {
            // Only body 12 keeps its argument, which must be a Number or the cast throws; value 3
            // stores 3, so that body later returns true.
            block.state = (value as Number).toInt()
        }
        return block as Continuation<Unit>
    }

    override fun invoke(scope: Any?, c: Any?): Any? {
        // A new instance is made on each call, so this receiver can be invoked again and each run
        // starts with a fresh state.
        return (create(scope, c as Continuation<*>) as CoroutineBlock).invokeSuspend(Result.success(Unit))
    }

    /**
     * The helpers are inline, so this inside each lambda is this instance, passed as the
     * continuation to the suspending call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? = when (label) {
        0 -> awaitUnit(result) { GestureAction.perform(this) }
        1 -> awaitValue(result) { StringResolver.resolve(StringGroup.title, this) }
        2 -> awaitUnit(result) { CacheRepository.refresh(this) }
        3 -> awaitUnit(result) { UpcomingEpisodesRepository.refreshUpcoming(this) }
        // the awaited call completes without suspending
        4 -> awaitUnit(result) { Unit }
        5 -> awaitUnit(result) { UpcomingEpisodesRepository.refreshUpcoming(this) }
        6 -> awaitUnit(result) { UpcomingEpisodesRepository.refreshUpcoming(this) }
        7 -> awaitUnit(result) { UpcomingEpisodesRepository.refreshUpcoming(this) }
        8 -> awaitValue(result) { StringResolver.resolve(StringTable.heading, this) }
        9 -> awaitValue(result) { StringResolver.resolve(StringBundle.description, this) }
        10 -> awaitUnit(result) {
            val flow = gf.r0_2.j(CollectionRepository.items)
            // The body finishes only when the flow collection completes or fails.
            flow.collect(ResultCollector.INSTANCE, this)
        }
        11 -> awaitValue(result) { StringResolver.resolve(StringBundle.subtitle, this) }
        12 -> {
            // Body 12 never suspends and uses state as a count, not 0 or 1, so the helpers would
            // reject it; count 0 or a negative count returns false.
            result.throwOnFailure()
            state > 0
        }
        13 -> awaitValue(result) { StringResolver.resolve(StringCatalog.prompt, this) }
        14 -> awaitValue(result) { StringResolver.resolve(StringCatalog.tooltip, this) }
        15 -> awaitValue(result) { StringResolver.resolve(StringCatalog.placeholder, this) }
        16 -> awaitValue(result) { StringResolver.resolve(StringSheet.banner, this) }
        17 -> awaitValue(result) { StringResolver.resolve(StringTable.message, this) }
        18 -> awaitValue(result) { StringResolver.resolve(StringTable.message, this) }
        19 -> awaitUnit(result) { gf.r0_2.i(CacheRepository.updates, FlowCollectLambda(2, null, 6), this) }
        20 -> awaitUnit(result) { AppState.load(this) }
        21 -> awaitValue(result) { StringResolver.resolve(StringStore.body, this) }
        22 -> awaitValue(result) { StringResolver.resolve(StringCatalog.header, this) }
        23 -> awaitValue(result) { StringResolver.resolve(StringTable.label, this) }
        24 -> awaitValue(result) { StringResolver.resolve(StringPool.detail, this) }
        25 -> awaitValue(result) { StringResolver.resolve(StringTable.caption, this) }
        26 -> awaitValue(result) { StringResolver.resolve(StringTable.summary, this) }
        27 -> awaitValue(result) { StringResolver.resolve(StringTable.hint, this) }
        28 -> awaitValue(result) { StringResolver.resolve(StringTable.notice, this) }
        else -> awaitValue(result) { StringResolver.resolve(StringTable.footer, this) }
    }

    // Runs a call whose result is dropped; the body then completes with Unit
    private inline fun awaitUnit(result: Result<Any?>, start: () -> Any?): Any? {
        when (state) {
            0 -> {
                result.throwOnFailure()
                // state is set before the call so that a resume after suspension takes the branch
                // for state 1.
                state = 1
                if (start() === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A resumed success value is dropped and only a failure is rethrown.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    // Runs a call whose result becomes the body's result
    private inline fun awaitValue(result: Result<Any?>, start: () -> Any?): Any? {
        when (state) {
            0 -> {
                result.throwOnFailure()
                state = 1
                // Either COROUTINE_SUSPENDED goes back to the caller, or an immediate value ends
                // the body.
                return start()
            }
            // getOrThrow returns the value the call resumed with, or rethrows its failure.
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
