/*
 * Compose screens for both ends of linking, sharing one QrViewModel. ShowQrScreen starts the view
 * model's poll job once and draws whatever qrState and uiState that job publishes. ScanScreen
 * turns a camera read or pasted text into a parse call on vm.repo, holds the parsed result until
 * the user confirms it, and then calls startLink. Both screens draw the same transfer progress
 * from transferFlow and leave navigation to their onBack callback.
 */
@file:JvmName("LinkQrScreens")

package app.ui3

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.UseCase
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.ui.AppButton
import app.auth.ui.ErrorText
import app.auth.ui.InfoBlock
import app.auth.ui.LoadingIndicator
import app.auth.ui.SubtitleText
import app.auth.ui.TextField
import app.dialog.ButtonVariant
import app.dialog.Icons
import app.groupchat.ui.ChatScreens
import app.groupchat.ui.QrCode
import app.util2.CameraPreview
import app.util2.hasCameraPermission
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import link.Claimed
import link.LinkProgress
import link.Linking
import link.Ready
import link.Refused
import link.Refused2
import link.ShownToDisplay
import linkstate.LinkState

// The two ends of linking a device (QrViewModel): "link/show" shows this device's link code as
// a QR code for the other device to scan, and "link/scan" reads the other device's code, shows
// the number both screens must agree on, and approves the link. Either way the history
// transfer's progress shows once it runs.

/** The screens' view model: the one given, else the destination's own from its factory. */
@Composable
private fun qrViewModel(given: QrViewModel?): QrViewModel {
    // When a view model is passed in, it is used as is; the owner lookup and the factory run only
    // when none is given.
    if (given != null) return given
    // checkNotNull throws IllegalStateException with this message when no owner is present in the
    // composition.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    return viewModel(QrViewModel::class, owner, null, app.util.AppUtils.rememberViewModelFactory(owner, currentComposer))
}

/** The transfer's progress box, while there is a transfer to show. */
@Composable
private fun TransferProgress(vm: QrViewModel) {
    val progress by vm.transferFlow.collectAsState()
    // A null value means there is no transfer, and then the box is left out entirely rather than
    // drawn empty.
    val current = progress as LinkProgress?
    if (current != null) {
        TransferProgressBox(current, { vm.cancelTransfer() }, Modifier, { vm.dismissProgress() })
    }
}

/**
 * This device's link code as a QR code. Showing the screen starts the code (QrViewModel's poll
 * job creates it and then asks the server about it until the other device approves); an expired
 * or failed code can be asked for again.
 */
@Composable
fun ShowQrScreen(onBack: () -> Unit, viewModel: QrViewModel?) {
    val vm = qrViewModel(viewModel)
    val state by vm.qrStateFlow.collectAsState()
    // uiState is read here only to spot a Claimed value while a code is showing.
    val linkState by vm.uiStateFlow.collectAsState()
    // Keyed on vm, so this runs once for each view model. The check stops a return to the screen
    // from starting a second poll while a code is pending or already on view. The state is set to
    // QrLoading before startPolling, so the indicator shows until the job publishes QrShowing.
    LaunchedEffect(vm) {
        if (vm.qrState.value == QrIdle.INSTANCE && vm.pendingRequest == null) {
            vm.qrState.value = QrLoading.INSTANCE
            vm.startPolling()
        }
    }
    // This is offered only in the error and expired states. In both, pendingRequest is null: the
    // poll job clears it, or a failed createLink never set it. So the job this starts makes a
    // fresh code.
    val again = {
        vm.qrState.value = QrLoading.INSTANCE
        vm.startPolling()
    }
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 16.dp).testTag("link_show"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SubtitleText("\u0627\u0645\u0633\u062d \u0647\u0630\u0627 \u0627\u0644\u0631\u0645\u0632 \u0645\u0646 \u062c\u0647\u0627\u0632\u0643 \u0627\u0644\u0622\u062e\u0631 \u0644\u0631\u0628\u0637\u0647 \u0648\u0646\u0642\u0644 \u0633\u062c\u0644\u0651\u0643.", "link_show_hint")
        // The else branch covers QrLoading and also QrIdle, which the poll job sets after
        // approval. The loading indicator then shows beside the transfer progress.
        when (val qr = state) {
            is QrShowing -> {
                // The screen stays on while the code waits to be scanned.
                ChatScreens.KeepScreenOn(0, currentComposer, true)
                // A Claimed uiState swaps the QR image for the number to compare. qrState stays
                // QrShowing until the poll job ends.
                val claimed = linkState as? Claimed
                if (claimed != null) {
                    InfoBlock(
                        Icons.DEVICES,
                        "\u0642\u0627\u0631\u0646 \u0627\u0644\u0631\u0642\u0645",
                        "\u062a\u0623\u0643\u0651\u062f \u0623\u0646 \u0627\u0644\u0631\u0642\u0645 \u0646\u0641\u0633\u0647 \u0639\u0644\u0649 \u0627\u0644\u0634\u0627\u0634\u062a\u064a\u0646: " + claimed.code,
                        note = claimed.device,
                    )
                } else {
                    QrCode(qr.qrText, Modifier.size(260.dp).testTag("link_qr"))
                }
            }
            is QrError -> {
                // message is the text of an EndedState, from either createLink or pollStatus.
                InfoBlock(Icons.FAILED, "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0631\u0628\u0637", qr.message, isError = true)
                AppButton("\u0631\u0645\u0632 \u062c\u062f\u064a\u062f", again, Modifier.fillMaxWidth().testTag("link_show_again"))
            }
            QrExpired.INSTANCE -> {
                InfoBlock(Icons.HOURGLASS, "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0631\u0645\u0632", "\u0627\u0637\u0644\u0628 \u0631\u0645\u0632\u0627\u064b \u062c\u062f\u064a\u062f\u0627\u064b \u0648\u0627\u0645\u0633\u062d\u0647 \u062e\u0644\u0627\u0644 \u062f\u0642\u064a\u0642\u062a\u064a\u0646.")
                AppButton("\u0631\u0645\u0632 \u062c\u062f\u064a\u062f", again, Modifier.fillMaxWidth().testTag("link_show_again"))
            }
            else -> LoadingIndicator("\u062c\u0627\u0631\u064d \u062a\u062c\u0647\u064a\u0632 \u0627\u0644\u0631\u0645\u0632\u2026", Modifier.testTag("link_show_loading"))
        }
        // Progress is drawn below whatever the code state is, so a transfer started by approval
        // stays visible.
        TransferProgress(vm)
        // The back button only calls onBack and does not touch the poll job itself.
        AppButton("\u0631\u062c\u0648\u0639", onBack, Modifier.fillMaxWidth().testTag("link_show_back"), variant = ButtonVariant.Secondary)
    }
}

