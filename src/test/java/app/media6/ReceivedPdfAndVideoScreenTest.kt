package app.media6

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import androidx.core.content.FileProvider
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import server.AppScreen
import server.OverServer
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.util.Base64

/**
 * A PDF and a video that Bob (plain HTTP) sends Alice, as she sees them from MainActivity over the
 * server stand-in: each downloaded into the media cache and opened from its bubble.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp", shadows = [ReceivedPdfAndVideoScreenTest.PdfEngine::class, ReceivedPdfAndVideoScreenTest.PdfEnginePage::class])
class ReceivedPdfAndVideoScreenTest : OverServer() {
    /**
     * The device's PDF engine (native PDFium, which the host lacks): reads the file handed to it, counts
     * its page objects (`/Type /Page`, not `/Pages`), takes each page's size in points from its `/MediaBox`
     * (or the one it inherits), and paints a page as its white sheet.
     */
    @Implements(PdfRenderer::class)
    class PdfEngine {
        @RealObject lateinit var real: PdfRenderer
        var sizes = emptyList<Pair<Int, Int>>()
        var open = true

        @Implementation
        protected fun __constructor__(input: ParcelFileDescriptor) {
            val text = String(FileInputStream(input.fileDescriptor).readBytes(), Charsets.ISO_8859_1)
            val box = Regex("""/MediaBox\s*\[\s*([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s+([-\d.]+)\s*]""")
            fun size(m: MatchResult?) = m?.destructured?.let { (a, b, c, d) -> (c.toFloat() - a.toFloat()).toInt() to (d.toFloat() - b.toFloat()).toInt() }
            sizes = Regex("""/Type\s*/Page(?!s)""").findAll(text).map {
                val start = text.lastIndexOf(" obj", it.range.first).coerceAtLeast(0)
                val end = text.indexOf("endobj", it.range.first).let { e -> if (e < 0) text.length else e }
                size(box.find(text.substring(start, end))) ?: size(box.find(text)) ?: throw java.io.IOException("no /MediaBox")
            }.toList()
            if (sizes.isEmpty()) throw java.io.IOException("no pages")
        }

        @Implementation
        fun getPageCount(): Int = sizes.size

        @Implementation
        fun openPage(index: Int): PdfRenderer.Page {
            check(open) { "Already closed" }
            require(index in sizes.indices) { "Invalid page index" }
            return org.robolectric.util.ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(PdfRenderer::class.java, real),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, index))
        }

        @Implementation
        fun close() { check(open) { "Already closed" }; open = false }
    }

    @Implements(PdfRenderer.Page::class)
    class PdfEnginePage {
        var size = 0 to 0
        private var at = 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            at = index
            size = Shadow.extract<PdfEngine>(renderer).sizes[index]
        }

        @Implementation fun getIndex() = at
        @Implementation fun getWidth() = size.first
        @Implementation fun getHeight() = size.second

        /** The page's sheet in white, mapped into [bitmap] by [transform] (or stretched over it), within [clip]. */
        @Implementation
        fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
            if (transform != null) regions++
            val canvas = Canvas(bitmap)
            if (clip != null) canvas.clipRect(clip)
            canvas.concat(transform ?: Matrix().apply { setScale(bitmap.width / size.first.toFloat(), bitmap.height / size.second.toFloat()) })
            canvas.drawRect(RectF(0f, 0f, size.first.toFloat(), size.second.toFloat()), Paint().apply { color = Color.WHITE })
        }

        @Implementation
        fun close() {}

        /** The renders of a region of a page (a sharper tile of a zoomed page): the page renders pass no transform. */
        companion object { @Volatile var regions = 0 }
    }

    @Before
    fun setUp() = startWorkAndImages()

    @After
    fun tearDown() {
        closeApp()
        stopWorkAndImages()
        // FileProvider keeps each authority's roots (this run's data folder) for the whole process.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Alice signed up through the graph; Bob registered over HTTP with a chat to her. Bob's token and the chat's id. */
    private fun aliceAndBob(): Pair<String, String> {
        val bobToken = signUpOverHttp("bob")
        signUpInApp()
        return bobToken to conversationWith("alice", bobToken)
    }

    /** A one-page PDF (200 x 300 points, a black square drawn on it) with its cross-reference table. */
    private fun onePagePdf(): ByteArray {
        val content = "0 0 0 rg 50 100 100 100 re f"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] /Contents 4 0 R /Resources << >> >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }

    /**
     * A one-frame, one-second MP4 (16 x 16 H.264 baseline, its only macroblock sent raw as I_PCM in
     * Bob's red), boxes written by hand.
     */
    private fun oneFrameMp4(): ByteArray {
        class Bits {
            val out = ByteArrayOutputStream(); var cur = 0; var n = 0
            fun u(v: Int, len: Int) = (len - 1 downTo 0).forEach { cur = cur shl 1 or (v shr it and 1); if (++n == 8) { out.write(cur); cur = 0; n = 0 } }
            fun ue(v: Int) { val len = 32 - Integer.numberOfLeadingZeros(v + 1); u(0, len - 1); u(v + 1, len) }
            fun align(bit: Int) { while (n != 0) u(bit, 1) }
            fun nal(header: Int): ByteArray { u(1, 1); align(0); return byteArrayOf(header.toByte()) + out.toByteArray() }
        }
        val sps = Bits().run { u(66, 8); u(0xC0, 8); u(10, 8); ue(0); ue(0); ue(2); ue(1); u(0, 1); ue(0); ue(0); u(0b11, 2); u(0, 2); nal(0x67) }
        val pps = Bits().run { ue(0); ue(0); u(0, 2); ue(0); ue(0); ue(0); u(0, 3); ue(0); ue(0); ue(0); u(0b100, 3); nal(0x68) }
        val idr = Bits().run {
            ue(0); ue(7); ue(0); u(0, 4); ue(0); u(0, 2); ue(0); ue(1) // slice header: IDR, qp delta 0, no deblocking
            ue(25); align(0) // I_PCM: the samples follow byte-aligned
            repeat(256) { u(81, 8) }; repeat(64) { u(90, 8) }; repeat(64) { u(240, 8) }
            nal(0x65)
        }
        fun box(type: String, vararg parts: ByteArray): ByteArray {
            val body = parts.fold(ByteArray(0)) { a, b -> a + b }
            return ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        }
        fun ints(vararg v: Int) = ByteBuffer.allocate(4 * v.size).apply { v.forEach(::putInt) }.array()
        fun shorts(vararg v: Int) = ByteBuffer.allocate(2 * v.size).apply { v.forEach { putShort(it.toShort()) } }.array()
        val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
        val ftyp = box("ftyp", "isom".toByteArray(), ints(512), "isomiso2avc1mp41".toByteArray())
        val avcC = box("avcC", byteArrayOf(1, 66, 0xC0.toByte(), 10, 0xFF.toByte(), 0xE1.toByte()), shorts(sps.size), sps, byteArrayOf(1), shorts(pps.size), pps)
        val avc1 = box("avc1", ByteArray(6), shorts(1), ByteArray(16), shorts(16, 16), ints(0x480000, 0x480000, 0), shorts(1), ByteArray(32), shorts(0x18, -1), avcC)
        val sample = ints(idr.size) + idr
        fun moov(chunkAt: Int) = box("moov", box("mvhd", ints(0, 0, 0, 1000, 1000, 0x10000), shorts(0x100), ByteArray(10), matrix, ByteArray(24), ints(2)),
            box("trak", box("tkhd", ints(3, 0, 0, 1, 0, 1000, 0, 0, 0, 0), matrix, ints(16 shl 16, 16 shl 16)),
                box("mdia", box("mdhd", ints(0, 0, 0, 1000, 1000), shorts(0x55C4, 0)), box("hdlr", ints(0, 0), "vide".toByteArray(), ByteArray(12), "Video\u0000".toByteArray()),
                    box("minf", box("vmhd", ints(1, 0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                        box("stbl", box("stsd", ints(0, 1), avc1), box("stts", ints(0, 1, 1, 1000)), box("stsc", ints(0, 1, 1, 1, 1)),
                            box("stsz", ints(0, 0, 1, sample.size)), box("stco", ints(0, 1, chunkAt)))))))
        val head = ftyp + moov(0)
        return ftyp + moov(head.size + 8) + box("mdat", sample)
    }

    /** The media cache's folder of the signed-in user. */
    private fun cacheDir() = (graph.mediaDownloader.get() as MediaDownloader).cache.currentDir()

    /**
     * Alice's app started; once the sign-in sync's download work has run (it comes when the sign-in
     * pull is over), what Bob sends waits for Alice in its bubble.
     */
    private fun aliceOpens(): AppScreen {
        val s = startPastPrimer()
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        s.waitUntil("the sign-in sync's download work ran", 30) {
            reportNetwork()
            work.getWorkInfosForUniqueWork("hams-media-download").get().any { it.state.isFinished }
        }
        return s
    }

    /** Waits until the media cache holds the bytes the server stand-in keeps for [mediaId]. */
    private fun AppScreen.awaitCached(mediaId: String, what: String) {
        val stored = synchronized(server.store) { server.store.blobs[mediaId]!!.bytes() }
        waitUntil("the media cache holds $what", 40) {
            reportNetwork()
            cacheDir().listFiles()?.any { it.isFile && it.readBytes().contentEquals(stored) } == true
        }
    }

    private fun AppScreen.pixel(shot: String, x: Float, y: Float): Int =
        BitmapFactory.decodeFile(shot(shot).path).getPixel(x.toInt(), y.toInt())

    /** Bob sends a one-page plan.pdf; Alice opens his chat, which shows it: her screen and the PDF's media id. */
    private fun bobsPdfInAlicesChat(): Pair<AppScreen, String> {
        val (bobToken, conversationId) = aliceAndBob()
        val s = aliceOpens()
        val pdf = onePagePdf()
        val mediaId = relayMedia(bobToken, conversationId, pdf, """"kind":"file","mime":"application/pdf","name":"plan.pdf","bytes":${pdf.size}""", "file")
        s.tap("Bob")
        s.waitUntil("the chat shows plan.pdf") { reportNetwork(); "plan.pdf" in s.texts() }
        s.frames(100)
        return s to mediaId
    }

    @Test
    fun aReceivedPdfOpensInThePdfViewer() {
        val (s, mediaId) = bobsPdfInAlicesChat()
        // Its bubble opens the PDF viewer, which fetches the file through the media cache (the bytes
        // the server holds) and opens it.
        s.tap(s.nodes().mapNotNull(s::tagOf).first { it.startsWith("file_") })
        s.await("pdf_root")
        s.awaitCached(mediaId, "Bob's PDF")
        // The viewer opens it: its one page (a white 200 x 300 sheet) and the page pill "1 / 1".
        s.await("\u20661 / 1\u2069", 30)
        // All of it white, once the viewer's fade-in is over (the chat shows through it until then).
        s.waitUntil("the viewer shows its page as a white sheet") {
            val page = s.find("pdf_pages")!!.boundsInRoot
            val shot = BitmapFactory.decodeFile(s.shot("pdf-viewer").path)
            (page.left.toInt() + 30..page.right.toInt() - 30 step 10).all { x ->
                (page.top.toInt() + 30..page.top.toInt() + 400 step 10).all { y -> shot.getPixel(x, y) == Color.WHITE }
            }
        }
        // Its top bar names the file, its sender and its one page.
        assertTrue(s.texts().toString(), "\u2068plan.pdf\u2069" in s.texts() && s.texts().any { it.startsWith("Bob") && "صفحة واحدة" in it })
        // A double tap zooms to 2x, past the 1.5x cap of the page render: the visible part of the page
        // is rendered again, sharper, as a tile over it.
        PdfEnginePage.regions = 0
        repeat(2) { s.touch("pdf_pages", MotionEvent.ACTION_DOWN); s.touch("pdf_pages", MotionEvent.ACTION_UP) }
        s.waitUntil("the zoomed page's tile is rendered") { PdfEnginePage.regions > 0 }
        s.shot("pdf-viewer-zoomed")

        // Its menu's details open a sheet of the message's sender, kind, size, name and pages.
        s.tap("pdf_more")
        s.tap("التفاصيل")
        s.await("viewer_info")
        val details = s.texts()
        assertTrue(details.toString(), listOf("المرسِل", "Bob", "مستند · PDF", "\u2068plan.pdf\u2069", "الصفحات").all { it in details })
    }

    @Test
    fun aReceivedVideoIsDownloadedAndOpensInTheMediaViewer() {
        val (bobToken, conversationId) = aliceAndBob()
        val s = aliceOpens()
        val mp4 = oneFrameMp4()
        val thumb = ByteArrayOutputStream().also {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val media = """"kind":"video","mime":"video/mp4","name":"wave.mp4","bytes":${mp4.size},"width":16,"height":16,"durationMs":1000,""" +
            """"thumb":"data:image/png;base64,${Base64.getEncoder().encodeToString(thumb)}""""
        // On a metered network the download work leaves the clip (past the small-file size) for its chip.
        reportNetwork(metered = true)
        val mediaId = relayMedia(bobToken, conversationId, mp4, media, "video")
        s.tap("Bob")
        // The clip waits in its bubble with a download chip (its size); the chip fetches it into the
        // media cache (the bytes the server holds). The bubble then has no chip and shows the clip's
        // thumbnail (Bob's red) and length.
        val bubble = s.await("تشغيل الفيديو")
        val key = s.tagOf(generateSequence(bubble) { it.parent }.first { s.tagOf(it)?.startsWith("media_") == true })!!
        s.waitUntil("the bubble offers the download") { reportNetwork(metered = true); s.find("download_" + key.removePrefix("media_")) != null }
        s.tap("download_" + key.removePrefix("media_"))
        s.awaitCached(mediaId, "Bob's video")
        s.waitUntil("the bubble shows the downloaded clip") {
            val box = s.find(key)!!.boundsInRoot
            s.nodes().none { s.tagOf(it)?.startsWith("download_") == true } && "0:01" in s.texts() &&
                s.pixel("video-chat", box.left + box.width / 4, box.top + box.height / 4) == Color.RED
        }
        s.frames(100)
        // Its bubble opens the media viewer on the clip: the thumbnail stays until a first frame comes.
        // Robolectric has no video decoder (its MediaCodecList is empty), so the player runs the second
        // to its end without one and offers to replay.
        s.tap(key)
        s.await("viewer_video_" + key.removePrefix("media_"))
        s.waitUntil("the viewer shows the clip's thumbnail and its replay", 30) {
            "إعادة التشغيل" in s.texts() && s.pixel("video-viewer", 100f, s.find("viewer_root")!!.boundsInRoot.center.y - 80) == Color.RED
        }
        // Its share hands the downloaded clip to the app chosen.
        s.tap("مشاركة")
        s.waitUntil("the clip goes to the chooser") { Shadows.shadowOf(s.activity).peekNextStartedActivity() != null }
        val send = Shadows.shadowOf(s.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND to "video/mp4", send.action to send.type)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(s.activity.contentResolver.openInputStream(stream)!!.use { it.readBytes() }.contentEquals(mp4))
    }

    /** Bob's PDF from the chat's gallery: its row in the files tab opens it in the PDF viewer, as its bubble does. */
    @Test
    fun aPdfRowOfTheGalleryOpensIt() {
        val (s, mediaId) = bobsPdfInAlicesChat()
        s.tap("chat_menu_button")
        s.tap("menu_info")
        s.tap("gallery_entry")
        s.tap("gallery_tab_files")
        s.waitUntil("the gallery lists plan.pdf") { s.nodes().any { s.tagOf(it)?.startsWith("gallery_file_") == true } }
        s.frames(30)
        s.shot("gallery-files")
        s.tap(s.nodes().mapNotNull(s::tagOf).first { it.startsWith("gallery_file_") })
        s.await("pdf_root")
        s.awaitCached(mediaId, "Bob's PDF")
        s.await("\u20661 / 1\u2069", 30)
        s.frames(60)
        s.shot("gallery-pdf-viewer")
        assertTrue(s.texts().toString(), "\u2068plan.pdf\u2069" in s.texts())
    }
}
