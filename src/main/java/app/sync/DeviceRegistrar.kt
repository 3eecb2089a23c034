package app.sync

import app.retry.ApiResult
import app.network.ApiCaller
import app.network.RegisterDeviceRequest
import app.network.RelayApi
import app.retry.ApiResult.Failure
import app.retry.MalformedResponse
import app.sync4.EnvelopeState
import app.sync4.EnvelopeStore
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Obtains the relay device identity.
 *
 * The stored envelope carries the relay device identifier, its secret and a recovery state
 * (`none`, `active` or `revoked`). Without an active identity a new device is registered with the
 * relay and the identifier and secret it returns are persisted. All entry points are serialised
 * through one [Mutex].
 */
class DeviceRegistrar(
    private val api: RelayApi,
    private val caller: ApiCaller,
    private val store: EnvelopeStore,
    private val deviceId: String,
) {
    /**
     * resolve and attach take this lock so two concurrent callers cannot each register a device
     * and overwrite one another's saved identity.
     */
    private val mutex = Mutex()

    /** Resolve the relay identity state for this launch. */
    suspend fun resolve(): DeviceStatus = mutex.withLock { resolveState() }

    /**
     * Reconfirm the stored identity with the relay, or register a new device when there is none.
     */
    suspend fun attach(): DeviceStatus = mutex.withLock { attachInternal() }

    private suspend fun attachInternal(): DeviceStatus {
        // A missing envelope is treated as empty, so a first launch falls through to registration
        // below.
        val state = store.loadState() ?: EnvelopeState.EMPTY

        // A fully active identity already exists: reconfirm it with the relay. A rejected identity
        // is cleared and a new device registered; a revoked one is recorded as revoked.
        val identity = state.deviceId
        val secret = state.secret
        // Reconfirming needs both identifier and secret; an active state lacking either is
        // registered anew with the envelope as stored.
        if (state.state == "active" && identity != null && secret != null) {
            return when (val probe = caller.call { api.attach(identity, secret) }) {
                is ApiResult.Success -> DeviceStatus.Ready(identity)
                is Failure -> when (probe.error.code) {
                    "RELAY_DISABLED" -> DeviceStatus.Disabled
                    "DEVICE_NOT_FOUND", "DEVICE_SECRET" -> {
                        log("N7c DEVICE attach-rejected code=" + probe.error.code + " registering-new")
                        // Registration saves only on success, so if it fails the previously stored
                        // identity stays in the store.
                        registerDevice(state.copy(deviceId = null, secret = null, state = "none"))
                    }
                    "DEVICE_REVOKED" -> markRevoked(state)
                    else -> DeviceStatus.HydrateFailure(probe.error)
                }
            }
        }

        // No active identity yet (first launch / wiped store): register.
        return registerDevice(state)
    }

    /** Resolve from the stored envelope, registering when there is no active identity. */
    private suspend fun resolveState(): DeviceStatus {
        val state = store.loadState() ?: EnvelopeState.EMPTY

        // A revoked identity is never registered again.
        if (state.state == "revoked") return DeviceStatus.Revoked

        val deviceId = state.deviceId
        // Unlike attach, this neither checks the secret nor contacts the relay: a stored active
        // identifier counts as ready.
        if (state.state == "active" && deviceId != null) {
            return DeviceStatus.Ready(deviceId)
        }

        return registerDevice(state)
    }

    /** Persist the revoked state for the given envelope and report it. */
    private suspend fun markRevoked(state: EnvelopeState): DeviceStatus {
        // Other envelope fields are kept; later resolve calls then return Revoked without
        // registering.
        store.saveState(state.copy(state = "revoked"))
        return DeviceStatus.Revoked
    }

    /**
     * Revoke the own registered identity at the relay. Returns `false` when no identity is stored
     * or the relay call fails.
     */
    suspend fun revokeSelf(): Boolean {
        // The stored state value is not checked, and the local envelope is left unchanged even
        // when the relay call succeeds.
        val state = store.loadState() ?: return false
        val deviceId = state.deviceId ?: return false
        val revoked = caller.call { api.revokeDevice(deviceId) } is ApiResult.Success
        log("N7c DEVICE revoke-self " + if (revoked) "ok" else "failed")
        return revoked
    }

    /**
     * Register a new device with the relay and persist the returned identity and secret.
     *
     * Failure handling:
     *  - `RELAY_DISABLED` → [DeviceStatus.Disabled], with nothing persisted.
     *  - `DEVICE_LIMIT` → [DeviceStatus.DeviceLimit].
     *  - any other failure → [DeviceStatus.HydrateFailure].
     *
     * A returned identifier that fails validation is reported as a malformed response.
     */
    private suspend fun registerDevice(state: EnvelopeState): DeviceStatus {
        val request = RegisterDeviceRequest("android", deviceId, "3.0.3+37")
        return when (val result = caller.call { api.registerDevice(request) }) {
            is Failure -> {
                log("N7c DEVICE register-failed code=" + (result.error.code ?: "-") + " http=" + result.error.httpStatus)
                when (result.error.code) {
                    "RELAY_DISABLED" -> DeviceStatus.Disabled
                    "DEVICE_LIMIT" -> DeviceStatus.DeviceLimit
                    else -> DeviceStatus.HydrateFailure(result.error)
                }
            }

            is ApiResult.Success -> {
                val response = result.value
                // The relay owns device identity; its returned identifier is authoritative.
                val relayDeviceId = response.device.id
                // Validation happens before anything is saved, so a rejected identifier leaves the
                // stored envelope untouched.
                if (!isValidRelayDeviceId(relayDeviceId)) {
                    DeviceStatus.HydrateFailure(
                        MalformedResponse("\u062a\u0639\u0630\u0651\u0631 \u0631\u0628\u0637 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0628\u062d\u0633\u0627\u0628\u0643."),
                    )
                } else {
                    // This is the only place that activates an identity; every failure path above
                    // returns without writing.
                    store.saveState(
                        state.copy(
                            deviceId = relayDeviceId,
                            secret = response.secret,
                            state = "active",
                        ),
                    )
                    DeviceStatus.Ready(relayDeviceId)
                }
            }
        }
    }

    /** Diagnostic trace hook; does nothing in this build. */
    @Suppress("UNUSED_PARAMETER")
    private fun log(message: String) = Unit
}
