package app.whisper2

import android.os.Looper
import server.OverServer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import app.whisper.WhisperDraft
import app.whisper.WhisperKind
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.str

/**
 * Publishing a picture whisper over the server stand-in, through the whispers screen's view model
 * (from MainActivity's view-model factory over the component graph): Alice signs up, a prepared
 * picture stands in the publish sheet with a caption (as a gallery pick puts it there), and the
 * sheet's publish queues it in the whisper outbox and drains it: the server then holds Alice's
 * published picture whisper with the caption and the picture's bytes, and the sheet is closed.
 */
@RunWith(RobolectricTestRunner::class)
class PublishPictureWhisperOverServerTest : OverServer() {
    @get:Rule
    val tmp = TemporaryFolder()


    @After
    fun tearDown() {
        home.StartupState.isColdStartAtomic.set(true)
    }

    @Test
    fun aPictureWhisperIsPublishedFromThePublishSheet() {
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = kotlinx.coroutines.runBlocking { graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null) }
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount

        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = started.get()
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY] = MediaPickerViewModel::class.java.name
        val viewModel = activity.defaultViewModelProviderFactory.create(MediaPickerViewModel::class.java, extras)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("the view model knows the signed-in user", alice.userId, viewModel.currentUserId)

        val bytes = ByteArray(3000) { (it * 17 + 3).toByte() }
        val picture = tmp.newFile("picture.jpg").apply { writeBytes(bytes) }
        val draft = WhisperDraft(WhisperKind.IMAGE, picture, "image/jpeg", bytes.size.toLong(), 40, 30, null, null, null,
            null, viewModel.newFileTag(), null, null)
        viewModel.sendItems(listOf(PublishItem(draft, "على الشاطئ", false)))
        viewModel.publish()

        var published = false
        for (i in 0 until 600) {
            published = synchronized(server.store) {
                server.store.whispers.values.any { w ->
                    val blob = server.store.blobs[w.id]
                    w.authorId == alice.userId && w.published && w.kind == "image" && w.open.str("caption") == "على الشاطئ" &&
                        blob != null && blob.sealed && blob.bytes().contentEquals(bytes)
                }
            }
            if (published) break
            Thread.sleep(50)
        }
        assertTrue("the server holds Alice's published picture whisper with its bytes", published)
        assertTrue("the publish sheet is closed", viewModel.uiState.value.publish == null)
        started.destroy()
    }
}
