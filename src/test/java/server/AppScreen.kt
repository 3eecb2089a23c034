package server

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.ixsator.hams.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * What a user sees and does: MainActivity started under Robolectric with frames run by the test's
 * clock, the Compose semantics of every window (dialogs and popups are windows of their own) read
 * by test tag or text, taps and typing sent as the nodes' semantics actions, and pictures of the
 * windows saved under target/screens (under `@GraphicsMode(NATIVE)`).
 */
class AppScreen private constructor(val controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()

    /** Lets [n] frames run, with time for background work (the server, the database) between them. */
    fun frames(n: Int = 1) = repeat(n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        // Lazy lists compose their new items while measured: each frame lays the windows out.
        windows().flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
        Thread.sleep(5)
    }

    /** The windows' views, the activity's first. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }

    /** Every semantics node that shows now, window by window. */
    fun nodes(): List<SemanticsNode> = windows().flatMap { composeRoots(it) }.flatMap { root ->
        val all = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        all
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The node's own words: its text, its field's text and its content description. */
    fun words(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map(AnnotatedString::text) ?: emptyList()) +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** The words of [node] and of every node inside it. */
    fun wordsIn(node: SemanticsNode): List<String> = words(node) + node.children.flatMap(::wordsIn)

    /** Every word that shows, for checks and for failure messages. */
    fun texts(): List<String> = nodes().flatMap(::words)

    fun tagOf(node: SemanticsNode): String? = node.config.getOrNull(SemanticsProperties.TestTag)

    /** The first node with the test tag [key], else the first whose words contain [key]. */
    fun find(key: String): SemanticsNode? = nodes().let { all ->
        all.firstOrNull { tagOf(it) == key } ?: all.firstOrNull { n -> words(n).any { it.contains(key) } }
    }

    /** Runs frames until [done] holds, or fails after [seconds] with what shows. */
    fun waitUntil(what: String, seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("$what; the screen shows ${texts()} tags ${nodes().mapNotNull(::tagOf)}")
            frames()
        }
    }

    /** Waits for the node [key] (a test tag or shown text). */
    fun await(key: String, seconds: Int = 20): SemanticsNode {
        waitUntil("no node \"$key\"", seconds) { find(key) != null }
        return find(key)!!
    }

    /** Taps [key]: its own click action, the nearest clickable node around it, else the first one inside it. */
    fun tap(key: String) {
        val found = await(key)
        var node: SemanticsNode? = found
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        fun inside(n: SemanticsNode): SemanticsNode? = n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n.children.firstNotNullOfOrNull(::inside)
        if (node == null) node = inside(found)
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: error("\"$key\" cannot be tapped")
        action.invoke()
        frames(3)
    }

    private var touchDown = 0L

    /**
     * A finger on [key] as the screen gets it: [action] (MotionEvent.ACTION_DOWN, MOVE or UP) at the
     * node's centre moved by [dx], [dy] dp, sent to the window that shows the node.
     */
    fun touch(key: String, action: Int, dx: Float = 0f, dy: Float = 0f) {
        val node = await(key)
        val root = windows().flatMap { composeRoots(it) }.first { r -> r.semanticsOwner.getAllSemanticsNodes(false).any { it.id == node.id } }
        val at = node.boundsInRoot.center
        val dp = activity.resources.displayMetrics.density
        val now = android.os.SystemClock.uptimeMillis()
        if (action == android.view.MotionEvent.ACTION_DOWN) touchDown = now
        val event = android.view.MotionEvent.obtain(touchDown, now, action, at.x + dx * dp, at.y + dy * dp, 0)
        (root as View).dispatchTouchEvent(event)
        event.recycle()
        frames(3)
    }

    /** A long press on [key] (or the nearest node around it that takes one). */
    fun longPress(key: String) {
        var node: SemanticsNode? = await(key)
        while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnLongClick)?.action ?: error("\"$key\" takes no long press")
        action.invoke()
        frames(3)
    }

    /** Types [text] into the field [key] (replacing what it held). */
    fun type(key: String, text: String) {
        var node: SemanticsNode? = await(key)
        while (node != null && node.config.getOrNull(SemanticsActions.SetText) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.SetText)?.action ?: error("\"$key\" is no text field")
        action.invoke(AnnotatedString(text))
        frames(3)
    }

    /** Presses back on the topmost window (a dialog or sheet if one is open). */
    /** The signed-in user signs out from the settings and [handle] ("[handle]-password-1") signs in on the same phone, past the primer. */
    fun signInAgainAs(handle: String) {
        tap("\u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a")
        tap("shell_me")
        tap("settings_profile")
        tap("settings_logout")
        tap("confirm_ok")
        tap("welcome_login")
        type("login_user", handle)
        type("login_password", "$handle-password-1")
        tap("login_submit")
        await("shell_me")
        tap("notif_primer_later")
    }

    fun back() {
        val top = windows().last()
        top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        frames(3)
    }

    /** Saves a picture of the windows as target/screens/[name].png and returns it. */
    fun shot(name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (view in windows()) {
            val at = IntArray(2).also(view::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    fun close() {
        controller.pause().stop().destroy()
        frames(2)
    }

    companion object {
        /** Starts MainActivity as the launcher does (or with [intent]) and lets the splash hand over. */
        fun start(intent: android.content.Intent? = null): AppScreen {
            ShadowChoreographer.setPaused(true)
            // Android starts the manifest's content providers with the process, Robolectric does
            // not: Firebase's start (its init provider) runs here, anew for each test's application.
            FirebaseApp.clearInstancesForTest()
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.ixsator.hams.firebaseinitprovider")
            home.StartupState.isColdStartAtomic.set(true)
            return AppScreen(Robolectric.buildActivity(MainActivity::class.java, intent).setup()).also { it.frames(120) }
        }
    }
}
