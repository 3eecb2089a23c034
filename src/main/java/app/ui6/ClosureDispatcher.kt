package app.ui6

import app.network.StickerDto

/**
 * One function object shared by several call sites; [kind] selects which behaviour
 * [invoke] runs.
 */
class ClosureDispatcher(val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Any other kind falls to the last branch and returns "tile".
        return when (kind) {

            // The conversations destination's popUpTo options: the defaults, nothing set.
            14 -> Unit

            // A sticker grid item's key: the sticker's id.
            17 -> (arg as StickerDto).id

            else -> "tile"
        }
    }
}
