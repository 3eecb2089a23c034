@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.loader

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.call2.Day
import app.headers.DayHeaders
import app.sticker.shape.EmojiCategories
import image.editor.EditorComposables
import app.sticker.shape.Category
import kotlin.jvm.functions.Function4

/**
 * Item contents of lazy lists, picked by [type]: 3 a day's sticky header in the call log, 5 (else)
 * a tab chip of the editor's emoji sheet. The library callbacks the minifier merged in (a text
 * selection handle's drag, a cursor factory, a typeface resolver, a container item) are built by
 * nothing in the program and are not kept.
 */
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
            3 -> {
                val obfuscatedSetup = receiver as Day
                p1 as LazyItemScope
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    DayHeaders.header(obfuscatedSetup.label, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val state = receiver as MutableState<Any?>
                p1 as LazyItemScope
                val onSelectSlot = p2 as Int
                val composer = p3 as Composer
                var intSize = p4 as Int
                // When bits 0x30 are clear, the slot bits are filled in: 32 if d reports the slot,
                // else 16.
                if ((intSize and 0x30) == 0) {
                    intSize = intSize or if (composer.changed(onSelectSlot)) 32 else 16
                }
                if (composer.shouldExecute((intSize and 0x91) != 144, intSize and 1)) {
                    // onSelectSlot indexes the emoji categories directly; an index outside them throws.
                    val cell = EmojiCategories.categories[onSelectSlot] as Category
                    val label = cell.label
                    // A chip is selected only when its slot equals the state's value as an Int.
                    val selected = onSelectSlot == (state.value as Number).toInt()
                    val invalid = composer.changed(state) or ((intSize and 0x70) == 32)
                    var onClick = composer.rememberedValue()
                    // A new IndexAction is built and stored only when f reports the state, the
                    // slot bits read 32, or O returned o2.n_2.a; otherwise the stored one is
                    // reused.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = IndexAction(onSelectSlot, state, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    EditorComposables.PillButton(0, 12, null, label, composer, onClick as () -> Unit, selected)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
