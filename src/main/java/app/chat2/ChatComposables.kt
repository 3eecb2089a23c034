package app.chat2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.ui3.ChoiceLambda
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.call3.ActionLambda
import app.call3.EditKeyHandler
import app.call3.SpanOptions
import app.ui2.SwitchLambda
import app.ui2.SwitchLambda2
import app.whisper2.ComposeArgsLambda
import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.core.content.ContextCompat
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.dialog.Icons
import app.richtext.Block
import app.richtext.BulletBlock
import app.richtext.CheckBlock
import app.richtext.FlagBlock
import app.richtext.LineInfo
import app.richtext.LinkHit
import app.richtext.Node
import app.richtext.NumberBlock
import app.richtext.ParagraphBlock
import app.richtext.QuoteBlock
import app.richtext.RichFmt
import app.richtext.RichLine
import app.richtext.RichText
import app.richtext.RichValue
import app.richtext.Segment
import app.richtext.Span
import app.story.Message
import app.story.MessageType
import app.theme.HamsPalette
import app.theme.ThemeLocal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The chat screen's small composables and the helpers of its composer (rich text editing with an
 * undo history, message grouping, the rich-text palettes). The composables are called from the
 * compiled Java code with its composer and change flags: each takes them last and runs its content
 * with that composer, as app.dispatch4.TextComponent does.
 */
object ChatComposables {
    /** No parameter of a call keeps its default. */
    const val ZERO_MASK = 0

    /** The restart group keys of BlockBullet and RenderBlock. */
    private const val BLOCK_BULLET_KEY = 0x52420001
    private const val RENDER_BLOCK_KEY = 0x52420002

    /** Two messages at most this far apart (and from one sender) form one run of bubbles. */
    private const val GROUP_WINDOW_MS = 5L * 60L * 1000L

    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private fun d(mask: Int, i: Int) = mask and (1 shl i) != 0

    @Composable
    private fun palette(): HamsPalette = ThemeLocal.LocalPalette.current

    private fun color(value: Long) = Color(value.toULong())

    // ---- helpers of the message list and the composer ----

    /** The chat's gallery (media by month, files, links, voice notes) of [messages], rebuilt when they change. */
    @JvmStatic
    @Composable
    fun rememberGallery(conversationId: String?, messages: List<*>): app.chat.gallery.ChatGalleryModel =
        remember(conversationId, messages) { app.chat.gallery.GalleryBuilder.build(messages, HashSet<String>()) }

    /** The key the composer's chime state compares: the message's id. */
    @JvmStatic
    fun messageKey(message: Message): String = message.id

    /** Whether the message was sent by [selfId]. */
    @JvmStatic
    fun isFrom(message: Message?, selfId: String?): Boolean =
        message != null && selfId != null && message.senderId == selfId

    /**
     * Whether [next] continues the run of [previous]: both exist, come from one sender, neither is
     * a system or call line, and they are at most five minutes apart.
     */
    @JvmStatic
    fun isSameGroup(previous: Message?, next: Message?): Boolean {
        if (previous == null || next == null) return false
        if (previous.senderId != next.senderId) return false
        if (previous.kind == MessageType.SYSTEM || next.kind == MessageType.SYSTEM) return false
        if (previous.kind == MessageType.CALL || next.kind == MessageType.CALL) return false
        return kotlin.math.abs(next.createdAtMs - previous.createdAtMs) <= GROUP_WINDOW_MS
    }

    /** Pairs the names with the five colours (ARGB) in order: name i gets colour i. */
    @JvmStatic
    fun buildPalette(names: List<*>, c0: Long, c1: Long, c2: Long, c3: Long, c4: Long): Map<String, Color> {
        val colors = longArrayOf(c0, c1, c2, c3, c4)
        val out = LinkedHashMap<String, Color>()
        names.forEachIndexed { i, name -> if (i < colors.size) out[name as String] = Color(colors[i].toInt()) }
        return out
    }

    /**
     * Records an edit of the composer: the snapshot goes into the undo [history] (a NavHistory)
     * under [type] ("type", "op", "none" for undo/redo), the text field takes the text and the
     * selection, and [onUpdate] gets the text and its format.
     */
    @JvmStatic
    fun recordEdit(
        history: Any?,
        onUpdate: (String, RichFmt?) -> Unit,
        textState: MutableState<Any?>,
        text: String,
        fmt: RichFmt?,
        selection: Long,
        type: String,
    ) {
        if (history is NavHistory && type != "none") history.push(Snap(text, fmt, selection), type)
        textState.value = TextFieldValue(text, TextRange(start(selection), end(selection)))
        onUpdate(text, fmt)
    }

