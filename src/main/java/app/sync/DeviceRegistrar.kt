package app.sync

import app.retry.ApiResult
import app.call2.CallApiClient
import app.network.AttachDeviceRequest
import app.network.ErrorMapper
import app.network.RegisterDeviceRequest
import app.network.RelayApi
import app.retry.ApiResult.Failure
import app.retry.MalformedResponse
import app.sync4.ChatSyncer
import app.sync4.DeviceStateEntity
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
    private val caller: ErrorMapper,
    private val store: ChatSyncer,
    private val deviceId: String,
) {
    /**
     * resolve and attach take this lock so two concurrent callers cannot each register a device
     * and overwrite one another's saved identity.
     */
    private val mutex = Mutex()

    /** Resolve the relay identity state for this launch. */
    suspend fun resolve(): DeviceInfo = mutex.withLock { resolveState() }

    /**
     * Reconfirm the stored identity with the relay, or register a new device when there is none.
     */
    suspend fun attach(): DeviceInfo = mutex.withLock { attachInternal() }

    private suspend fun attachInternal(): DeviceInfo {
        // A missing envelope is treated as empty, so a first launch falls through to registration
        // below.
        val state = store.readAllRows() ?: DeviceStateEntity.EMPTY

        // A fully active identity already exists: reconfirm it with the relay. A rejected identity
        // is cleared and a new device registered; a revoked one is recorded as revoked.
        val identity = state.deviceId
        val secret = state.secret
        // Reconfirming needs both identifier and secret; an active state lacking either is
        // registered anew with the envelope as stored.
        if (state.state == "active" && identity != null && secret != null) {
            return when (val probe = caller.executeRequest { api.attachDevice(AttachDeviceRequest(identity, secret)) }) {
                is ApiResult.Success -> DeviceReady(identity)
                is Failure -> when (probe.error.code) {
                    "RELAY_DISABLED" -> DeviceRelayOff
                    "DEVICE_NOT_FOUND", "DEVICE_SECRET" -> {
                        log("N7c DEVICE attach-rejected code=" + probe.error.code + " registering-new")
                        // Registration saves only on success, so if it fails the previously stored
                        // identity stays in the store.
                        registerDevice(DeviceStateEntity.copy(state, null, null, "none", false, null, false, false, 8 or 32 or 64 or 256 or 512))
                    }
                    "DEVICE_REVOKED" -> markRevoked(state)
                    else -> HydrateFailure(probe.error)
                }
            }
        }

        // No active identity yet (first launch / wiped store): register.
        return registerDevice(state)
    }

    /** Resolve from the stored envelope, registering when there is no active identity. */
    private suspend fun resolveState(): DeviceInfo {
        val state = store.readAllRows() ?: DeviceStateEntity.EMPTY

        // A revoked identity is never registered again.
        if (state.state == "revoked") return DeviceRevoked

        val deviceId = state.deviceId
        // Unlike attach, this neither checks the secret nor contacts the relay: a stored active
        // identifier counts as ready.
        if (state.state == "active" && deviceId != null) {
            return DeviceReady(deviceId)
        }

        return registerDevice(state)
    }

    /** Persist the revoked state for the given envelope and report it. */
    private suspend fun markRevoked(state: DeviceStateEntity): DeviceInfo {
        // Other envelope fields are kept; later resolve calls then return Revoked without
        // registering.
        store.upsertDeviceState(DeviceStateEntity.copy(state, null, null, "revoked", false, null, false, false, 2 or 4 or 8 or 32 or 64 or 256 or 512))
        return DeviceRevoked
    }

    /**
     * Revoke the own registered identity at the relay. Returns `false` when no identity is stored
     * or the relay call fails.
     */
    suspend fun revokeSelf(): Boolean {
        // The stored state value is not checked, and the local envelope is left unchanged even
        // when the relay call succeeds.
        val state = store.readAllRows() ?: return false
        val deviceId = state.deviceId ?: return false
        val revoked = caller.executeRequest { api.deleteDevice(deviceId) } is ApiResult.Success
        log("N7c DEVICE revoke-self " + if (revoked) "ok" else "failed")
        return revoked
    }

    /**
     * Register a new device with the relay and persist the returned identity and secret.
     *
     * Failure handling:
     *  - `RELAY_DISABLED` → [DeviceRelayOff], with nothing persisted.
     *  - `DEVICE_LIMIT` → [DevicePending].
     *  - any other failure → [app.sync.HydrateFailure].
     *
     * A returned identifier that fails validation is reported as a malformed response.
     */
    private suspend fun registerDevice(state: DeviceStateEntity): DeviceInfo {
        val request = RegisterDeviceRequest("android", deviceId, "3.0.3+37")
        return when (val result = caller.executeRequest { api.registerDevice(request) }) {
            is Failure -> {
                log("N7c DEVICE register-failed code=" + (result.error.code ?: "-") + " http=" + result.error.httpCode)
                when (result.error.code) {
                    "RELAY_DISABLED" -> DeviceRelayOff
                    "DEVICE_LIMIT" -> DevicePending
                    else -> HydrateFailure(result.error)
                }
            }

            is ApiResult.Success -> {
                val response = result.value
                // The relay owns device identity; its returned identifier is authoritative.
                val relayDeviceId = response.device.id
                // Validation happens before anything is saved, so a rejected identifier leaves the
                // stored envelope untouched.
                if (!CallApiClient.isValidId(relayDeviceId)) {
                    HydrateFailure(
                        MalformedResponse("\u062a\u0639\u0630\u0651\u0631 \u0631\u0628\u0637 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0628\u062d\u0633\u0627\u0628\u0643."),
                    )
                } else {
                    // This is the only place that activates an identity; every failure path above
                    // returns without writing.
                    store.upsertDeviceState(
                        DeviceStateEntity.copy(
                            state,
                            relayDeviceId,
                            response.secret,
                            "active",
                            false, null, false, false, 8 or 32 or 64 or 256 or 512,
                        ),
                    )
                    DeviceReady(relayDeviceId)
                }
            }
        }
    }

    /** Diagnostic trace hook; does nothing in this build. */
    @Suppress("UNUSED_PARAMETER")
    private fun log(message: String) = Unit
}
