@file:JvmName("HomeNotifications")

package app.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.home.HomeViewModel
import app.ui4.pushToServer

// The home's notification gate (the signed-in home calls it beside the conversations): the
// permission primer (HomeGates' NotificationPrimer) and the push registration behind it (app.ui4
// ActionContinuation.kt's pushToServer). Kept apart
// from HomeGates because it names the home's view model.

/**
 * Push for the signed-in account: registers the device when notifications are allowed, and on
 * Android 13 and later, where the permission is asked at run time, offers the primer a moment
 * after the home opens. Allow asks the system (and registers if it is given); later keeps the
 * primer away for this composition. A refusal is not asked again.
 */
@Composable
fun NotificationPermissionRequest(viewModel: HomeViewModel) {
    val context = LocalContext.current
    val permissionGranted = remember { mutableStateOf<Boolean?>(null) }
    val promptAllowed = remember { mutableStateOf(true) }
    val suppressed = remember { mutableStateOf(false) }
    val showPrompt = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionGranted.value = granted
        if (!granted) promptAllowed.value = false
        viewModel.refresh()
    }
    LaunchedEffect(Unit) { permissionGranted.value = notificationsAllowed(context) }
    val granted = permissionGranted.value
    LaunchedEffect(granted, suppressed.value) {
        viewModel.pushToServer(granted == true, permissionGranted, promptAllowed, suppressed, showPrompt)
    }
    if (showPrompt.value) {
        NotificationPrimer(
            onAllow = {
                showPrompt.value = false
                viewModel.refresh()
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            },
            onLater = {
                showPrompt.value = false
                suppressed.value = true
            },
        )
    }
}

/** Whether the app may post notifications now (the run-time permission on Android 13 and later). */
private fun notificationsAllowed(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= 33) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