    /**
     * Applies the formatting operation [op] to the selection of the text field. A FlagBlock
     * toggles its mark (bold "b", italic "i", underline "u", strike "s", hidden "p", a colour
     * "c:name", a highlight "h:name"): cleared where the whole selection already has it, added
     * otherwise. A Block gives the selected lines its kind (applyBlock).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyOperation(
        textState: MutableState<Any?>,
        fmtState: MutableState<Any?>,
        history: Any?,
        onUpdate: (String, RichFmt?) -> Unit,
        op: Node,
    ) {
        val value = textState.value as TextFieldValue
        val text = value.text
        val from = minOf(value.selection.start, value.selection.end)
        val to = maxOf(value.selection.start, value.selection.end)
        val fmt = fmtState.value as RichFmt?
        if (op is Block) return applyBlock(textState, fmtState, history, onUpdate, op, text, fmt, from, to)
        if (op !is FlagBlock || from == to) return
        val spans = fmt?.spans ?: emptyList()
        val covered = RichText.isCovered(from, to, op.mark, fmt)
        val next: ArrayList<Any?> = if (covered) {
            RichText.clearStyleInRange(spans, from, to) { it == op.mark } as ArrayList<Any?>
        } else {
            ArrayList<Any?>(spans).apply { add(Span(op.mark, from, to)) }
        }
        val newFmt = RichText.buildStyleSpans(text.length, next)
        fmtState.value = newFmt
        recordEdit(history, onUpdate, textState, text, newFmt, packRange(from, to), "op")
    }

    /**
     * Gives the lines of [from, to) the line kind [block] (its marker at each line's start: "• ",
     * "> ", "☐ ", numbers from 1); where every line has that kind already, or for a paragraph,
     * their markers go. The spans and the selection move with the text (RichText.applyReplacements).
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyBlock(
        textState: MutableState<Any?>, fmtState: MutableState<Any?>, history: Any?, onUpdate: (String, RichFmt?) -> Unit,
        block: Block, text: String, fmt: RichFmt?, from: Int, to: Int,
    ) {
        val lines = RichText.getBlocksInRange(text, from, to) as ArrayList<LineInfo>
        val plain = block is ParagraphBlock || lines.all { it.block.javaClass == block.javaClass }
        val result = RichText.applyReplacements(RichValue(text, fmt), from, to, lines) { line ->
            line as LineInfo
            val marker = if (plain) "" else when (block) {
                is BulletBlock -> "\u2022 "
                is QuoteBlock -> "> "
                is CheckBlock -> "\u2610 "
                is NumberBlock -> RichText.formatNumber(lines.indexOf(line) + 1, block.arabic) + ". "
                else -> ""
            }
            Pair(line.contentStart - line.start, marker)
        }
        fmtState.value = result.fmt
        recordEdit(history, onUpdate, textState, result.text, result.fmt, packRange(result.selStart, result.selEnd), "op")
    }

    private fun start(range: Long) = (range shr 32).toInt()
    private fun end(range: Long) = (range and 0xFFFFFFFFL).toInt()
    private fun packRange(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    // ---- rich text ----

    /**
     * The rich-text colours of a bubble: the light vivid colours on one's own (brand) bubble and in
     * the dark theme, the vivid ones else; highlights with their dark ink; links, quote bars and
     * check boxes in the bubble's link colour.
     */
    private fun richPalette(colors: HamsPalette, mine: Boolean): RichPalette {
        val link = if (mine) colors.onBrand else colors.brand
        val text = if (mine || colors.isDark) RichPalette.accentColors else RichPalette.textColors
        return RichPalette(text, RichPalette.onMarkerColors, RichPalette.markerColors, RichPalette.defaultLink, link, link)
    }

