package app.dispatch3

import androidx.lifecycle.MutableLiveData
import app.call2.CursorEntry
import java.text.BreakIterator
import java.util.Arrays

/**
 * Runs one of several unrelated behaviours chosen by [kind]; [holder] and [state]
 * keep the objects each behaviour works on.
 *
 * The program only reads [holder] and [state] (camera.preview.SurfaceTask, the dispatch
 * runnables) and no file builds one. Kept: the int table (ensureCapacity, clearState), kind 5's
 * recent ids and their cursors (trackRecentId, recordTimestamp), the word-boundary walks over a
 * BreakIterator, and the default kind's live data with its observer map. Left out, because they
 * were library internals that the minifier had merged in, that nothing in the program builds, and
 * whose classes exist under no name (the libraries carry them themselves): WorkManager's
 * preference DAO (0), emoji2's text watcher (2), Room's connection opener (4), media3's extension
 * loader (8) and PAT reader (18), a multimap (11), a matrix copy (14), CameraX's camera manager
 * (17), a sparse table (23), WorkManager's start/stop tokens (25), CameraX's image reader (26) and
 * Compose's node invalidation walk (27), with the interfaces that only they implemented (image
 * reader, SQL opener, okhttp callback, audio settings supplier, typeface and listener results,
 * section reader, live-data observers, future callbacks). A caller that comes to build one adds
 * it back.
 */
public class MultiTypeDispatcher {

    public val kind: Int
    public var holder: Any? = null
    public var state: Any? = null

    /**
     * Here first goes to state and second to holder, the reverse of the four-argument constructor.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.state = first
        this.holder = second
    }

    constructor(first: Any?, flag: Boolean, second: Any?, kind: Int) {
        this.kind = kind
        this.holder = first
        this.state = second
    }

    /**
     * Kind 3 leaves both fields null. Any kind not listed gets a MutableLiveData and a HashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> return
            5 -> {
                this.holder = LinkedHashMap<Any, Any>()
                this.state = LinkedHashSet<Any>()
            }
            else -> {
                this.holder = MutableLiveData<Any?>()
                this.state = HashMap<Any, Any>()
            }
        }
    }

    private fun ignoreError(error: Throwable) {
    }

    /**
     * Grows the table in [holder] until requiredIndex is a valid index. Every new slot holds -1,
     * which marks it empty.
     */
    fun ensureCapacity(requiredIndex: Int) {
        val t = this.holder as IntArray?
        if (t == null) {
            // The first table has at least 11 slots: requiredIndex 3 gives max(3, 10) + 1 = 11,
            // and requiredIndex 40 gives 41.
            val created = IntArray(Math.max(requiredIndex, 10) + 1)
            this.holder = created
            Arrays.fill(created, -1)
            return
        }
        if (requiredIndex >= t.size) {
            var targetCapacity = t.size
            // Doubles until the size passes requiredIndex. For example, size 11 with requiredIndex
            // 30 grows 11 to 22 to 44.
            while (targetCapacity <= requiredIndex) {
                targetCapacity *= 2
            }
            val grown = IntArray(targetCapacity)
            this.holder = grown
            // Old slots keep their indexes; only the part past the old size is set to -1.
            System.arraycopy(t, 0, grown, 0, t.size)
            Arrays.fill(grown, t.size, grown.size, -1)
        }
    }

    /**
     * Keeps at most 128 ids in insertion order, so adding the 129th drops the oldest. The id's
     * cursor entry is removed too, and recordTimestamp ignores it while it stays in the set.
     */
    fun trackRecentId(id: String) {
        val recent = this.state as LinkedHashSet<String>

        // Skip blanks
        if (id.isBlank()) return

        // Adding an id that is already present keeps its original place, because LinkedHashSet
        // keeps first-insertion order.
        recent.add(id)

        // Trim
        if (recent.size > 128) {
            recent.remove(recent.first())
        }
        (this.holder as LinkedHashMap<*, *>).remove(id)
    }

    fun skipWhitespaceForward(pos: Int): Int {
        var nextPos = pos
        val c = this.holder as CharSequence
        do {
            nextPos = (this.state as BreakIterator).following(nextPos)
            // A boundary at c.length has no character to test, so it counts as not found.
            if (nextPos == -1 || nextPos == c.length) {
                return -1
            }
        } while (Character.isWhitespace(c[nextPos]))
        return nextPos
    }

    fun skipWhitespaceBackward(pos: Int): Int {
        var nextPos = pos
        do {
            nextPos = (this.state as BreakIterator).preceding(nextPos)
            if (nextPos == -1 || nextPos == 0) {
                return -1
            }
        } while (Character.isWhitespace((this.holder as CharSequence)[nextPos - 1]))
        return nextPos
    }

    /**
     * Steps back with preceding() until the character at the boundary is not whitespace. Returns
     * -1 when no boundary is left.
     */
    fun findNonWhitespaceForward(pos: Int): Int {
        var nextPos = pos
        do {
            nextPos = (this.state as BreakIterator).preceding(nextPos)
            if (nextPos == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.holder as CharSequence)[nextPos]))
        return nextPos
    }

    /**
     * Steps forward with following() until the character just before the boundary is not
     * whitespace. Returns -1 when no boundary is left.
     */
    fun findNonWhitespaceBackward(pos: Int): Int {
        var nextPos = pos
        do {
            nextPos = (this.state as BreakIterator).following(nextPos)
            if (nextPos == -1) {
                return -1
            }
        } while (Character.isWhitespace((this.holder as CharSequence)[nextPos - 1]))
        return nextPos
    }

    /**
     * Ids in the recent set are never tracked, and a cursor only moves forward.
     */
    fun recordTimestamp(timestamp: Long, id: String) {
        if (!(this.state as LinkedHashSet<String>).contains(id)) {
            val entry = (this.holder as LinkedHashMap<String, CursorEntry>).getOrPut(id) { CursorEntry() }
            if (timestamp > entry.cursor) {
                entry.cursor = timestamp

                // Drop every seen value that is not newer than the cursor.
                val iterator = (entry.seen as MutableIterable<*>).iterator()
                while (iterator.hasNext()) {
                    // Example: when the cursor moves to 100, seen values 90, 100 and 120 leave
                    // only 120.
                    if ((iterator.next() as Long) <= timestamp) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Marks every slot empty and drops [state]; the table keeps its size.
     */
    fun clearState() {
        val table = this.holder as IntArray?
        if (table != null) {
            Arrays.fill(table, -1)
        }
        this.state = null
    }
}
