// Piece of MultiTypeDispatcher.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import adapters.FutureAdapter
import android.content.Context
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.util.ArrayMap
import android.util.Pair
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import androidx.lifecycle.g0_2
import androidx.work.impl.WorkDatabase
import audio.AudioProfile
import media.captions.BitReader
import app.services.AppServices
import app.callbacks.TaggedCallback
import cameraimpl.CameraCallbackWrapper
import cameraimpl.EglFactory
import cameraimpl.MediaKind
import cameraimpl.NotFoundResult
import cameraimpl.StateOrdinals
import chat.ChatRoom
import compat.AvailabilityCallbackWrapper
import compat.CameraWrapper
import compat.CameraWrapperException
import completion.CancellableFuture
import completion.Completer
import config.ResultHolder
import core.ActionHandler
import core.AudioSource
import core.AuthProvider
import core.BadgeState
import core.CallState
import core.ChatScreen
import core.CheckMediaContinuation
import app.dispatch.DispatchRunnable
import app.dispatch.JsonObjectBuilder
import core.LinkKind
import core.ProducerTask
import database.DatabaseConfig
import database.DatabaseState
import database.JournalMode
import database.SqlStatement
import database.TransactionDb
import defaults.SparseDefaults
import emoji.EmojiTextWatcher
import emoji.WatcherEditableFactory
import encoding.DefaultsHolder
import entries.ChatEntry
import executors.ExecutorWrapper
import executors.TaskExecutor
import extractor.ContainerParser
import extractor.ExtensionLoaderHolder
import extractor.ExtractorOutput
import versions.VersionHolder
import futures.ConnectFuture
import helpers.Utils
import image.ImageReaderHandle
import imageinfo.ImageInfoHolder
import interceptors.ErrorLog
import interceptors.Processor
import interceptors.Request
import interceptors.Response
import java.io.IOException
import java.lang.reflect.Constructor
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import locking.DbLock
import logging.MathUtils
import matrix.MatrixUtils
import matrix.ResultMatrix
import modifier.Node
import multimap.MultiMap
import multimap.MultiValueBucket
import names.TargetNames
import node.ComposeNodeHelper
import node.DelegatingNode
import node.LayoutModifierNode
import node.LayoutState
import node.StepResult
import parsing.ConfigHolder
import parsing.SearchHit
import processing.Event
import processing.EventSink
import processing.OutputConfig
import records.MediaRecord
import registry.ListenerRegistry
import results.ListenerKey
import app.callback.ResultListener
import app.callback.TaskResult
import segments.TextSegmentIterator
import settings.SettingsState
import sqlite.SqlConnection
import sqlite.SqlOpener
import stream.AppSettings
import stream.CaptionState
import stream.ConfigEntry
import stream.SectionReader
import support.CallbackHolder
import support.ValueRunnable
import suppliers.ValueSupplier
import tasks.ExecutionListener
import tasks.TypefaceRunnable
import text.TextStorage
import tokens.WorkInfo
// ----
import tracking.SessionWrapper
import typeface.TypefaceResult
import ui.CallType
import ui.ResponseCallback
import util.CameraUtils
import util.CanceledException
import util.ImageFrame
import util.TaggedImage
import vector.MutableVector
import widget.EtHost
// ----
    constructor(database: WorkDatabase) {
        this.kind = 0
        this.holder = database
        this.state = AudioFocusListener(database)
    }

    constructor(context: Context, cameraWrapper: CameraWrapper) {
        this.kind = 17
        this.holder = context.getSystemService("camera") as CameraManager?
        this.state = cameraWrapper
    }

// ----
            11 -> {
                this.holder = MultiMap<Any, Any>()
                this.state = MultiMap<Any, Any>()
            }
            23 -> {
                val defaultVec = SparseDefaults.DEFAULT
                this.holder = SparseIntArray()
                this.state = defaultVec
            }
            27 -> {
                this.holder = MutableVector(arrayOfNulls<StepResult>(16))
            }
