/*
 * Checks the camera permission, asks for it when missing, and binds a CameraX preview plus the
 * caller's use cases to the hosting lifecycle, drawing frames into a TextureView.
 * renderCameraScreen owns the permission state and one ImageCapture, which it passes to
 * CameraPreview as the only extra use case. Its shutter writes a JPEG into a cache subfolder and
 * then calls onCapture. CameraPreview binds again whenever its lifecycle owner or use-case list
 * changes, and unbinds everything when it leaves composition. TextureSurfaceProvider answers the
 * preview's surface requests from the view, waiting for the texture when the view has none yet.
 */
@file:JvmName("CameraScreens")

package app.util2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.lifecycle.awaitInstance
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ui3.CameraPermissionCoroutine
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

// The camera as the app's screens use it: a preview bound to the screen's lifecycle with the use
// cases the screen adds (a still capture here, a QR reader on the link scan screen), and the
// camera permission asked for on the way in.

/** Whether the app may use the camera. */
fun hasCameraPermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

/**
 * The back camera's preview, with [useCases] bound next to it for as long as the screen is in
 * composition. The preview is drawn on a TextureView, which hands its surface to the camera.
 */
@Composable
fun CameraPreview(useCases: List<UseCase>, modifier: Modifier?) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so that the Preview whose surface provider the TextureView sets up is the same
    // instance the effect below binds; a new one on each recomposition would be bound with no
    // surface attached.
    val preview = remember { Preview.Builder().build() }
    // A device without a back camera (bindToLifecycle's IllegalArgumentException) says so instead.
    var unavailable by remember { mutableStateOf(false) }
    // The view exists only while binding has not failed; once unavailable turns true, the
    // AndroidView leaves composition and the message below takes its place.
    if (!unavailable) AndroidView(
        factory = { viewContext ->
            TextureView(viewContext).also { view ->
                preview.setSurfaceProvider(ContextCompat.getMainExecutor(viewContext), TextureSurfaceProvider(view))
            }
        },
        modifier = (modifier ?: Modifier).testTag("camera_preview"),
    )
    // Kept so that onDispose can unbind; it stays null until the first awaitInstance returns, so
    // leaving composition before that unbinds nothing.
    var provider by remember { mutableStateOf<ProcessCameraProvider?>(null) }
    // Keyed on the lifecycle owner and the list: a new list instance restarts the effect and binds
    // again, which is why renderCameraScreen remembers its list.
    LaunchedEffect(lifecycleOwner, useCases) {
        val cameras = ProcessCameraProvider.awaitInstance(context)
        // ProcessCameraProvider is process-wide, so clearing first leaves this screen's preview
        // and use cases as the only ones bound.
        cameras.unbindAll()
        try {
            // The spread binds the caller's use cases in the same call as the preview, all on the
            // back camera.
            cameras.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, *useCases.toTypedArray())
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is turned into the unavailable message; other
            // exceptions are not caught here.
            unavailable = true
        }
        // Set even after a failed bind, so leaving the screen still unbinds.
        provider = cameras
    }
    if (unavailable) {
        Text(
            "\u0644\u0627 \u062a\u0648\u062c\u062f \u0643\u0627\u0645\u064a\u0631\u0627 \u0639\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632",
            color = Color.White,
            modifier = Modifier.fillMaxSize().wrapContentSize().padding(24.dp).testTag("camera_unavailable"),
        )
    }
    // With Unit as its key, onDispose runs once, when CameraPreview leaves composition; it reads
    // provider through the state at that moment and so sees the value the effect stored.
    DisposableEffect(Unit) {
        onDispose { provider?.unbindAll() }
    }
}

