/*
 * Runs sync for the signed-in user on three coroutines started at construction: one handles sync
 * requests, one reacts to auth state, and one runs hydration requests. Requests from requestSync
 * and requestHydration arrive on conflated channels, and each one runs a single step through
 * runSyncStep. Device readiness is resolved, with retries, before hydration and the first pull.
 * Pull and hydration results rewrite a shared SyncStatus flow. Hydration and groups rounds are
 * gated by three volatile fields that runSyncWithRetries resets, and a job slot lets pulls start
 * only one groups job at a time.
 */
package app.sync

import app.actions.ActionSource
import app.actions.DispatchFunction
import app.actions.DispatchLambda
import app.dispatch.Notifier
import app.inbox.InboxRefreshLambda
import app.push.NotificationHelper
import app.session.SessionManager
import app.session.SignedIn
import app.ui2.DispatchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

class SyncCoordinator @JvmOverloads constructor(
    val scope: CoroutineScope,
    val authRepository: SessionManager,
    private val device: DeviceRegistrar,
    private val hydration: HydrateRepository,
    val transport: () -> InboxSyncer,
    private val cacheCleaner: Notifier,
    val notices: NotificationHelper,
    val notifier: InboxRefreshLambda,
    private val backoffWaiter: suspend () -> Unit,
    val mutations: DispatchFunction,
    val signals: ActionSource,
    val downloads: () -> Unit,
    private val connectivity: DispatchTask,
    private val settings: DispatchLambda,
    private val clock: () -> Long = System::currentTimeMillis
) {
    /**
     * Waits before re-resolving readiness after a HydrateFailure. Failures at index 0, 1 and 2
     * wait 5s, 15s and 45s; a fourth failure gets getOrNull(3) = null and the method returns.
     */
    private val retryDelays = listOf(5000L, 15000L, 45000L)
    /**
     * Positional fields are paused, hydrationMismatch and deviceLimit, all false at start.
     */
    private val stateFlow = MutableStateFlow(SyncStatus(false, false, false))
    val state = stateFlow.asStateFlow()
    val reasonChannel = Channel<String>(Channel.CONFLATED)
    /**
     * Holds the groups job last started from pullAndApply; it is swapped only by compare-and-set.
     */
    private val groupsJob = AtomicReference<Job?>(null)
    val refreshChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * The pending hydration reason, merged by BootReplacer and taken and cleared by the refresh
     * consumer.
     */
    val hydrationReason = AtomicReference<String?>(null)
    
    /**
     * The user for whom hydration succeeded or a groups job was started; a pull launches groups
     * only when the signed-in user differs.
     */
    @Volatile @JvmField var hydratedUserId: String? = null
    /**
     * After a failed hydration this is set 30s ahead; until then pulls do not launch a groups job.
     */
    @Volatile @JvmField var nextHydrationAt = 0L
    /**
     * Until this time, requestHydration drops requests with reason "open".
     */
    @Volatile @JvmField var groupsCooldownUntil = 0L

    init {
        // Each requested sync (push, live stream, outbox, foreground) runs one pull; conflated, so
        // requests made during a pull merge into the next one.
        scope.launch { for (reason in reasonChannel) runSyncStep(reason) { pullAndApply(reason) } }
        // Each sign-in (a new signed-in user) runs the device check, hydration and first pull.
        scope.launch(block = authStateBlock())
        // Each requested hydration runs one groups round with the pending reason.
        scope.launch { for (u in refreshChannel) hydrationReason.getAndSet(null)?.let { runSyncStep(it) { updateGroupsCooldown(it) } } }
    }

    /**
     * Only DeviceReady goes on to hydration, a "signed-in" pull, cache invalidation and downloads.
     * Every other result returns early, either after setting a status flag or after awaiting
     * backoffWaiter.
     */
    suspend fun runSyncWithRetries(userId: String?) {
        hydratedUserId = null
        nextHydrationAt = 0L
        groupsCooldownUntil = 0L
        var retryIndex = 0
        var readiness = device.resolve()
        
        while (true) {
            when (readiness) {
                is DeviceReady -> break
                DeviceRevoked -> {
                    backoffWaiter()
                    return
                }
                DeviceRelayOff -> {
                    stateFlow.value = stateFlow.value.let { SyncStatus(true, it.hydrationMismatch, it.deviceLimit) }
                    return
                }
                DevicePending -> {
                    stateFlow.value = stateFlow.value.let { SyncStatus(it.paused, it.hydrationMismatch, true) }
                    return
                }
                is HydrateFailure -> {
                    val delayMs = retryDelays.getOrNull(retryIndex++) ?: return
                    delay(delayMs)
                    readiness = device.resolve()
                }
            }
        }
        
        hydrateAndPublish(userId)
        pullAndApply("signed-in")
        cacheCleaner.invalidate()
        downloads()
    }

    /**
     * Does nothing unless signed in. Failure or relay off sets a 30s cooldown, frozen sets 60s,
     * success or mismatch clears it, and the remaining results leave it as it was.
     */
    suspend fun updateGroupsCooldown(userId: String) {
        if (authRepository.stateView.value !is SignedIn) return
        
        when (hydration.hydrateGroupsSafely(userId)) {
            is FailedResult, GroupsRelayDisabled -> groupsCooldownUntil = clock() + 30000L
            GroupsDone, GroupsUpToDate, is MismatchResult -> groupsCooldownUntil = 0L
            GroupsFrozen -> groupsCooldownUntil = clock() + 60000L
            GroupsNoDevice, GroupsNotActive, GroupsNoGroups -> {
                groupsCooldownUntil = groupsCooldownUntil
            }
        }
    }

    /**
     * Cancellation is rethrown so the consumer loops end with the scope. Any other exception is
     * dropped so one failed step does not stop later requests.
     */
    suspend fun runSyncStep(stepName: String, step: suspend () -> Unit) {
        try {
            step()
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
        }
    }

    /**
     * Success records the user, clears the retry gate and queues a hydration round. The status is
     * then rebuilt, so paused and mismatch reflect only this result, while deviceLimit is kept.
     */
    suspend fun hydrateAndPublish(userId: String?) {
        val result = hydration.fetchSafely { hydration.downloadAll() }
        
        when {
            result == HydrateDone || result == HydrateAlreadyDone -> {
                hydratedUserId = userId
                nextHydrationAt = 0L
                requestHydration(if (result == HydrateDone) "hydrated" else "boot")
            }
            else -> {
                nextHydrationAt = clock() + 30000L
            }
        }
        
        val current = stateFlow.value
        stateFlow.value = SyncStatus(
            result is HydrateRelayDisabled,
            result is ConversationMismatch,
            current.deviceLimit
        )
    }

    /**
     * A DoneResult clears paused and deviceLimit. If the pull resumed, conversations are hydrated
     * from resumedFromMs. The cache is invalidated when resuming or leaving a paused or limited
     * state, and a groups job may then be launched.
     */
    suspend fun pullAndApply(reason: String): SyncOutcome {
        val pullResult = transport().sync()
        
        when (pullResult) {
            is DoneResult -> {
                val current = stateFlow.value
                val wasPaused = current.paused
                val hadDeviceLimit = current.deviceLimit
                stateFlow.value = SyncStatus(false, current.hydrationMismatch, false)
                
                val resumeMs = pullResult.resumedFromMs
                if (resumeMs != null) {
                    hydration.fetchSafely { hydration.hydrateConversations(resumeMs) }
                }
                
                if (resumeMs != null || wasPaused || hadDeviceLimit) {
                    cacheCleaner.invalidate()
                }
                
                val currentAuthState = authRepository.stateView.value
                if (currentAuthState is SignedIn) {
                    val targetUserId = currentAuthState.account?.userId
                    // Example: user "u1" is signed in and hydratedUserId is null. If hydration
                    // failed at time t, pulls before t+30000 skip the launch; later pulls launch
                    // it.
                    if (targetUserId != null && hydratedUserId != targetUserId && clock() >= nextHydrationAt) {
                        val currentJob = groupsJob.get()
                        if (currentJob == null || !currentJob.isActive) {
                            // The job is lazy so that nothing runs unless this caller wins the
                            // slot.
                            val newJob = scope.launch(start = CoroutineStart.LAZY) {
                                updateGroupsCooldown(targetUserId)
                            }
                            // Only the caller that installs its job starts it; a losing job is cancelled.
                            var exchanged = false
                            // Compare-and-set is retried only while the slot still holds the job
                            // read earlier. If another caller replaced it, the loop exits and the
                            // unstarted job is cancelled.
                            while (!exchanged && groupsJob.get() == currentJob) {
                                if (groupsJob.compareAndSet(currentJob, newJob)) {
                                    exchanged = true
                                    hydratedUserId = targetUserId
                                    newJob.start()
                                }
                            }
                            if (!exchanged) {
                                newJob.cancel(null)
                            }
                        }
                    }
                }
            }
            SyncRelayOff -> {
                stateFlow.value = stateFlow.value.let { SyncStatus(true, it.hydrationMismatch, it.deviceLimit) }
            }
            SyncPending -> {
                stateFlow.value = stateFlow.value.let { SyncStatus(it.paused, it.hydrationMismatch, true) }
            }
            SyncRevoked -> {
                backoffWaiter()
            }
            else -> Unit
        }
        return pullResult
    }

    /**
     * Several calls made before the consumer runs merge into one reason and one queued wakeup, so
     * they produce one groups round.
     */
    fun requestHydration(reason: String) {
        val currentAuth = authRepository.stateView.value
        if (currentAuth !is SignedIn) return
        if (reason == "open" && clock() < groupsCooldownUntil) return
        
        hydrationReason.updateAndGet(BootReplacer(reason))
        refreshChannel.trySend(Unit)
    }

    /**
     * On a conflated channel trySend never suspends; a newer reason replaces one that has not yet
     * been taken.
     */
    fun requestSync(reason: String) {
        reasonChannel.trySend(reason)
    }
}
