/*
 * Each call builds a new LayoutNodeBuilder from the stored arguments and returns its layoutNode.
 * view must implement Compose's Owner, or the cast throws ClassCastException.
 */
package app.ui7

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner

class LayoutNodeFactory(
    private val context: Context,
    private val content: (Any?) -> Any?,
    private val viewModel: o2.q_2,
    private val owner: x2.e_2,
    private val layoutId: Int,
    private val view: View,
) : () -> Any {
    override fun invoke(): Any =
        LayoutNodeBuilder(context, content, viewModel, owner, layoutId, view as Owner).layoutNode
}