    /**
     * A message body with its format: one RenderBlock a line (RichText.buildBlocks), its bullet,
     * number, quote bar or check box before it; a tap on a link gives its [LinkHit] (as
     * RichText.findLinks finds it) to [onLinkClick], a tap on a check box or on hidden text ticks
     * or uncovers it for the reader. defaults bit 5: no modifier.
     */
    @JvmStatic
    fun RichBody(
        text: String,
        fmt: RichFmt?,
        mine: Boolean,
        style: TextStyle?,
        onLinkClick: ((LinkHit) -> Unit)?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = run(composer) {
        val colors = palette()
        val rich = remember(colors, mine) { richPalette(colors, mine) }
        val lines = remember(text, fmt) { RichText.buildBlocks(text, fmt) }
        var opened by remember(text, fmt) { mutableStateOf(emptySet<Any?>()) }
        val textStyle = style ?: TextStyle(color = color(colors.text))
        Column(if (d(defaults, 5) || modifier == null) Modifier else modifier) {
            for (line in lines) {
                RenderBlock(line as RichLine, rich, opened, onLinkClick, { key -> opened = if (key in opened) opened - key else opened + key },
                    textStyle, currentComposerOf(), 0)
            }
        }
    }

    /** The bullet, number, check box or quote bar in front of a line of rich text. Its restart is SwitchLambda2 18. */
    @JvmStatic
    fun BlockBullet(block: Any?, palette: RichPalette, style: TextStyle, composer: Composer, changed: Int) {
        composer.startRestartGroup(BLOCK_BULLET_KEY)
        run(composer) {
            val mark = when (block) {
                is BulletBlock -> "•"
                is NumberBlock -> block.n + "."
                is CheckBlock -> if (block.checked) "☑" else "☐"
                else -> null
            }
            if (block is QuoteBlock) {
                Box(Modifier.padding(end = 6.dp).width(3.dp).size(3.dp, 18.dp).background(color(palette.accent), RoundedCornerShape(2.dp)))
            } else if (mark != null) {
                Text(mark, modifier = Modifier.padding(end = 6.dp), style = style)
            }
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(SwitchLambda2(block, palette, style, changed, 18) as (Composer, Int) -> Unit)
    }

    /**
     * One line of rich text: its block mark and its segments, in their marks' styles and colours
     * ([palette]: a colour "c:" in its text colour, a highlight "h:" on its marker with the
     * marker's ink). A tap on a link gives its [LinkHit] to [onLink]; a tap on the check box of a
     * check line gives the line's start to [onToggle], a tap on hidden text ("p") its key "p" +
     * index. [checked] holds the starts of the lines whose box the reader ticked and the keys of
     * the hidden texts the reader uncovered. Its restart is ComposeArgsLambda 1.
     */
    @JvmStatic
    fun RenderBlock(
        line: RichLine,
        palette: RichPalette,
        checked: Set<*>,
        onLink: ((LinkHit) -> Unit)?,
        onToggle: ((Any?) -> Unit)?,
        style: TextStyle,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(RENDER_BLOCK_KEY)
        run(composer) {
            val block = line.line.block
            val colors = palette()
            Row(verticalAlignment = Alignment.Top) {
                if (block is CheckBlock) {
                    val ticked = block.checked || (checked as Set<Any?>).contains(line.line.start)
                    // CanvasDrawer 0 draws the box: filled and ticked in the bubble's colour, or outlined.
                    val tick = if (palette.link == colors.onBrand) colors.brand else colors.onBrand
                    @Suppress("UNCHECKED_CAST")
                    Canvas(Modifier.padding(top = 3.dp, end = 6.dp).size(16.dp).clickable { onToggle?.invoke(line.line.start) },
                        CanvasDrawer(CheckBlock(ticked), palette.accent, tick, 0) as DrawScope.() -> Unit)
                } else if (block != null) {
                    BlockBullet(block, palette, style, currentComposerOf(), 0)
                }
                val annotated = buildAnnotatedString {
                    RichTextRenderer.appendSegments(this, line.segments, palette, SpanOptions(0),
                        SpanStyle(color = Color.Transparent, background = style.color.copy(alpha = 0.35f)), checked,
                        SpanStyle(color = color(palette.link), textDecoration = TextDecoration.Underline), true, true)
                }
                @Suppress("DEPRECATION")
                ClickableText(annotated, style = style) { offset ->
                    val hidden = annotated.getStringAnnotations("hidden", offset, offset).firstOrNull()
                    if (hidden != null) onToggle?.invoke(hidden.item)
                    else annotated.getStringAnnotations("link", offset, offset).firstOrNull()?.let { onLink?.invoke((line.segments[it.item.toInt()] as Segment).link) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(ComposeArgsLambda(line, palette, checked, onLink, onToggle, style, changed, 1) as (Composer, Int) -> Unit)
    }

    @Composable
    private fun currentComposerOf(): Composer = androidx.compose.runtime.currentComposer

    /**
     * The composer's rich text field: the text with its format, [onChange] gets each new text and
     * format, [onKey] the field value for shortcuts, [focus] moves the focus in, [onFocus] runs
     * when the field takes the focus.
     */
    @JvmStatic
    fun RichTextEditor(
        text: String,
        fmt: RichFmt?,
        onChange: (String, RichFmt?) -> Unit,
        modifier: Modifier?,
        onKey: ((Any?, Any?) -> Unit)?,
        focus: FocusRequester,
        onFocus: () -> Unit,
        state: ComposerState,
        composer: Composer,
        changed: Int,
    ) = run(composer) {
        val colors = palette()
        val valueState = remember { mutableStateOf(TextFieldValue(text)) }
        var value by valueState
        if (value.text != text) {
            value = value.copy(text = text, selection = TextRange(text.length))
            state.expanded.value = false
        }
        val fmtState = remember { mutableStateOf<Any?>(fmt) }
        fmtState.value = fmt
        // One undo history for the field's edits (SwitchLambda 18), its Ctrl keys (EditKeyHandler 1) and the format bar.
        val history = remember { NavHistory() }
        state.sendAction = SendAction(valueState, fmtState, history, onChange)
        val edit = SwitchLambda(history, onChange, valueState, fmtState, 18)
        BasicTextField(
            value = value,
            onValueChange = {
                // A selection opens the format toolbar (ToolbarVisibility2).
                state.expanded.value = !it.selection.collapsed
                if (it.text != text) state.lastEdit.value = true
                edit.invoke(it)
            },
            modifier = (modifier ?: Modifier).focusRequester(focus).onFocusChanged { if (it.isFocused) onFocus() }
                .onPreviewKeyEvent(EditKeyHandler(history, onChange, valueState, fmtState, 1) as (KeyEvent) -> Boolean).testTag("chat_input"),
            textStyle = TextStyle(color = color(colors.text)),
            maxLines = if (state.expanded.value == true) 12 else 5,
            visualTransformation = LinkifyTransformer(fmt, richPalette(colors, false), colors.brand, colors.brandSoft),
        )
    }

    /**
     * A colour option of the format bar, tagged [tag]: its icon on a swatch of [tint] and its
     * label under it. defaults bit 4: the text colour.
     */
    @JvmStatic
    @JvmName("FormatOption")
    fun FormatOption(
        tag: String,
        icon: ImageVector,
        label: String,
        enabled: Boolean,
        tint: Color?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = run(composer) {
        val colors = palette()
        val c = if (d(defaults, 4) || tint == null) color(colors.text) else tint
        Column(
            Modifier.testTag(tag).clip(RoundedCornerShape(10.dp)).clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 4.dp, vertical = 8.dp).alpha(if (enabled) 1f else 0.4f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(Modifier.size(24.dp).background(c, CircleShape), contentAlignment = Alignment.Center) {
                Icon(icon, contentDescription = null, tint = if (c.luminance() > 0.5f) color(RichPalette.defaultLink) else Color.White,
                    modifier = Modifier.size(16.dp))
            }
            Text(label, color = color(colors.muted), fontSize = androidx.compose.ui.unit.TextUnit(12f, androidx.compose.ui.unit.TextUnitType.Sp))
        }
    }

    /** A small button with an icon (or a glyph, a String) and a label; [onClick] runs it. */
    @JvmStatic
    fun FormatButton(label: String, icon: Any, tag: String?, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        run(composer) {
            val colors = palette()
            Column(
                Modifier.testTag(tag ?: label).clip(RoundedCornerShape(10.dp)).clickable(enabled = enabled, onClick = onClick).padding(8.dp)
                    .alpha(if (enabled) 1f else 0.4f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (icon is ImageVector) Icon(icon, contentDescription = label, tint = color(colors.text), modifier = Modifier.size(22.dp))
                else Box(Modifier.size(22.dp), contentAlignment = Alignment.Center) {
                    Text(icon.toString(), color = color(colors.text), fontWeight = FontWeight.Bold,
                        fontSize = androidx.compose.ui.unit.TextUnit(17f, androidx.compose.ui.unit.TextUnitType.Sp))
                }
                Text(label, color = color(colors.muted))
            }
        }

    // ---- banners and rows of the chat screen ----

    /** The notice of the chat screen (an error or a hint); it goes away after four seconds. */
    @JvmStatic
    fun NoticeBar(notice: String?, autoHide: Boolean, onNotice: (String) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        run(composer) {
            var shown by remember(notice) { mutableStateOf(notice) }
            if (autoHide && notice != null) {
                LaunchedEffect(notice) {
                    delay(4000L)
                    shown = null
                }
            }
            val text = shown ?: return@run
            val colors = palette()
            Text(
                text,
                color = color(colors.onBrand),
                modifier = (modifier ?: Modifier).fillMaxWidth().testTag("chat_notice")
                    .background(color(colors.text).copy(alpha = 0.85f), RoundedCornerShape(12.dp))
                    .clickable { shown = null }.padding(horizontal = 14.dp, vertical = 10.dp),
            )
        }

    /**
     * The mute of the chat [conversationId] (a group's when [isGroup]), as its info sheet shows it:
     * unmuted, a tap opens the mute sheet, whose durations each mute it on the server (the first
     * commit's DismissAction kind 0 over ActionContinuation's MuteRepository.muteUser); muted, a
     * tap unmutes it. A refusal's text goes to [onNotice].
     */
    @JvmStatic
    fun MuteRow(conversationId: String?, isGroup: Boolean, onNotice: (String) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        run(composer) {
            val id = conversationId ?: return@run
            val repository = app.chat.rememberMuteRepository()
            val mutes = app.chat.rememberMutes()
            val scope = androidx.compose.runtime.rememberCoroutineScope()
            val sheetOpen = remember { mutableStateOf(false) }
            val busy = remember { mutableStateOf(false) }
            val muted = mutes[id]?.isActive(System.currentTimeMillis()) == true
            app.auth.ui.AppButton(
                if (muted) "إلغاء كتم الإشعارات" else "كتم الإشعارات",
                {
                    if (!muted) sheetOpen.value = true
                    else {
                        busy.value = true
                        scope.launch {
                            repository.unmuteUser(id)?.let(onNotice)
                            busy.value = false
                        }
                    }
                },
                (modifier ?: Modifier).fillMaxWidth().testTag("chat_mute_row_$id"),
                app.dialog.ButtonVariant.Secondary,
                loading = busy.value,
                icon = if (muted) Icons.BELL else Icons.MUTE,
            )
            if (sheetOpen.value) {
                val items = app.chat.MuteOption.entries.map { option ->
                    val label = when (option) {
                        app.chat.MuteOption.HOUR -> "لساعة"
                        app.chat.MuteOption.EIGHT_HOURS -> "لثماني ساعات"
                        app.chat.MuteOption.DAY -> "ليوم"
                        app.chat.MuteOption.WEEK -> "لأسبوع"
                        app.chat.MuteOption.ALWAYS -> "دائماً"
                    }
                    app.dialog.SheetItem(24, "mute_" + option.id, label, null, DismissAction(scope, sheetOpen, busy, repository, id, isGroup, option, onNotice), true)
                }
                app.dialog.DialogsKt.ListDialog(items, { sheetOpen.value = false }, "كتم الإشعارات", null, null, currentComposerOf(), 0, 24)
            }
        }

    /** The banner of a one-way chat (an official account): replies are closed. */
    @JvmStatic
    fun OneWayBanner(changed: Int, composer: Composer) = run(composer) {
        val colors = palette()
        Text(
            "هذه المحادثة للإعلانات فقط",
            color = color(colors.muted),
            modifier = Modifier.fillMaxWidth().testTag("chat_one_way").background(color(colors.surface2)).padding(14.dp),
        )
    }

    /** The tag of an official account ("رسالة رسمية", ActionLambda 14), beside the sender's name when [showSender]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun OfficialTag(showSender: Boolean, modifier: Modifier?, composer: Composer, changed: Int) = run(composer) {
        val colors = palette()
        Text(
            "رسمي",
            color = color(colors.onBrand),
            modifier = (modifier ?: Modifier).semantics(properties = ActionLambda(14) as SemanticsPropertyReceiver.() -> Unit)
                .padding(start = if (showSender) 6.dp else 0.dp)
                .background(color(colors.brand), RoundedCornerShape(6.dp)).padding(horizontal = 6.dp, vertical = 1.dp),
        )
    }

    /** The preview of the messages to forward: the first lines of [messages] under [title]. */
    @JvmStatic
    fun MessagePreview(messages: List<*>, title: String?, active: Boolean, composer: Composer, changed: Int) = run(composer) {
        val colors = palette()
        Column(
            Modifier.fillMaxWidth().testTag("message_preview").background(color(colors.surface2), RoundedCornerShape(12.dp)).padding(10.dp)
                .alpha(if (active) 1f else 0.6f),
        ) {
            if (!title.isNullOrEmpty()) Text(title, color = color(colors.text), fontWeight = FontWeight.Bold)
            for (m in messages.take(3)) {
                val body = (m as? Message)?.body ?: m?.toString() ?: ""
                Text(body, color = color(colors.muted), maxLines = 1)
            }
            if (messages.size > 3) Text("+" + (messages.size - 3), color = color(colors.muted))
        }
    }

    /**
     * The button that jumps to the newest message, with the count of unseen ones: it fades in and
     * out with [visible]; JumpToLatestOverlay draws it.
     */
    @JvmStatic
    fun JumpToLatestButton(visible: Boolean, unseen: Int, onJump: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        run(composer) {
            androidx.compose.animation.AnimatedVisibility(
                visible,
                modifier ?: Modifier,
                androidx.compose.animation.fadeIn(),
                androidx.compose.animation.fadeOut(),
                content = app.media5.ComposeCalls.composable<@Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit>(
                    androidx.compose.runtime.internal.rememberComposableLambda(-1701037205, true, JumpToLatestOverlay(unseen, onJump)),
                ),
            )
        }

    /** JumpSurface: the jump button's clickable surface with the down chevron. */
    @JvmStatic
    fun JumpFace(
        onClick: () -> Unit, modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, surface: Long, content: Long,
        border: androidx.compose.foundation.BorderStroke, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        composer: Composer, changed: Int,
    ) = run(composer) {
        androidx.compose.material3.Surface(
            onClick, modifier, shape = shape, color = color(surface), contentColor = color(content), border = border,
            interactionSource = interactionSource,
        ) {
            Box(contentAlignment = Alignment.Center) { Icon(Icons.CHEV_DOWN, contentDescription = null) }
        }
    }

    /** UnreadBadgeText: the unseen count, centred in the jump button's badge. */
    @JvmStatic
    fun UnseenCount(count: Int, composer: Composer, changed: Int) = run(composer) {
        Box(contentAlignment = Alignment.Center) {
            Text(if (count > 99) "99+" else count.toString(), fontSize = androidx.compose.ui.unit.TextUnit(11f, androidx.compose.ui.unit.TextUnitType.Sp))
        }
    }

    /** The row above the oldest message that loads older ones; a spinner while [loading]. */
    @JvmStatic
    fun LoadOlderButton(loading: Boolean, onLoad: () -> Unit, composer: Composer, changed: Int) = run(composer) {
        val colors = palette()
        Box(Modifier.fillMaxWidth().testTag("chat_load_older").padding(8.dp), contentAlignment = Alignment.Center) {
            if (loading) {
                CircularProgressIndicator(Modifier.size(22.dp), color = color(colors.brand), strokeWidth = 2.dp)
            } else {
                Text(
                    "تحميل الرسائل الأقدم",
                    color = color(colors.brand),
                    modifier = Modifier.clip(RoundedCornerShape(10.dp)).clickable(onClick = onLoad).padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
    }

    /**
     * The composer's format bar ("تنسيق النص", ActionLambda 13) while text is selected, on one of
     * its pages (FetchContinuation): MAIN toggles the marks bold, italic, underline and strike on
     * the selection (FormatToggleAction 0, 2-4) and opens the others (StateResetAction 15-17);
     * COLOR and HIGHLIGHT give the selection one of the text colours or highlights of RichText,
     * under their titles, and go back to MAIN; MORE hides the selection ("p", FormatToggleAction 1),
     * gives its lines a kind (ModeSetter: bullet, numbered, quote, check) or makes them plain
     * (FormatToggleAction's paragraph). A page's back button is StateResetAction 18 or 19.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ToolbarVisibility2(state: Any?, modifier: Modifier?, composer: Composer, changed: Int) = run(composer) {
        if (state is ComposerState && state.expanded.value == true) {
            val mode = remember { mutableStateOf<Any?>(FetchContinuation.MAIN) }
            FlowRow(
                (modifier ?: Modifier).fillMaxWidth().testTag("format_toolbar").semantics(properties = ActionLambda(13) as SemanticsPropertyReceiver.() -> Unit),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalArrangement = Arrangement.Center,
            ) {
                val page = mode.value
                if (page == FetchContinuation.MAIN) {
                    FormatButton("عريض", Icons.FMT_BOLD, "format_bold", true, FormatToggleAction(state, 0) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("مائل", Icons.FMT_ITALIC, "format_italic", true, FormatToggleAction(state, 2) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("تسطير", Icons.FMT_UNDERLINE, "format_underline", true, FormatToggleAction(state, 3) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("شطب", Icons.FMT_STRIKE, "format_strike", true, FormatToggleAction(state, 4) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("لون", Icons.FMT_COLOR, "format_color", true, StateResetAction(mode, 15) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("تظليل", Icons.FMT_HIGHLIGHT, "format_highlight", true, StateResetAction(mode, 16) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("المزيد", Icons.FMT_MORE, "format_more", true, StateResetAction(mode, 17) as () -> Unit, currentComposerOf(), 0)
                } else if (page == FetchContinuation.MORE) {
                    FormatButton("رجوع", Icons.CHEV, "format_back", true, StateResetAction(mode, 19) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("نص مخفي", Icons.FMT_SPOILER, "format_hidden", true, FormatToggleAction(state, 1) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("نقاط", "•", "format_bullet", true, ModeSetter(state, mode, 0) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("ترقيم", "1.", "format_numbered", true, ModeSetter(state, mode, 2) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("اقتباس", Icons.FMT_QUOTE, "format_quote", true, ModeSetter(state, mode, 1) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("مهام", Icons.FMT_CHECKLIST, "format_check", true, ModeSetter(state, mode, 3) as () -> Unit, currentComposerOf(), 0)
                    FormatButton("سطر عادي", Icons.FMT_CLEAR, "format_plain", true, FormatToggleAction(state, 5) as () -> Unit, currentComposerOf(), 0)
                } else {
                    val highlight = page == FetchContinuation.HIGHLIGHT
                    FormatButton("رجوع", Icons.CHEV, "format_back", true, StateResetAction(mode, 18) as () -> Unit, currentComposerOf(), 0)
                    val names = if (highlight) RichText.softColorNames else RichText.vividColorNames
                    val titles = (if (highlight) RichText.softColorTitles else RichText.vividColorTitles) as Map<*, *>
                    val tints = if (highlight) RichPalette.markerColors else RichPalette.textColors
                    for (name in names) {
                        val mark = (if (highlight) "h:" else "c:") + name
                        FormatOption("format_$mark", if (highlight) Icons.FMT_HIGHLIGHT else Icons.FMT_COLOR, titles[name] as String, true, tints[name] as Color,
                            { state.sendAction.invoke(FlagBlock(mark)); mode.value = FetchContinuation.MAIN }, currentComposerOf(), 0, 0)
                    }
                }
            }
        }
    }

    /** The composer's bar above the field while a file uploads: the share sent so far. */
    @JvmStatic
    fun composerBar(state: ComposerState, composer: Composer, changed: Int) = run(composer) {
        val colors = palette()
        val sent = (state.uploading.value as? Long) ?: 0L
        if (sent > 0L) {
            Text("جارٍ الرفع…", color = color(colors.muted), modifier = Modifier.fillMaxWidth().testTag("composer_upload").padding(8.dp))
        }
    }

    /**
     * The field of the composer (RichTextEditor) with its trailing content: the text and format,
     * [onCopy] gets each new text and format, [trailing] after the field, [onAction] runs when the field takes the focus.
     */
    @JvmStatic
    fun IconKit(
        text: String,
        fmt: RichFmt?,
        onCopy: Any?,
        modifier: Modifier?,
        trailing: Any?,
        focus: Any?,
        onAction: Any?,
        state: Any?,
        composer: Composer,
        changed: Int,
    ) = run(composer) {
        val colors = palette()
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f).padding(horizontal = 12.dp, vertical = 10.dp)) {
                if (text.isEmpty()) Text("اكتب رسالة", color = color(colors.muted))
                @Suppress("UNCHECKED_CAST")
                RichTextEditor(text, fmt, onCopy as (String, RichFmt?) -> Unit, Modifier.fillMaxWidth(), null, focus as FocusRequester,
                    onAction as () -> Unit, state as ComposerState, currentComposerOf(), 0)
            }
            @Suppress("UNCHECKED_CAST")
            (trailing as? Function2<Composer, Int, Unit>)?.invoke(currentComposerOf(), 0)
        }
    }

    // ---- voice notes ----

    private fun clock(ms: Long): String {
        val s = ms / 1000
        return "%d:%02d".format(s / 60, s % 60)
    }

    /** The recording panel: the elapsed time and the level bars of the take. */
    @JvmStatic
    fun RecordPanel(recorderArg: Any, composer: Composer, changed: Int) = run(composer) {
        val recorder = recorderArg as VoiceNoteRecorder
        val colors = palette()
        Row(Modifier.fillMaxWidth().testTag("voice_panel").padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            RecordingPulse(0, currentComposerOf(), recorder.phase() == VoiceRecorderState.RECORDING)
            Spacer(Modifier.width(8.dp))
            Text(clock(recorder.elapsedMs.longValue), color = color(colors.text))
            Spacer(Modifier.width(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
                for (level in recorder.samples) {
                    Box(Modifier.size(3.dp, (4f + 20f * level.coerceIn(0f, 1f)).dp).background(color(colors.brand), RoundedCornerShape(1.dp)))
                }
            }
        }
    }

    /** The hint under the microphone while a hold-to-talk recording runs. */
    @JvmStatic
    fun RecordingHint(recorderArg: Any, composer: Composer, changed: Int) = run(composer) {
        val recorder = recorderArg as VoiceNoteRecorder
        if (recorder.phase() != VoiceRecorderState.RECORDING) return@run
        Text(
            if (!recorder.isHold()) "اسحب للإلغاء" else "اضغط للإيقاف",
            color = color(palette().muted),
            modifier = Modifier.testTag("voice_hint").padding(8.dp),
        )
    }

    /** A red dot that pulses while [active]. */
    @JvmStatic
    fun RecordingPulse(changed: Int, composer: Composer, active: Boolean) = run(composer) {
        val alpha = if (active) {
            val transition = rememberInfiniteTransition(label = "pulse")
            transition.animateFloat(1f, 0.3f, infiniteRepeatable(tween(700), RepeatMode.Reverse), label = "pulse").value
        } else 1f
        Box(Modifier.size(10.dp).alpha(alpha).background(color(palette().danger), CircleShape))
    }

    /** The timer row of a recording or a take under review, laid over the composer's bar by [modifier]. */
    @JvmStatic
    fun RecordingTimeRow7(recorderArg: Any, modifier: Modifier?, composer: Composer, changed: Int) = run(composer) {
        val recorder = recorderArg as VoiceNoteRecorder
        val colors = palette()
        Row(
            (modifier ?: Modifier).fillMaxWidth().testTag("voice_time").background(color(colors.surface)).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RecordingPulse(0, currentComposerOf(), recorder.phase() == VoiceRecorderState.RECORDING && !recorder.isPaused())
            Spacer(Modifier.width(8.dp))
            // A take under review shows its own length; its buttons drop or send the draft.
            val review = recorder.phase() == VoiceRecorderState.REVIEW
            Text(clock(if (review) recorder.result.value?.durationMs ?: 0L else recorder.elapsedMs.longValue), color = color(colors.text))
            if (review) {
                Spacer(Modifier.weight(1f))
                Text("حذف", color = color(colors.danger), modifier = Modifier.testTag("voice_cancel").clickable { RecorderControlAction(recorder, 1).invoke() }.padding(8.dp))
                Text("إرسال", color = color(colors.brand), modifier = Modifier.testTag("voice_send").clickable { RecorderControlAction(recorder, 2).invoke() }.padding(8.dp))
            }
        }
    }

    /** The button above the microphone that stops a locked recording for review. */
    @JvmStatic
    fun JumpToBottomFab4(recorderArg: Any, modifier: Modifier?, composer: Composer, changed: Int) = run(composer) {
        val recorder = recorderArg as VoiceNoteRecorder
        if (recorder.phase() != VoiceRecorderState.RECORDING || recorder.hold.value) return@run
        val colors = palette()
        Box(
            (modifier ?: Modifier).testTag("voice_stop").size(40.dp).clip(CircleShape).background(color(colors.surface))
                .clickable { recorder.stop(VoiceStopAction.REVIEW) },
            contentAlignment = Alignment.Center,
        ) {
            Box(Modifier.size(12.dp).background(color(colors.danger), RoundedCornerShape(2.dp)))
        }
    }

    /**
     * The composer's microphone: plain while nothing records (or it waits for RECORD_AUDIO), active
     * while a take runs; one node, so a press outlives the switch. Pressed and held it records
     * (PointerTapHandler): released it sends, slid sideways it throws the take away, slid up it
     * locks, and the next press sends a locked take. Its click (the accessibility action) starts a
     * take, asking for RECORD_AUDIO first where needed (granted starts it, refused disarms), and
     * sends a running one.
     */
    @JvmStatic
    fun MicrophoneButton2(recorderArg: Any, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int) =
        MicButton(recorderArg, enabled, modifier, composer, changed)

    /** The microphone's button (MicrophoneButton2 draws it). */
    @JvmStatic
    fun MicButton(recorderArg: Any, enabled: Boolean, modifier: Modifier?, composer: Composer, changed: Int) = run(composer) {
        val recorder = recorderArg as VoiceNoteRecorder
        val colors = palette()
        val context = LocalContext.current
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) recorder.start(false) else recorder.reset()
        }
        val running = recorder.isBusy() && recorder.phase() != VoiceRecorderState.ARMING
        val gesture = PointerTapHandler(enabled, recorder, context, permission, LocalDensity.current)
        Box(
            (modifier ?: Modifier).testTag(if (running) "voice_mic_active" else "voice_mic").size(if (running) 48.dp else 44.dp).clip(CircleShape)
                .background(if (running) color(colors.brand) else Color.Transparent).alpha(if (enabled) 1f else 0.4f)
                .clickable(enabled = enabled) {
                    if (recorder.isRecordingOrArming) recorder.stop(VoiceStopAction.SEND)
                    else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) recorder.start(false)
                    else { recorder.state.value = VoiceRecorderState.ARMING; permission.launch(Manifest.permission.RECORD_AUDIO) }
                }
                .pointerInput(enabled, recorder, gesture)
                .semantics(properties = ChoiceLambda(recorder, running, 7) as SemanticsPropertyReceiver.() -> Unit),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.MIC, contentDescription = null, tint = color(if (running) colors.onBrand else colors.text))
        }
    }
}
