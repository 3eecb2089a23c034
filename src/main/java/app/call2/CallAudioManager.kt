/*
 * Manages Android audio for a call. It starts the foreground call service and waits for it to
 * confirm, then plays a ringtone for incoming calls or a ringback tone for outgoing ones. It also
 * reports the selected and available output routes, and restores the saved audio settings on stop.
 * Fields such as previousMode, wasSpeakerOn, audioFocusRequest and started are shared state that
 * stop and updateAvailableRoutes read, and both return early unless started is true. Routing and
 * teardown branch on API level: S and later use communication devices, while older versions use
 * the SCO and speakerphone flags.
 */
package app.call2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.ToneGenerator
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.call.CallHub
import com.ixsator.hams.calls.HamsCallService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout

class CallAudioManager(
    val context: Context,
    val listener: CallHub,
) {
    /**
     * The non-null assertion throws at construction if the system service is unavailable.
     */
    val audioManager = context.getSystemService(AudioManager::class.java)!!
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    var routeListener: (AudioRoute, Set<AudioRoute>) -> Unit = { _, _ -> }
    var callback: () -> Unit = {}
    var previousMode = 0
    var wasSpeakerOn = false
    var audioFocusRequest: AudioFocusRequest? = null
    var started = false
    var serviceRunning = false
    /**
     * Held so the running service can complete it. It is reset to null when starting fails.
     */
    var pendingServiceStart: CompletableDeferred<Boolean>? = null
    var toneGenerator: ToneGenerator? = null
    var ringtone: Ringtone? = null
    val audioFocusListener = AudioFocusListener(0, this)
    val deviceCallback = AudioDeviceListener(0, this)
    var communicationDeviceListener: CommunicationDeviceListener? = null

    /**
     * Returns false without the microphone permission. Video is passed only if the camera
     * permission is also granted, so video=true without CAMERA starts an audio-only service.
     */
    suspend fun startCallService(video: Boolean): Boolean {
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) return false
        val kind = video && hasPermission(Manifest.permission.CAMERA)
        val deferred = CompletableDeferred<Boolean>()
        pendingServiceStart = deferred
        return try {
            val intent = Intent(context, HamsCallService::class.java)
                .putExtra("video", kind)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context.startForegroundService(intent)
            else context.startService(intent)
            // Set before the service confirms, and cleared again if waiting fails.
            serviceRunning = true
            // The service completes the deferred once it is running in the foreground.
            withTimeout(4_000) { deferred.await() }
        } catch (e: Exception) {
            // A timeout after 4000 ms also lands here, because TimeoutCancellationException is an
            // Exception. A service that never confirms therefore yields false.
            serviceRunning = false
            pendingServiceStart = null
            false
        }
    }

    fun stop() {
        // Makes repeated calls do nothing until started is set again.
        if (!started) return
        started = false
        audioManager.unregisterAudioDeviceCallback(deviceCallback)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            communicationDeviceListener
                ?.let(audioManager::removeOnCommunicationDeviceChangedListener)
            communicationDeviceListener = null
            // On S and later, routing is released by clearing the communication device instead of
            // resetting the SCO and speakerphone flags.
            audioManager.clearCommunicationDevice()
        } else {
            audioManager.stopBluetoothSco()
            audioManager.isBluetoothScoOn = false
            audioManager.isSpeakerphoneOn = wasSpeakerOn
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        } else {
            audioManager.abandonAudioFocus(audioFocusListener)
        }
        audioFocusRequest = null
        // The mode is restored last, after routing and audio focus have been released.
        audioManager.mode = previousMode
    }

    fun startAlert(incoming: Boolean) {
        // Stops any earlier alert first, so at most one tone or ringtone is active.
        stopAlert()
        // Failures while creating or playing the alert are swallowed, and the field may stay null.
        runCatching {
            if (incoming) {
                ringtone =
                    RingtoneManager.getRingtone(
                        context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    )
                        ?.also(Ringtone::play)
            } else {
                // Outgoing calls play the supervisory ringtone on the voice-call stream at volume
                // 60 out of 100.
                toneGenerator =
                    ToneGenerator(AudioManager.STREAM_VOICE_CALL, 60)
                        .also { generator ->
                            generator.startTone(
                                ToneGenerator.TONE_SUP_RINGTONE,
                            )
                        }
            }
        }
    }

    fun stopAlert() {
        // Each step is wrapped separately, so a failure in one does not skip the others.
        runCatching { toneGenerator?.stopTone() }
        runCatching { toneGenerator?.release() }
        toneGenerator = null
        runCatching { ringtone?.stop() }
        ringtone = null
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) ==
            PackageManager.PERMISSION_GRANTED

    fun updateAvailableRoutes() {
        if (!started) return
        val available =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.availableCommunicationDevices
            } else {
                audioManager
                    .getDevices(AudioManager.GET_DEVICES_OUTPUTS)
                    .toList()
            }
        // Devices without a matching route are dropped, and the set merges duplicates. For
        // example, a SCO device and a BLE headset both become a single BLUETOOTH entry.
        val routes =
            available
                .mapNotNull { it.toRoute() }
                .toSet()
        val selected =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // EARPIECE is reported when no communication device is set or its type maps to no
                // route.
                audioManager.communicationDevice?.toRoute()
                    ?: AudioRoute.EARPIECE
            } else {
                // Before S, precedence is Bluetooth SCO, then speaker, then any connected wired
                // device, and otherwise earpiece.
                when {
                    audioManager.isBluetoothScoOn -> AudioRoute.BLUETOOTH
                    audioManager.isSpeakerphoneOn -> AudioRoute.SPEAKER
                    available.any { it.toRoute() == AudioRoute.WIRED } ->
                        AudioRoute.WIRED
                    else -> AudioRoute.EARPIECE
                }
            }
        routeListener.invoke(selected, routes)
    }

    fun routeOf(device: AudioDeviceInfo): AudioRoute? = device.toRoute()

    /**
     * BLE headset and speaker types are checked only on S and later. Any type not listed maps to
     * null.
     */
    private fun AudioDeviceInfo.toRoute(): AudioRoute? =
        when {
            type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE ->
                AudioRoute.EARPIECE
            type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER ->
                AudioRoute.SPEAKER
            type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                type == AudioDeviceInfo.TYPE_USB_HEADSET ->
                AudioRoute.WIRED
            type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ->
                AudioRoute.BLUETOOTH
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                type in listOf(
                    AudioDeviceInfo.TYPE_BLE_HEADSET,
                    AudioDeviceInfo.TYPE_BLE_SPEAKER
                ) -> AudioRoute.BLUETOOTH

            else -> null
        }
}