/** Hands the TextureView's surface to the camera, once the view has one. */
private class TextureSurfaceProvider(private val view: TextureView) : Preview.SurfaceProvider {
    /**
     * Called on the main executor given to setSurfaceProvider, so reading and replacing the view's
     * listener happen on the UI thread.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        val texture = view.surfaceTexture
        if (texture != null) {
            provide(texture, request)
            return
        }
        // Otherwise the request waits for the texture; this listener replaces any earlier one on
        // the view. Returning true from onSurfaceTextureDestroyed lets the view release the
        // SurfaceTexture itself.
        view.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = provide(surface, request)
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit
        }
    }

    private fun provide(texture: SurfaceTexture, request: SurfaceRequest) {
        // The buffer takes the resolution CameraX asked for, so frames arrive at that size rather
        // than at the view's size.
        texture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        val surface = Surface(texture)
        // The callback runs once CameraX is done with the surface and releases only the Surface
        // wrapper made here; the SurfaceTexture stays the view's.
        request.provideSurface(surface, ContextCompat.getMainExecutor(view.context)) { surface.release() }
    }
}

/**
 * The camera destination: takes one photo into the app's preparation folder ("hams-prep", where
 * the editor and the trimmer put theirs too) and hands the file on ([onCapture]); [onDismiss]
 * closes it. Without the camera permission it is asked for; refused, the screen says so.
 */
@Composable
fun renderCameraScreen(onDismiss: () -> Unit, onCapture: (File) -> Unit, modifier: Modifier?) {
    val context = LocalContext.current
    // Kept as its own object because CameraPermissionCoroutine receives it; granted reads and
    // writes that same state.
    val grantedState = remember { mutableStateOf(hasCameraPermission(context)) }
    var granted by grantedState
    // Turns true only after the permission dialog answers, so the refusal message never shows
    // before the first answer.
    var asked by remember { mutableStateOf(false) }
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    // The callback stores the answer; a grant shows the preview on the next recomposition.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        granted = result
        asked = true
    }
    // Asked for only while it is not granted (CameraPermissionCoroutine).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, CameraPermissionCoroutine(permission, grantedState, null, 0) as suspend CoroutineScope.() -> Unit)
    // MINIMIZE_LATENCY favours a fast shutter over image quality.
    val capture = remember { ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build() }
    // Keyed on capture so the list keeps its identity across recompositions and CameraPreview's
    // effect does not bind again.
    val useCases = remember(capture) { listOf<UseCase>(capture) }
    Box((modifier ?: Modifier).fillMaxSize().background(Color.Black).testTag("camera_screen")) {
        // With no grant and no answer yet, neither preview nor message appears; the black box and
        // the controls still show.
        if (granted) {
            CameraPreview(useCases, Modifier.fillMaxSize())
        } else if (asked) {
            Text(
                "\u0627\u0633\u0645\u062d \u0644\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627 \u0645\u0646 \u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a",
                color = Color.White,
                modifier = Modifier.align(Alignment.Center).padding(24.dp).testTag("camera_denied"),
            )
        }
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Set only by a failed capture and cleared when the next shot starts.
            error?.let { Text(it, color = Color.White, modifier = Modifier.testTag("camera_error")) }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onDismiss, modifier = Modifier.testTag("camera_close")) {
                    Text("\u0625\u063a\u0644\u0627\u0642", color = Color.White)
                }
                // busy disables the shutter until a callback arrives. The folder is created on
                // demand under cacheDir. A random UUID name keeps one shot from overwriting
                // another. The callbacks run on the main executor, so their state writes happen on
                // the UI thread.
                Button(
                    onClick = {
                        busy = true
                        error = null
                        val folder = File(context.applicationContext.cacheDir, "hams-prep").apply { mkdirs() }
                        val file = File(folder, UUID.randomUUID().toString() + ".jpg")
                        capture.takePicture(
                            ImageCapture.OutputFileOptions.Builder(file).build(),
                            ContextCompat.getMainExecutor(context),
                            object : ImageCapture.OnImageSavedCallback {
                                // The file is complete here and goes to onCapture; this screen
                                // does not delete it afterwards.
                                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                                    busy = false
                                    onCapture(file)
                                }

                                override fun onError(exception: ImageCaptureException) {
                                    busy = false
                                    // Whatever was written for the failed shot is removed, so the
                                    // folder holds only saved photos.
                                    file.delete()
                                    error = "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062a\u0642\u0627\u0637 \u0627\u0644\u0635\u0648\u0631\u0629"
                                }
                            },
                        )
                    },
                    enabled = granted && !busy,
                    modifier = Modifier.testTag("camera_shutter"),
                ) {
                    Text("\u0627\u0644\u062a\u0642\u0627\u0637")
                }
            }
        }
    }
}
