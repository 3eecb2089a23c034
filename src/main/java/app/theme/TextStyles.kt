package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * The text styles that screens name by their role: the type scale of [Typography] under the
 * names its callers use (also called theme.TextStyles), with the weight changes of
 * [AppTypography].
 */
object TextStyles {
    @JvmField val display: TextStyle = Typography.display
    @JvmField val headline: TextStyle = Typography.title1
    @JvmField val titleStyle: TextStyle = Typography.title2
    @JvmField val body: TextStyle = Typography.body
    @JvmField val callout: TextStyle = Typography.callout
    @JvmField val subhead: TextStyle = Typography.subhead
    @JvmField val footnote: TextStyle = Typography.footnote
    @JvmField val caption: TextStyle = Typography.caption

    /** A settings row's label. */
    @JvmField val label: TextStyle = Typography.subhead

    /** The call screen: the peer's name, the handle under it, the call's running time and state. */
    @JvmField val peerName: TextStyle = Typography.title1
    @JvmField val handle: TextStyle = Typography.subhead
    @JvmField val timer: TextStyle = Typography.subhead
    @JvmField val status: TextStyle = Typography.footnote

    /** The style in semi-bold. */
    @JvmStatic fun emphasized(style: TextStyle): TextStyle = AppTypography.emphasized(style)
    @JvmStatic fun emphasize(style: TextStyle): TextStyle = AppTypography.emphasized(style)

    /** The style in bold. */
    @JvmStatic fun bold(style: TextStyle): TextStyle = AppTypography.bold(style)
}
