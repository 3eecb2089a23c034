package app.loader

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import app.call2.Day
import app.components.Containers
import app.components.ContentLambda
import app.headers.DayHeaders
import app.items.ItemData
import app.options.OptionChips
import app.options.OptionItems
import kotlin.jvm.functions.Function4

class FunctionDispatcher(
    val type: Int,
    val receiver: Any
) : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * Runs the callback selected by [type] with the four arguments.
     *
     * @return The callback's result; Unit for the callbacks without one.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        return when (type) {
            0 -> {
                val selectionManager = receiver as j2.z0_2
                val isStartHandle = p1 as Boolean
                val coordinates = p2 as x3.y_2
                val offsetVan = p3 as g3.b_2
                val adjustment = p4 as j2.z_2

                // Width sits in the high 32 bits and height in the low 32, as ints: 200 by 100
                // reads 200f and 100f.
                val vanSize = coordinates.m()
                val vanWidth = (vanSize shr 32).toInt().toFloat()
                val vanHeight = (vanSize and 0xFFFFFFFFL).toInt().toFloat()

                val originalOffset = offsetVan.a
                // The offset packs two float bit patterns, x high and y low, so bits are
                // reinterpreted, not converted.
                val originalX = Float.fromBits(
                    (originalOffset shr 32).toInt()
                )
                val originalY = Float.fromBits(
                    (originalOffset and 0xFFFFFFFFL).toInt()
                )

                val newVanOffset =
                    if (originalX in 0f..vanWidth && originalY in 0f..vanHeight) {
                        // Inside the bounds: kept as it is
                        originalOffset
                    } else {
                        // Clamp to nearest edge
                        val clampedX = if (originalX < 0f) 0f else if (originalX > vanWidth) vanWidth else originalX
                        // Each axis clamps on its own: (-5, 300) in 200 by 100 becomes (0, 100).
                        val clampedY = if (originalY < 0f) 0f else if (originalY > vanHeight) vanHeight else originalY
                        (clampedX.toRawBits().toLong() shl 32) or
                                (clampedY.toRawBits().toLong() and 0xFFFFFFFFL)
                    }

                val result = selectionManager.b(coordinates, newVanOffset)

                // NaN in both halves marks an unspecified offset
                if ((result and 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L) {
                    selectionManager.o(isStartHandle)
                    selectionManager.u = null
                    selectionManager.r(result, 9205357640488583168L, false, adjustment)
                    f3.p_2.b(selectionManager.i_2)
                    selectionManager.y = false
                    selectionManager.s()
                    selectionManager.v = true
                }
                Unit
            }

            1 -> {
                val item = receiver as ItemData
                // These casts only check the argument types; a wrong type throws
                // ClassCastException.
                p1 as r1.c_2
                p2 as Int
                val composer = p3 as o2.s_2
                val changed = p4 as Int
                if (composer.R(changed and 1, (changed and 0x81) != 128)) {
                    Containers.container(w2.h_2.d(936658294, ContentLambda(1, item), composer), composer, 6)
                } else {
                    composer.U()
                }
                Unit
            }
            2 -> {
                val script = receiver as q9.e_2
                p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery
                // g receives each query before its cursor is built.
                script.g(r9.h_2(query))
                // A new cursor is returned on every call; the database argument is only
                // type-checked.
                SQLiteCursor(driver, editTable, query)
            }
            3 -> {
                val obfuscatedSetup = receiver as Day
                p1 as r1.c_2
                p2 as Int
                val composer = p3 as o2.s_2
                val changed = p4 as Int
                if (composer.R(changed and 1, (changed and 0x81) != 128)) {
                    DayHeaders.header(obfuscatedSetup.label, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            4 -> {
                val paragraph = receiver as s4.c_2
                val family = p1 as o4.i?
                val weight = p2 as o4.r_2
                val style = p3 as o4.n_2
                val synthesis = p4 as o4.o_2
                val result = (paragraph.Y as o4.j_2).b(
                    family,
                    weight,
                    style.a,
                    synthesis.a
                )
                // Any result other than o4.c0_2 is wrapped and stored in paragraph.d0, so the next
                // call starts from it.
                val typeface = if (result !is o4.c0_2) {
                    r8.j_2(result, paragraph.d0).also { paragraph.d0 = it }.X
                } else {
                    result.U
                }
                // Throws if the chosen value is not a Typeface.
                typeface as Typeface
            }
            else -> {
                val state = receiver as o2.b1_2
                p1 as r1.c_2
                val onSelectSlot = p2 as Int
                val composer = p3 as o2.s_2
                var intSize = p4 as Int
                // When bits 0x30 are clear, the slot bits are filled in: 32 if d reports the slot,
                // else 16.
                if ((intSize and 0x30) == 0) {
                    intSize = intSize or if (composer.d(onSelectSlot)) 32 else 16
                }
                if (composer.R(intSize and 1, (intSize and 0x91) != 144)) {
                    // onSelectSlot indexes OptionItems.items directly; an index outside it throws.
                    val cell = OptionItems.items[onSelectSlot]
                    val label = cell.label
                    // A chip is selected only when its slot equals the state's value as an Int.
                    val selected = onSelectSlot == (state.value as Number).toInt()
                    val invalid = composer.f(state) or ((intSize and 0x70) == 32)
                    var onClick = composer.O()
                    // A new IndexAction is built and stored only when f reports the state, the
                    // slot bits read 32, or O returned o2.n_2.a; otherwise the stored one is
                    // reused.
                    if (invalid || onClick === o2.n_2.a) {
                        onClick = IndexAction(onSelectSlot, state, 2)
                        composer.k0(onClick)
                    }
                    OptionChips.chip(0, 12, null, label, composer, onClick as () -> Unit, selected)
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