// ----
    constructor(config: DatabaseConfig, opener: SqlOpener) {
        this.kind = 4
        this.state = config
        this.holder = opener
    }

    constructor(reader: ImageReaderHandle) {
        this.kind = 26
        this.holder = reader
    }

    constructor(builder: JsonObjectBuilder) {
        this.kind = 25
        this.holder = builder
        this.state = Any()
    }

    constructor(editText: EtHost) {
        this.kind = 2
        this.holder = editText
        val watcher = EmojiTextWatcher(editText)
        this.state = watcher
        editText.addTextChangedListener(watcher)
        // Checked twice, the second time under WatcherEditableFactory.lock, so the factory is
        // created only once even when several editors are built at the same time.
        if (WatcherEditableFactory.instance == null) {
            val objectForLock: Any = WatcherEditableFactory.lock
            synchronized(objectForLock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // Passing false loads the class without running its static initializers.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout${'$'}ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class stays unset when it cannot be loaded
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    constructor(matrix: ResultMatrix, values: IntArray) {
        this.kind = 14
        this.holder = MatrixUtils.copy(matrix)
        this.state = values
    }

    constructor(extractor: CaptionState) {
        this.kind = 18
        this.state = extractor
        // This four-byte buffer is reused by readPacketTable for every four-byte entry.
        this.holder = BitReader(4, ByteArray(4))
    }

    constructor(loader: ExtensionLoaderHolder) {
        this.kind = 8
        this.holder = loader
        this.state = AtomicBoolean(false)
    }

// ----
    @Throws(CameraWrapperException::class)
    fun getCharacteristics(cameraId: String): CameraCharacteristics {
        try {
            return (this.holder as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraWrapperException(e)
        }
    }

    @Throws(CameraWrapperException::class)
    fun getSupportedIds(): Set<*> {
        return Collections.EMPTY_SET
    }

    /**
     * Returns null once the extension class has been found missing. That result is kept in the
     * AtomicBoolean in [state], so later calls skip the lookup.
     */
    fun createExtractor(vararg args: Any?): ContainerParser? {
        val flag = this.state as AtomicBoolean
        // The lookup runs under the flag's lock, so only one thread at a time fetches the
        // constructor or records a missing class.
        val extractorConstructor: Constructor<*>? = synchronized(flag) {
            if (!(this.state as AtomicBoolean).get()) {
                try {
                    (this.holder as ExtensionLoaderHolder).getConstructor()
                } catch (e: ClassNotFoundException) {
                    // Extension not found
                    (this.state as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    // Any failure other than a missing class is thrown and not remembered, so the
                    // next call tries again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }

        if (extractorConstructor == null) {
            return null
        }

        try {
            // args go straight to the constructor, so their number and types must match it.
            return extractorConstructor.newInstance(*args) as ContainerParser
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Returns null both when no row matches key and when the row's long_value is NULL.
     */
    fun findLongPreference(key: String): Long? {
        val statement = SqlStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bind(1, key)

        val db = this.holder as TransactionDb
        db.checkThread()
        val cursor: Cursor = QueryHelper.query(db, statement)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getLong(0)
            } else {
                null
            }
        } finally {
            // The cursor and statement are released in finally, so they are freed even when
            // reading throws.
            cursor.close()
            statement.release()
        }
    }

    fun insertPreference(preference: AudioDeviceCallback2) {
        val db = this.holder as TransactionDb
        db.checkThread()
        // markSuccessful is reached only if insert returns normally, so a throwing insert ends the
        // transaction without marking it successful.
        db.begin()
        try {
            (this.state as AudioFocusListener).insert(preference)
            db.markSuccessful()
        } finally {
            db.end()
        }
    }

    /**
     * Opens count empty slots at position and shifts every SettingsState at or after position up
     * by count. Does nothing when there is no table or position is past its end.
     */
    fun insertGap(position: Int, count: Int) {
        val t = this.holder as IntArray?
        if (t != null && position < t.size) {
            val end = position + count
            ensureCapacity(end)
            val table = this.holder as IntArray
            // Example: position 2, count 3 moves the entry at index 2 to index 5, and slots 2 to 4
            // then read -1.
            System.arraycopy(table, position, table, end, table.size - position - count)
            Arrays.fill(this.holder as IntArray, position, end, -1)
            val entries = this.state as ArrayList<*>?
            if (entries != null) {
                for (j in entries.size - 1 downTo 0) {
                    val entry = (this.state as ArrayList<*>)[j] as SettingsState
                    val entryPosition = entry.position
                    if (entryPosition >= position) {
                        entry.position = entryPosition + count
                    }
                }
            }
        }
    }

    /**
     * Deletes count slots at position, pulls later slots left and refills the freed tail with -1.
     */
    fun removeGap(position: Int, count: Int) {
        val t = this.holder as IntArray?
        if (t != null && position < t.size) {
            val end = position + count
            ensureCapacity(end)
            val table = this.holder as IntArray
            System.arraycopy(table, end, table, position, table.size - position - count)
            val resized = this.holder as IntArray
            Arrays.fill(resized, resized.size - count, resized.size, -1)
            val entries = this.state as ArrayList<*>?
            if (entries != null) {
                // Iterates backwards so that removeAt(i) does not shift indexes still to be
                // visited.
                for (i in entries.size - 1 downTo 0) {
                    val entry = (this.state as ArrayList<*>)[i] as SettingsState
                    val entryPosition = entry.position
                    if (entryPosition >= position) {
                        // Example: position 4, count 2 drops entries at 4 and 5 and moves an entry
                        // at 9 to 7.
                        if (entryPosition < end) {
                            (this.state as ArrayList<*>).removeAt(i)
                        } else {
                            entry.position = entryPosition - count
                        }
                    }
                }
            }
        }
    }

    fun onTypefaceResult(request: TypefaceResult) {
        val executor = this.state as TaskExecutor
        val callback = this.holder as VersionHolder
        val result = request.result
        // A result of 0 hands the typeface on. Any other value is passed on as a result code
        // instead.
        if (result == 0) {
            val typeface: Typeface = request.typeface
            executor.execute(TypefaceRunnable(5, callback, typeface))
            return
        }
        executor.execute(ValueRunnable(callback, result, 1))
    }

    @Throws(CameraWrapperException::class)
    fun openCamera2(
        cameraId: String,
        executor: Executor,
        stateCallback: CameraDevice.StateCallback
    ) {
        val callbackWrapper = CameraCallbackWrapper(executor, stateCallback)
        val cameraWrapper = this.state as CameraWrapper
        try {
            (this.holder as CameraManager).openCamera(cameraId, callbackWrapper, cameraWrapper.handler)
        } catch (e: CameraAccessException) {
            throw CameraWrapperException(e)
        }
    }

    fun registerAvailabilityCallback2(executor: ExecutorWrapper, callback: EglFactory) {
        val cameraWrapper = this.state as CameraWrapper
        // The wrapper is looked up and created under the callbacks lock, so registering one
        // callback twice reuses a single wrapper.
        val wrapper: AvailabilityCallbackWrapper = synchronized(cameraWrapper.callbacks) {
            var existing = cameraWrapper.callbacks.get(callback) as AvailabilityCallbackWrapper?
            if (existing == null) {
                existing = AvailabilityCallbackWrapper(executor, callback)
                cameraWrapper.callbacks.put(callback, existing)
            }
            existing
        }

        (this.holder as CameraManager).registerAvailabilityCallback(wrapper, cameraWrapper.handler)
    }

    /**
     * Work-spec lookups all lock on [state], which must be non-null. The JsonObjectBuilder
     * constructor stores a fresh object there.
     */
    fun getWorkSpecs(workSpecId: String): List<*> {
        synchronized(this.state!!) {
            return (this.holder as JsonObjectBuilder).findAll(workSpecId)
        }
    }

    fun getWorkSpecInfo(id: MatchKind): WorkInfo? {
        synchronized(this.state!!) {
            return (this.holder as JsonObjectBuilder).find(id)
        }
    }

// ----
    fun findWorkSpecInfo(id: MatchKind): WorkInfo? {
        synchronized(this.state!!) {
            return (this.holder as JsonObjectBuilder).obtain(id)
        }
    }

    fun unregisterAvailabilityCallback2(onUnregistered: CameraManager.AvailabilityCallback?) {
        val wrapper: AvailabilityCallbackWrapper?
        if (onUnregistered != null) {
            val cameraWrapper = this.state as CameraWrapper
            wrapper = synchronized(cameraWrapper.callbacks) {
                cameraWrapper.callbacks.remove(onUnregistered) as AvailabilityCallbackWrapper?
            }
        } else {
            wrapper = null
        }
        if (wrapper != null) {
            synchronized(wrapper.lock) {
                wrapper.disabled = true
            }
        }
        (this.holder as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    fun checkMediaContinuation(entry: ChatEntry) {
        val value = (this.state as MultiMap<Any, Any>).find(entry)
        if (value != null) {
            if (value !is MultiValueBucket) {
                throw ClassCastException()
            }
            val items = value.content
            if (value.size > 0) {
                // a present first value can never be used as the expected type
                items[0]!!
                throw ClassCastException()
            }
        }
    }

    override fun applyConfig(holder: ConfigHolder, output: ExtractorOutput, entry: ConfigEntry) {
    }

    /**
     * Opens through the wrapped opener while holding the DbLock lock. The first open runs
     * initialization. Later opens set the synchronous mode and connection settings, then call
     * onOpen.
     */
    override fun openDatabase(fileName: String): SqlConnection {
        var name = fileName
        val config = this.state as DatabaseConfig
        // ":memory:" names an in-memory database, so it is passed through without being resolved
        // to a file path.
        if (name != ":memory:") {
            name = (config.configuration as DatabaseState).context.getDatabasePath(name).absolutePath
        }

        val dbLock = DbLock(name, !config.configured && !config.initializing && name != ":memory:")
        val lock = dbLock.lock
        lock.lock()
        try {
            val fileLock = dbLock.fileLock
            try {
                fileLock?.acquire()
            } catch (t: Throwable) {
                throw IllegalStateException(
                    "Unable to open database '$name'. Was a proper path / name used in Room's database builder?",
                    t
                )
            }

            try {
                // initializing is still true if this open was reached from inside
                // DatabaseConfig.initialize, so a nested open fails here instead of initializing a
                // second time.
                if (config.initializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }

                val openHelper = (this.holder as SqlOpener).openDatabase(name)

                if (!config.configured) {
                    try {
                        // The flag is reset in finally so that a failed initialization does not
                        // make every later open report recursion.
                        config.initializing = true
                        DatabaseConfig.initialize(config, openHelper)
                    } finally {
                        config.initializing = false
                    }
                } else {
                    // The journal mode decides the synchronous setting.
                    if ((config.configuration as DatabaseState).journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        Utils.execSql(openHelper, "PRAGMA synchronous = NORMAL")
                    } else {
                        Utils.execSql(openHelper, "PRAGMA synchronous = FULL")
                    }

                    DatabaseConfig.configure(openHelper)
                    (config.callbacks as CallbackHolder).onOpen(openHelper)
                }
                return openHelper
            } finally {
                // Release the file lock whether or not opening succeeded.
                if (fileLock != null) {
                    val fileChannel = fileLock.channel as FileChannel?
                    if (fileChannel != null) {
                        try {
                            fileChannel.close()
                        } finally {
                            // channel is cleared even when close throws, so the lock no longer
                            // refers to a closed channel.
                            fileLock.channel = null
                        }
                    }
                }
            }
        } finally {
            // The in-process lock is released last, after the file channel has been closed in the
            // inner finally.
            lock.unlock()
        }
    }

    override fun readPacketTable(payload: SearchHit) {
        val extractor = this.state as CaptionState
        val readers = extractor.readers
        val bits = this.holder as BitReader
        // Only a section whose first byte is 0 and whose second byte has its top bit set is read;
        // anything else is ignored.
        if (payload.readUnsignedByte() != 0 || (payload.readUnsignedByte() and 0x80) == 0) {
            return
        }

        payload.skipBytes(6)
        // Each entry is four bytes, so 13 bytes left gives 3 entries and the last byte is never
        // read.
        val programCount = payload.bytesLeft() / 4
        for (i in 0 until programCount) {
            payload.readBytes(bits.data, 0, 4)
            bits.setPosition(0)
            // Entry layout: 16 bits of program number, 3 bits skipped, then 13 bits of PID.
            val programNumber = bits.readBits(16)
            bits.skipBits(3)

            // Program number 0 registers no reader, so its 13 bits are skipped.
            if (programNumber == 0) {
                bits.skipBits(13)
            } else {
                val programMapPid = bits.readBits(13)
                // A PID already in readers is not added again, so pendingCount grows once per new
                // PID.
                if (readers.get(programMapPid) == null) {
                    readers.put(programMapPid, AppSettings(MediaRecord(extractor, programMapPid)))
                    extractor.pendingCount++
                }
            }
        }
        // The reader stored under PID 0 is dropped once the table has been read.
        readers.remove(0)
    }

    override fun close() {
        (this.holder as ImageReaderHandle).close()
    }

    override fun dispatchEvent(payload: Any?) {
        when (kind) {
            6 -> {
                val event = payload as Event
                ((this.state as ProcessorNodeHolder).holder as EventSink).onEvent(event)
            }
            15 -> {
                val camera = this.state as MediaKind
                camera.closingSessions.remove(this.holder as NotFoundResult)
                // Continues only for state ordinals 1 and 4, for 5, or for 6 with a nonzero
                // errorCode. Every other state returns before any close.
                val stateIndex = StateOrdinals.ordinalOf(camera.cameraState)
                if (stateIndex != 1 && stateIndex != 4) {
                    if (stateIndex != 5 && (stateIndex != 6 || camera.errorCode == 0)) {
                        return
                    }
                    camera.debugLog("Camera reopen required. Checking if the current camera can be closed safely.")
                }
                // The device is closed only after the last closing session is removed. It is then
                // nulled so this path cannot close it twice.
                if (camera.closingSessions.isEmpty()) {
                    if (camera.device != null) {
                        camera.debugLog("closing camera")
                        camera.device!!.close()
                        camera.device = null
                    }
                }
            }
            16 -> {
                (this.holder as Surface).release()
                (this.state as SurfaceTexture).release()
            }
            else -> {
                Utils.check(null, (this.holder as Completer).set(null))
            }
        }
    }

    override fun acquireImage(): ImageFrame? {
        return createSurfaceConfig((this.holder as ImageReaderHandle).acquireImage())
    }

    override fun getFormat(): Int {
        return (this.holder as ImageReaderHandle).getFormat()
    }

    override fun clearListener() {
        (this.holder as ImageReaderHandle).clearListener()
    }

    override fun get(): Any {
        val profile = this.holder as AudioProfile
        val audioSource = CameraUtils.resolveAudioSource(profile)
        val audioFormat = CameraUtils.resolveAudioFormat(profile)
        var channelCount = profile.channelCount
        val sampleRateRange = profile.sampleRateRange
        val defaults = this.state as AudioSource
        val defaultChannelCount = defaults.channelCount
        // A channel count of -1 means unset and is replaced by the default channel count from
        // [state].
        if (channelCount == -1) {
            MathUtils.debug("AudioSrcAdPrflRslvr")
            channelCount = defaultChannelCount
        } else {
            MathUtils.debug("AudioSrcAdPrflRslvr")
        }

        val sampleRate = CameraUtils.selectSampleRate(sampleRateRange, channelCount, audioFormat, defaults.sampleRate)
        MathUtils.debug("AudioSrcAdPrflRslvr")

        val formats = DefaultsHolder.defaults
        val builder = AppServices()
        // All four fields start at -1 and are then overwritten, so none stays unset.
        val unset: Int? = -1
        builder.audioSource = unset
        builder.sampleRate = unset
        builder.channelCount = unset
        builder.audioFormat = unset
        builder.audioSource = audioSource
        builder.audioFormat = audioFormat
        builder.channelCount = channelCount
        builder.sampleRate = sampleRate
        return builder.build()
    }

    override fun getHeight(): Int {
        return (this.holder as ImageReaderHandle).getHeight()
    }

    override fun getSurface(): Surface {
        return (this.holder as ImageReaderHandle).getSurface()
    }

    override fun getWidth(): Int {
        return (this.holder as ImageReaderHandle).getWidth()
    }

    override fun addListener(listener: AuthProvider, executor: Executor?) {
        (this.holder as ImageReaderHandle).addListener(TaggedCallback(29, this, listener), executor)
    }

    override fun onResult(result: TaskResult) {
        val registry = this.holder as ListenerRegistry
        val key = this.state as ListenerKey
        synchronized(registry.lock) {
            registry.listeners.remove(key)
        }
    }

    /**
     * Errors from process go to onError and skip the response path. Errors from onError or
     * onResponse are recorded and printed, never rethrown.
     */
    override fun runInterceptor(room: ChatRoom, call: CallType) {
        val processor = this.holder as Processor
        val request = this.state as Request
        val response: Response
        try {
            response = request.process(call)
        } catch (t: Throwable) {
            ErrorLog.record(t)
            try {
                processor.onError(request, t)
            } catch (t2: Throwable) {
                ErrorLog.record(t2)
                t2.printStackTrace()
            }
            return
        }
        try {
            processor.onResponse(request, response)
        } catch (t: Throwable) {
            ErrorLog.record(t)
            t.printStackTrace()
        }
    }

    override fun skipWhitespaceForward(pos: Int): Int {
// ----
    override fun handleIoError(room: ChatRoom, e: IOException) {
        try {
            (this.holder as Processor).onError(this.state as Request, e)
        } catch (t: Throwable) {
            ErrorLog.record(t)
            t.printStackTrace()
        }
    }

// ----
    /**
     * An unknown observer is ignored. A known one is deactivated under the map lock before the
     * main-thread task runs.
     */
    override fun removeListener(observer: CheckMediaContinuation) {
        synchronized(this.state as HashMap<Any?, Any?>) {
            val wrapper = (this.state as HashMap<Any?, Any?>).remove(observer) as CallState?
            if (wrapper != null) {
                wrapper.active.set(false)
                CameraUtils.getMainExecutor().execute(BadgeState(2, this, wrapper))
            }
        }
    }

    override fun createFuture(): ConnectFuture {
        return FutureAdapter.create(ProducerTask(0, this))
    }

    override fun getQueueSize(): Int {
        return (this.holder as ImageReaderHandle).getQueueSize()
    }

    override fun getPrimaryState(): ImageFrame? {
        return createSurfaceConfig((this.holder as ImageReaderHandle).getPrimaryState())
    }

// ----
    /**
     * Registering an observer again replaces its wrapper. The old one is deactivated first, and
     * both are handed to the main executor.
     */
    override fun addSubscriber(executor: Executor?, observer: CheckMediaContinuation) {
        synchronized(this.state as HashMap<Any?, Any?>) {
            val previous = (this.state as HashMap<Any?, Any?>).get(observer) as CallState?
            if (previous != null) {
                previous.active.set(false)
            }
            val wrapper = CallState(executor, observer)
            (this.state as HashMap<Any?, Any?>).put(observer, wrapper)
            CameraUtils.getMainExecutor().execute(DispatchRunnable(0, this, previous, wrapper))
        }
    }

// ----

    /**
     * Kind 6 logs a cancellation of target 2 at debug level and any other failure as a warning.
     * Kind 15 ignores failures, and kind 16 always throws.
     */
    override fun onFailure(e: Throwable?) {
        when (kind) {
            6 -> {
                val target = (this.holder as OutputConfig).target
                if (target == 2 && e is CancellationException) {
                    MathUtils.debug("SurfaceProcessorNode")
                } else {
                    TargetNames.describe(target)
                    MathUtils.warn("SurfaceProcessorNode")
                }
                return
            }
            15 -> return
            16 -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", e)
            else -> {
                // A CanceledException cancels the future in [state] with false. Any other failure
                // completes the Completer with null.
                if (e is CanceledException) {
                    Utils.check(null, (this.state as CancellableFuture).cancel(false))
                } else {
                    Utils.check(null, (this.holder as Completer).set(null))
                }
                return
            }
        }
    }

    fun containsWorkSpec(id: MatchKind): Boolean {
        synchronized(this.state!!) {
            return (this.holder as JsonObjectBuilder).entries.containsKey(id)
        }
    }

    /** Wraps [image] with the pending tag (if any) and clears it afterwards. */
    fun createSurfaceConfig(image: ImageFrame?): TaggedImage? {
        if (image == null) {
            return null
        }
        val tags: ChatScreen
        val pending = this.state as ResultHolder?
        if (pending == null) {
            tags = ChatScreen.EMPTY
        } else {
            // Only the first entry of tagValues is attached.
            val pair = Pair(pending.tagKey, pending.tagValues.get(0))
            val empty = ChatScreen.EMPTY
            val map = ArrayMap<String, Any?>()
            map.put(pair.first as String, pair.second)
            tags = ChatScreen(map)
        }
        // The pending tag is cleared after one image, so each tag applies to a single frame.
        this.state = null
        return TaggedImage(
            image,
            Size(image.getWidth(), image.getHeight()),
            ImageInfoHolder(SessionWrapper(null, tags, image.getInfo().getTimestamp(), 1))
        )
    }

    companion object {
        /** Walks the layout tree and invalidates the nodes that need it. */
        @JvmStatic
        fun dispatchNodeInvalidations(node: StepResult) {
            // A node with pendingCount 0 is skipped along with its whole subtree.
            if (node.pendingCount > 0) {
                // Invalidations are sent only to an idle, attached, active node with no measure or
                // layout pending. The pending flag and the children are processed either way.
                if (node.layoutDelegate.layoutState == LayoutState.Idle &&
                    !node.isMeasurePending() && !node.isLayoutPending() &&
                    !node.isDeactivated && node.isAttached()
                ) {
                    var head: Node? = node.nodes.head as Node
                    if ((head!!.childKinds and 0x100) != 0) {
                        while (head != null) {
                            if ((head.kinds and 0x100) != 0) {
                                var current: Node? = head
                                var stack: MutableVector<Node>? = null
                                while (current != null) {
                                    if (current is LayoutModifierNode) {
                                        current.onInvalidate(ComposeNodeHelper.resolve(current, 256))
                                    } else if ((current.kinds and 0x100) != 0 && current is DelegatingNode) {
                                        var child: Node? = current.delegate
                                        var count = 0
                                        // The first delegate with bit 0x100 becomes current
                                        // directly. Once a second one appears, both go on the
                                        // stack, so a single match never allocates it.
                                        while (child != null) {
                                            if ((child.kinds and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector(arrayOfNulls<Node>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(child)
                                                }
                                            }
                                            child = child.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = ComposeNodeHelper.pop(stack)
                                }
                            }
                            // The walk along the chain stops at the first node whose childKinds
                            // lacks bit 0x100.
                            if ((head.childKinds and 0x100) == 0) {
                                break
                            }
                            head = head.child
                        }
                    }
                }

                node.invalidationPending = false

                val children = node.children()
                val items = children.content
                val count = children.size
                for (i in 0 until count) {
                    // Recurses into every child, using one stack frame per tree level.
                    dispatchNodeInvalidations(items[i] as StepResult)
                }
            }
        }
    }
// ----
