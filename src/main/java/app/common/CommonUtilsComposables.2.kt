// Piece of CommonUtilsComposables.kt: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    /**
     * Always 20 characters drawn from the 62 letters and digits.
     */
    public fun randomAlphanumeric(): String {
        val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        val sb = StringBuilder()
        repeat(20) { sb.append(chars[CallApiClient.random.nextInt(chars.length)]) }
        return sb.toString()
    }

    public fun isValidId(id: String): Boolean = CallApiClient.idRegex.matches(id)

    @Composable
    public fun EmojiIcon(
        code: String,
        fontSizeDp: Float,
        modifier: Modifier = Modifier,
    ) {
        // Codes without a custom emoji render as plain text at 0.86 of fontSizeDp in sp. Custom
        // ones are drawn in a fontSizeDp square labelled with their description, or with the code
        // when there is none.
        if (!CustomEmoji.emojis.containsKey(code)) {
            Text(
                text = code,
                modifier = modifier,
                style = LocalTextStyle.current.copy(fontSize = (0.86f * fontSizeDp).sp),
            )
            return
        }
        val resolvedCode = CustomEmoji.descriptions[code] ?: code
        val semanticsModifier = modifier
            .size(fontSizeDp.dp)
            .semantics(mergeDescendants = false) { contentDescription = resolvedCode }
        drawContentBox(semanticsModifier) { drawEmoji(code) }
    }

    @Composable
    public fun StringLabel(code: String) {
        val resolvedCode = CustomEmoji.descriptions[code] ?: code
        val semanticsModifier = Modifier
            .fillMaxSize()
            .semantics(mergeDescendants = false) { contentDescription = resolvedCode }
        drawContentBox(semanticsModifier) { drawEmoji(code) }
    }

    @Composable
    public fun TextWithStyle(
        text: String,
        style: TextStyle,
        modifier: Modifier = Modifier,
        fontSize: TextUnit = TextUnit.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Clip,
        color: Color = Color.Unspecified,
    ) {
        // Text without any custom emoji skips building annotated text and inline content.
        if (!CustomEmoji.emojiRegex.containsMatchIn(text)) {
            Text(
                text = text,
                modifier = modifier,
                color = color,
                overflow = overflow,
                maxLines = maxLines,
                style = style,
            )
            return
        }
        val styledText = remember(text) {
            buildAnnotatedString { CustomEmoji.appendEmojiText(this, text) }
        }
        // Inline emoji follow the explicit fontSize when given, otherwise the style's size. The
        // inline content is rebuilt only when that size changes.
        val emojiSize = if (fontSize.isUnspecified) style.fontSize else fontSize
        val inlineContent = remember(emojiSize) { CustomEmoji.inlineContent(emojiSize) }
        Text(
            text = styledText,
            modifier = modifier,
            color = color,
            overflow = overflow,
            maxLines = maxLines,
            inlineContent = inlineContent,
            style = style,
        )
    }

    @Composable
    public fun ThemedContent(
        darkTheme: Boolean,
        content: @Composable () -> Unit,
    ) {
        AppTheme(darkTheme, content)
    }

// ----