/**
 * The other device's link code, read by the camera or pasted. A code read is claimed
 * (LinkManager.parseLinkCode); the number both screens show must agree before the link is
 * approved (LinkManager.startLink), with or without the media of the history.
 */
@Composable
fun ScanScreen(onBack: () -> Unit, viewModel: QrViewModel?) {
    val vm = qrViewModel(viewModel)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var pasted by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // pending holds the parsed link state until the user confirms the number, and done holds the
    // final text. Both gate read below.
    var pending by remember { mutableStateOf<LinkState?>(null) }
    var done by remember { mutableStateOf<String?>(null) }
    var withMedia by remember { mutableStateOf(true) }
    // The camera is asked for on the way in (CameraPermissionCoroutine); without it the code is
    // pasted.
    val granted = remember { mutableStateOf(hasCameraPermission(context)) }
    // The permission result updates granted, and the camera flag below is recomputed on the next
    // composition.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted.value = it }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, CameraPermissionCoroutine(permission, granted, null, 0) as suspend CoroutineScope.() -> Unit)
    // The same flag is passed to startLink later.
    val camera = granted.value
    val scanned = remember { mutableStateOf<String?>(null) }
    // Each increment restarts the reader effect below, arming a fresh analyzer after a refusal.
    var attempt by remember { mutableStateOf(0) }
    // Input is ignored while a parse or link call runs, while a parsed code waits for
    // confirmation, or once linking is done.
    val read: (String) -> Unit = { text ->
        if (!busy && pending == null && done == null) {
            // busy is set before the coroutine is launched, so a second call in the same frame is
            // already rejected.
            busy = true
            error = null
            scope.launch {
                // Ready stores the state to confirm. Refused2 shows its text and re-arms the
                // reader. Any other outcome changes nothing except clearing busy.
                when (val outcome = vm.repo.parseLinkCode(text)) {
                    is Ready -> pending = outcome.pending
                    is Refused2 -> {
                        error = outcome.text
                        attempt++
                    }
                    else -> Unit
                }
                busy = false
            }
        }
    }
    // The frames are read off the main thread (QrCodeAnalyzer); the first link code read comes
    // back on the main thread through [scanned] (ScreenEffectLambda). The reader stops after a
    // code, so a refused code arms a new one.
    val frames = remember { Executors.newSingleThreadExecutor() }
    // The frame executor is shut down when the screen leaves the composition.
    DisposableEffect(frames) {
        onDispose { frames.shutdown() }
    }
    val analysis = remember {
        // KEEP_ONLY_LATEST drops older frames while the analyzer is still working, so decoding
        // never falls behind the camera.
        ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
    }
    LaunchedEffect(attempt) {
        // scanned is cleared before the new analyzer is attached. Rescanning the same text then
        // still changes the key below and runs read again.
        scanned.value = null
        analysis.setAnalyzer(frames, QrCodeAnalyzer(ScreenEffectLambda(context, scanned, 0)))
    }
    LaunchedEffect(scanned.value) {
        // The initial null and each reset are skipped.
        scanned.value?.let { read(it) }
    }
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 16.dp).testTag("link_scan"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // pending is a delegated var, so it is copied into a local for the smart cast to
        // LinkState.
        val state = pending
        // done takes priority over a pending code, and the input controls show only when neither
        // is set.
        when {
            done != null -> InfoBlock(Icons.CHECK, "\u062a\u0645\u0651 \u0627\u0644\u0631\u0628\u0637", done!!)
            state != null -> {
                InfoBlock(Icons.DEVICES, "\u0642\u0627\u0631\u0646 \u0627\u0644\u0631\u0642\u0645", "\u062a\u0623\u0643\u0651\u062f \u0623\u0646 \u0627\u0644\u0631\u0642\u0645 \u0646\u0641\u0633\u0647 \u0639\u0644\u0649 \u0627\u0644\u0634\u0627\u0634\u062a\u064a\u0646: " + state.code, note = state.label)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = withMedia, onCheckedChange = { withMedia = it }, modifier = Modifier.testTag("link_scan_media"))
                    Text("\u0627\u0646\u0642\u0644 \u0627\u0644\u0648\u0633\u0627\u0626\u0637 \u0623\u064a\u0636\u0627\u064b")
                }
                // The button shows loading while busy but stays enabled. A second tap during a
                // call starts another startLink.
                AppButton(
                    "\u0627\u0644\u0631\u0642\u0645 \u0645\u062a\u0637\u0627\u0628\u0642",
                    {
                        busy = true
                        scope.launch {
                            // The parsed state, the camera flag and the media choice go to
                            // startLink together.
                            when (val outcome = vm.repo.startLink(state, camera, withMedia)) {
                                is Refused -> {
                                    error = outcome.text
                                    attempt++
                                }
                                // Each success sets a different done text, and that text then
                                // locks read for the rest of the screen's life.
                                Linking -> done = "\u062c\u0627\u0631\u064d \u0646\u0642\u0644 \u0627\u0644\u0633\u062c\u0644\u0651 \u0625\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632 \u0627\u0644\u0622\u062e\u0631."
                                ShownToDisplay -> done = "\u0631\u064f\u0628\u0637 \u0627\u0644\u062c\u0647\u0627\u0632."
                                else -> Unit
                            }
                            // pending is cleared after every outcome, including ones not matched
                            // above.
                            pending = null
                            busy = false
                        }
                    },
                    Modifier.fillMaxWidth().testTag("link_scan_confirm"),
                    loading = busy,
                )
            }
            else -> {
                // The preview carries the analysis use case, so frames reach the analyzer only
                // while it is on screen. Without permission, only the hint shows.
                if (camera) {
                    CameraPreview(listOf<UseCase>(analysis), Modifier.fillMaxWidth().aspectRatio(1f))
                } else {
                    SubtitleText("\u0627\u0644\u0635\u0642 \u0631\u0645\u0632 \u0627\u0644\u0631\u0628\u0637 \u0627\u0644\u0630\u064a \u064a\u0639\u0631\u0636\u0647 \u062c\u0647\u0627\u0632\u0643 \u0627\u0644\u0622\u062e\u0631.", "link_scan_hint")
                }
                // The lambda argument calls read with the pasted text, as the button below does.
                TextField(
                    pasted, { pasted = it }, "\u0631\u0645\u0632 \u0627\u0644\u0631\u0628\u0637",
                    Modifier.fillMaxWidth().testTag("link_scan_code"), false, false, 1, "HAMS1:", error != null, 7,
                    { read(pasted) },
                    currentComposer, 0, 0,
                )
                // Blank text disables the button. A non-blank read still passes through read's
                // guard.
                AppButton("\u0627\u0631\u0628\u0637", { read(pasted) }, Modifier.fillMaxWidth().testTag("link_scan_send"), enabled = pasted.isNotBlank(), loading = busy)
            }
        }
        // The error is cleared only when read starts a new parse. A successful confirm does not
        // clear it.
        error?.let { ErrorText(it, Modifier.testTag("link_scan_error")) }
        TransferProgress(vm)
        AppButton("\u0631\u062c\u0648\u0639", onBack, Modifier.fillMaxWidth().testTag("link_scan_back"), variant = ButtonVariant.Secondary)
    }
}
