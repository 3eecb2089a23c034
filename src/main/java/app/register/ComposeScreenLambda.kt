/*
 * Turns one Function3 class into many Compose UI pieces and report actions, chosen by kind, with
 * arg0 and arg1 holding the values captured at construction. Most UI kinds read the Composer from
 * param2 and changed flags from param3, run their body only when shouldExecute allows it, and
 * otherwise call skipToGroupEnd. Several emit a layout node by hand: start a reusable node, create
 * or reuse it, set the measure policy, locals, key hash and modifier, emit children, then endNode.
 * Callbacks live in remembered slots and are rebuilt when their inputs change or the slot is
 * empty. Kinds 11 and 17 take a reason, a note and a done callback and may launch a coroutine in
 * viewModelScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.register

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import app.media5.ComposerUtils.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableBlocks
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import components.Components
import androidx.lifecycle.viewModelScope
import app.dialog.ButtonVariant
import app.dispatch.Bits
import app.dispatch4.Material
import app.dispatch4.TextComponent
import app.dispatch4.TextStyles
import app.layout.BoxAlignments
import app.layout.Modifiers
import app.media5.ComposerUtils
import app.theme.HamsPalette
import app.theme.Spacing
import components.errorItem
import app.chat.sync.ConversationListUiState
import app.chat.sync.ConversationListViewModel
import app.requests.LayoutHelpers
import app.chat2.MediaItem
import app.contacts2.ContactsViewModel
import app.contacts2.InviteAction
import app.dialog.Icons
import app.profile.ChatScreenKt
import app.dialog.DialogsKt
import app.privacy.PickerState
import app.privacy.PrivacyViewModel
import app.profile.ProfileSectionContent
import app.profile.UserProfile
import app.util.AppUtils
import app.search.SearchComposablesKt
import app.search.SearchTab
import app.search.SearchUiState
import app.story.Conversation
import app.settings.ReportUiAction
import app.settings.SettingsUi
import app.ui2.WhisperFunctionRef
import app.whisper2.ActionDispatcher
import androidx.compose.foundation.layout.ColumnScopeInstance
import app.theme.ThemeLocal
import app.theme.Typography
import graphics.Units
import kotlinx.coroutines.flow.StateFlow
import app.chat.ReportReason
import app.chat2.ChatViewModel
import app.chat2.GroupReport
import app.chat2.MessageReport
import app.chat2.ReportTarget
import app.ui2.MessageJobContinuation
import app.settings.LambdaDispatcher
import app.whisper.Whisper
import app.whisper2.MediaPickerViewModel
import app.whisper2.WhisperComposables
import app.whisper2.WhispersUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda whose behavior is selected by its `kind`.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ComposeScreenLambda(val kind: Int, val arg0: Any?, val arg1: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the captured values in another order and forwards them to the primary constructor as
     * (kind, arg0, arg1). For example, (x, true, y, 27) yields kind 27, arg0 y and arg1 x. The
     * Boolean is ignored.
     */
    constructor(arg1: Any?, unused: Boolean, arg0: Any?, kind: Int) : this(kind, arg0, arg1)

    // Round check mark shown on a selected conversation.
    private fun conversationCheckMark(param1: Any?, param2: Any?, param3: Any?): Any? {
        // arg0 must be the palette and arg1 the conversation. param1 and param3 are not read by
        // this kind.
        val colors = arg0 as HamsPalette
        val conversation = arg1 as Conversation
        val composer = param2 as Composer
        val companion = Modifier.Companion
        // The circle is 20 units, clipped before the brand background so the fill is round, then
        // given a 2-unit surface border on the same circle. With the 12-unit icon below and
        // centered alignment, a ring of (20 - 12) / 2 = 4 units of brand color shows on each side.
        val sized = Modifiers.size(companion, 20f)
        val circle = Modifiers.CIRCLE
        val bordered = Modifiers.border(Modifiers.background(sized.clip(circle), colors.brand, RectangleShape), 2f, colors.surface, circle)
        // The tag combines the fixed prefix with conversation.id, so each conversation gets its own
        // tag.
        val tagged = bordered.testTag("conv_check_" + conversation.id)
        // Center alignment places the icon in the middle. The false argument means the box does
        // not pass its minimum constraints on to the child.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        // The key hash, the current locals and the materialized modifier are read before the node
        // is started, so they describe this call site rather than the node's children.
        val compoundKey = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        // materialize resolves any composed modifier parts in the chain against this composer
        // before the result is stored on the node.
        val materialized = composer.materialize(tagged)
        val nodeFactory = ComposeUiNode.Constructor
        // Starts a node that can be reused. A new LayoutNode is created through the constructor
        // factory only while the composer is inserting; otherwise useNode moves on to the node
        // made by an earlier composition.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
        ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insert, or when the value remembered in the slot differs from
        // the current hash. This keeps a reused node's hash matching its current position.
        if (composer.inserting || composer.rememberedValue() != compoundKey) {
            Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
        }
        ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
        val icon = Icons.CHECK
        val tint = colors.onBrand
        // The icon is emitted between the node start and endNode, which makes it the only child of
        // the round box.
        Material.Icon(icon, null, Modifiers.size(companion, 12f), tint, composer, 438, 0)
        // endNode closes the node opened by startReusableNode. This method has a single path, so
        // the two calls always pair.
        composer.endNode()
        return Unit
    }

    // Report a whisper or a message with the chosen reason and note.
    private fun submitReport(param1: Any?, param2: Any?, param3: Any?): Any? {
        // arg0 names what is reported and arg1 the chat view model. The three call parameters
        // carry the reason, the free-text note and the callback handed to the job.
        val target = arg0 as ReportTarget
        val viewModel = arg1 as ChatViewModel
        val reason = param1 as ReportReason
        val note = param2 as String
        val done = param3 as (Any?) -> Unit
        // For GroupReport the report is launched only when the view model has a conversation id and
        // viewModel.isGroup is true. In every other case nothing is launched and done is never invoked.
        if (target == GroupReport) {
            val conversationId = viewModel.conversationId
            if (conversationId != null && viewModel.isGroup) {
                viewModel.viewModelScope.launch(
                    block = MessageJobContinuation(viewModel, conversationId, reason, note, done, null, 23) as suspend CoroutineScope.() -> Unit,
                )
            }
        } else {
            // The safe cast leaves item null for a target that is not a MessageReport, or for one
            // whose message is null.
            val item = (target as? MessageReport)?.message
            val messageId: String?
            if (item != null) {
                // legacyId is the id sent with the report. For example, a MessageReport whose item
                // carries the id m1 reports m1 and sends no query.
                messageId = item.legacyId
                // An item without an id is not reported. viewModel.showNotSentError() runs instead and the
                // report coroutine is never started.
                if (messageId == null) {
                    viewModel.showNotSentError()
                    return Unit
                }
            } else {
                messageId = null
            }
            // Without a concrete item the current query is sent along, if there is one.
            val query: String? = if (item == null) {
                // peerId is read from the current chat state. An empty string becomes null through
                // takeIf, in which case the job gets neither an id nor a query.
                viewModel.chatState.value.peerId.takeIf { it.isNotEmpty() }
            } else {
                null
            }
            // The job runs in viewModelScope, so it is cancelled together with the view model.
            // done is only forwarded here; calling it is left to the job.
            viewModel.viewModelScope.launch(
                block = MessageJobContinuation(viewModel, messageId, query, reason, note, item, done, null, 6) as suspend CoroutineScope.() -> Unit,
            )
        }
        return Unit
    }

    // Full-width centered caption list item.
    private fun fullWidthCaption(param1: Any?, param2: Any?, param3: Any?): Any? {
        // The order is reversed compared with the check mark: arg0 is the caption text and arg1
        // the palette.
        val colors = arg1 as HamsPalette
        val caption = arg0 as String
        val composer = param2 as Composer
        val changed = param3 as Int
        // shouldExecute decides from the changed flags whether this content has to run. When it
        // returns false, skipToGroupEnd leaves the previously emitted text in place.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val style = Typography.footnote
            val color = colors.danger
            // The caption fills the full width and uses the palette's danger color with the
            // footnote style.
            TextComponent.Text(caption, Modifier.Companion.fillMaxWidth(1.0f), color, 0L, null, 0L, 3, 0L, 0, false, 0, 0, style, composer, 48, 0, 130040)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Box aligned by the given alignment that hosts the given content.
    private fun animatedBox(param1: Any?, param2: Any?, param3: Any?): Any? {
        val alignment = arg0 as Alignment
        // content is a composable lambda that receives the box scope, so its children can use
        // box-only modifiers.
        val content = arg1 as ComposableLambda
        val composer = param2 as Composer
        // The alignment captured in arg0 decides where children sit. The box itself gets a bare
        // Modifier, so its size comes from what content emits.
        val measurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
        val compoundKey = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(Modifier.Companion)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
        ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compoundKey) {
            Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
        }
        ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
        // Children are emitted between the node start and endNode, so every element that content
        // produces lands inside this box.
        content(BoxScopeInstance, composer, 6)
        composer.endNode()
        return Unit
    }

    // Error item of the contacts list with a retry that reloads.
    private fun contactsErrorItem(param1: Any?, param2: Any?, param3: Any?): Any? {
        val message = arg0 as String
        val viewModel = arg1 as ContactsViewModel
        val composer = param2 as Composer
        val changed = param3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The retry callback is cached in a remembered slot. It is rebuilt only when a
            // different view model instance arrives or the slot still holds Composer.Empty, so
            // errorItem receives the same callback across recompositions.
            val changedViewModel = composer.changedInstance(viewModel)
            var retry = composer.rememberedValue()
            if (changedViewModel || retry == Composer.Empty) {
                // ActionDispatcher is given the view model, its class and the name load. The
                // resulting object is used as the no-argument retry action.
                val load = ActionDispatcher(0, viewModel, ContactsViewModel::class.java, "load", "load()V", 0, 0, 23)
                composer.updateRememberedValue(load)
                retry = load
            }
            // The message from arg0 is shown by errorItem together with the retry, under the
            // contacts_error test tag.
            errorItem(
                384, Modifier.Companion.testTag("contacts_error"), message, composer,
                retry as () -> Unit,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Top bar action that invites a friend.
    private fun inviteAction(param1: Any?, param2: Any?, param3: Any?): Any? {
        // arg0 is a State and arg1 a Context. Both are handed to InviteAction rather than read
        // here.
        val state = arg0 as State<Any?>
        val context = arg1 as Context
        val composer = param2 as Composer
        val changed = param3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val icon = Icons.SHARE
            // or is used instead of || so that both changed checks run every time. Each check
            // consumes a slot in the composer, and skipping the second one would shift the slots
            // read afterwards.
            val invalid = composer.changed(state) or composer.changedInstance(context)
            var onInvite = composer.rememberedValue()
            // A new callback is built and stored only when an input changed or the slot holds the
            // sentinel Composer.Empty. Otherwise the stored instance is passed on, so the callee sees
            // the same lambda.
            if (invalid || onInvite == Composer.Empty) {
                onInvite = InviteAction(context, state)
                composer.updateRememberedValue(onInvite)
            }
            // The icon button receives the share icon, a fixed label string, the cached callback
            // and the contacts_invite test tag.
            ChatScreenKt.IconButton(
                icon, "\u062f\u0639\u0648\u0629 \u0635\u062f\u064a\u0642 \u0625\u0644\u0649 \u0647\u0645\u0633",
                onInvite as () -> Unit, Modifier.Companion.testTag("contacts_invite"), composer, 3126,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Error item of the list with a retry that refreshes.
    private fun listErrorItem(param1: Any?, param2: Any?, param3: Any?): Any? {
        val message = arg0 as String
        // Same shape as the contacts error item, but bound to the conversation list view model and
        // tagged list_error.
        val viewModel = arg1 as ConversationListViewModel
        val composer = param2 as Composer
        val changed = param3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val changedViewModel = composer.changedInstance(viewModel)
            var retry = composer.rememberedValue()
            if (changedViewModel || retry == Composer.Empty) {
                // The retry is built from the view model's refresh and rebuilt only when the view
                // model instance changes.
                val refresh = ActionDispatcher(0, viewModel, ConversationListViewModel::class.java, "refresh", "refresh()V", 0, 0, 28)
                composer.updateRememberedValue(refresh)
                retry = refresh
            }
            errorItem(
                384, Modifier.Companion.testTag("list_error"), message, composer,
                retry as () -> Unit,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Item showing the number of pending entries.
    private fun requestsCountItem(param1: Any?, param2: Any?, param3: Any?): Any? {
        // arg0 holds the conversation list ui state and arg1 the flag that the card's callback
        // sets.
        val uiState = arg0 as MutableState<Any?>
        val openState = arg1 as MutableState<Any?>
        val composer = param2 as Composer
        val changed = param3 as Int
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Reading uiState.value during composition subscribes this scope to that state, so a
            // new requests list recomposes the card. For example, three pending requests show the
            // count 3.
            val count = (uiState.value as ConversationListUiState).requests.size
            var onOpen = composer.rememberedValue()
            // The open callback is remembered with no key. It keeps the openState captured on
            // first composition and sets it to true when invoked.
            if (onOpen == Composer.Empty) {
                onOpen = { openState.value = true }
                composer.updateRememberedValue(onOpen)
            }
            LayoutHelpers.MessageRequestsCard(count, onOpen as () -> Unit, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * kind selects the behavior. 17 (the chat's report sent), 19, 20, 23, 24, 25, 26 and 27 (a
     * conversation's check mark) are delegated to the private methods, and any other value not
     * matched above, including negative ones, falls through to the back row. The casts throw if
     * arg0, arg1 or the parameters do not match the kind. Kind 10 is the whisper viewer's reply row,
     * 11 the send of a whisper's report sheet (screens.MediaSheetContent builds them). Kinds 1, 9,
     * 12 to 15, 18, 21 and 22 (a feedback and a comment field's decoration, a drag loop, the reaction
     * picker overlay, a notice banner, a pager's snap target...) were built by screen code that is
     * not in the tree and named classes that exist nowhere; nothing in the program builds them, so
     * they are not kept.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        // The inline branches handle kinds 0, 2 to 8, 10, 11 and 16. Each one casts its captured
        // values and the parameters it reads before doing any work.
        when (kind) {
            // Backdrop content: reset flow or plain screen for the last path segment.
            0 -> {
                // arg0 is a path such as reset/abc, and arg1 is the close callback that both
                // screens receive.
                val path = arg0 as String
                val onClose = arg1 as () -> Unit
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The backdrop box fills the available space and places its child at the top
                    // start.
                    val fill: Modifier = Modifier.Companion.fillMaxSize(1.0F)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKey = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(fill)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
                    // substringAfter takes the text after the first slash, or the whole path when
                    // there is no slash. For example, reset/abc gives abc, a/b/c gives b/c, and
                    // welcome stays welcome.
                    val lastSegment = path.substringAfter('/', path)
                    // The prefix is checked on the full path. Only paths starting with reset/ open
                    // the reset flow; any other path, with or without a slash, opens
                    // verifyEmailScreen with its segment.
                    if (path.startsWith("reset/")) {
                        // The two branches use different replace-group keys. Switching between
                        // them discards the other branch's slots instead of reusing them.
                        composer.startReplaceGroup(-1838345348)
                        // onResult ignores its argument and just calls onClose. It is rebuilt
                        // whenever onClose changes, so it does not hold on to an earlier close
                        // callback.
                        val changedCallback = composer.changed(onClose)
                        var onResult = composer.rememberedValue()
                        if (changedCallback || onResult == Composer.Empty) {
                            onResult = { _: Any? -> onClose() }
                            composer.updateRememberedValue(onResult)
                        }
                        // onClose is passed both before and after the wrapped onResult, so
                        // resetScreen receives the same close action in three places.
                        resetScreen(lastSegment, onClose, onResult as (Any?) -> Unit, onClose, null, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1838217473)
                        verifyEmailScreen(lastSegment, onClose, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Conversations section header, with a "see all" action when there are more than four.
            2 -> {
                // arg0 is the search state whose chats list feeds this header, and arg1 is the
                // function used to switch tabs.
                val section = arg0 as SearchUiState
                val entries = section.chats
                val host = arg1 as WhisperFunctionRef
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val count: Int = entries.size
                    val onSeeAll: (() -> Unit)?
                    if (section.tab == SearchTab.ALL && entries.size > 4) {
                        composer.startReplaceGroup(2102765062)
                        val changedHost = composer.changed(host)
                        var action = composer.rememberedValue()
                        if (changedHost || action == Composer.Empty) {
                            // The action is rebuilt when the host function changes; otherwise the
                            // remembered one is reused.
                            action = { host(SearchTab.CHATS) }
                            composer.updateRememberedValue(action)
                        }
                        onSeeAll = action as () -> Unit
                        composer.endReplaceGroup()
                    } else {
                        // An empty group with its own key takes the place of the remembered
                        // action, keeping the group structure in line when the branch flips.
                        composer.startReplaceGroup(2102797115)
                        composer.endReplaceGroup()
                        onSeeAll = null
                    }
                    // The count is the full size of the chats list, not a number capped at four.
                    SearchComposablesKt.SearchSectionHeader("\u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a", count, onSeeAll, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Settings sheet with scrollable text and a done button.
            3 -> {
                val text = arg0 as String
                // arg1 is the sheet state. The done button sets it to null.
                val sheetState = arg1 as MutableState<Any?>
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The box fills the width, its height is capped at 420 and it scrolls
                    // vertically, so longer text scrolls inside the box while the button is laid
                    // out after it.
                    val modifier = Modifiers.heightIn(0.0f, 420f, 1, Modifier.Companion.fillMaxWidth(1.0f))
                        .verticalScroll(ComposerUtils.rememberScrollState(composer), true)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKey = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
                    val style = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
                    // The text color comes from the palette in ThemeLocal.LocalPalette, consumed
                    // here from the composition.
                    TextComponent.Text(text, null, (composer.consume(ThemeLocal.LocalPalette) as HamsPalette).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    // endNode closes the scroll box before the button is emitted, so the button is
                    // not part of the scrolled content.
                    composer.endNode()
                    val variant = ButtonVariant.Secondary
                    val buttonModifier = Modifier.Companion.fillMaxWidth(1.0f)
                    var onDone = composer.rememberedValue()
                    // onDone is remembered with no key, so it keeps the sheetState captured on the
                    // first composition.
                    if (onDone == Composer.Empty) {
                        onDone = { sheetState.value = null }
                        composer.updateRememberedValue(onDone)
                    }
                    Components.button("\u062a\u0645", onDone as () -> Unit, buttonModifier, variant, null, false, false, false, null, composer, 3510, 496)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Bottom panel column: title, content and a small bottom gap.
            4 -> {
                // arg0 is the panel title and arg1 the composable body placed under it.
                val title = arg0 as String
                val content = arg1 as ComposableLambda
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val padding = 20f
                    // Padding takes 20 for the first three values and 16 for the last.
                    val modifier = Modifiers.padding(Modifier.Companion, padding, padding, padding, 16f)
                    // Children are stacked from the start edge with Spacing.small between them, in
                    // this order: the title, the content, then the 4-unit spacer.
                    val measurePolicy = ColumnMeasurePolicy(BoxAlignments.spacedBy(Spacing.small), Alignment.Start)
                    val compoundKey = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
                    val style = Typography.title2
                    TextComponent.Text(title, null, (composer.consume(ThemeLocal.LocalPalette) as HamsPalette).text, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066)
                    // content runs with the column scope, so what it emits becomes further
                    // children of this column and gets the same spacing.
                    content(ColumnScopeInstance, composer, 6)
                    Spacer(Modifiers.height(Modifier.Companion, 4f), composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Empty contacts hint: no results for a query, or no contacts yet.
            5 -> {
                // arg0 is the picker state whose query picks the message, and arg1 supplies the
                // muted color.
                val state = arg0 as PickerState
                val colors = arg1 as HamsPalette
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Any non-empty query picks the first message and an empty query the second. A
                    // query of a single space still counts as non-empty.
                    val text = if (state.query.length > 0) "\u0644\u0627 \u0646\u062a\u0627\u0626\u062c."
                    else "\u0644\u0627 \u062c\u0647\u0627\u062a \u0628\u0639\u062f."
                    val style = Typography.subhead
                    val color = colors.muted
                    val modifier = Modifier.Companion.fillMaxWidth(1.0f)
                    // The full-width text gets symmetric padding of 0 and Spacing.extraLarge.
                    TextComponent.Text(text, Modifiers.paddingSymmetric(0.0f, Spacing.extraLarge, 1, modifier), color, 0L, null, 0L, 3, 0L, 0, false, 0, 0, style, composer, 48, 0, 130040)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // "Show more (n)" button that loads the remaining contacts.
            6 -> {
                val state = arg0 as PickerState
                val viewModel = arg1 as PrivacyViewModel
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The number shown is the total minus the people already loaded. For example,
                    // with 30 in total and 20 loaded, the label carries 10 between the fixed
                    // prefix and the closing bracket.
                    val label = Bits.wrap(state.total - state.people.size, "\u0639\u0631\u0636 \u0627\u0644\u0645\u0632\u064a\u062f (", ")")
                    val changedViewModel = composer.changedInstance(viewModel)
                    var loadMore = composer.rememberedValue()
                    if (changedViewModel || loadMore == Composer.Empty) {
                        // The button's action is a ReportUiAction bound to the view model and
                        // loadMore, rebuilt only when the view model instance changes.
                        loadMore = ReportUiAction(0, viewModel, PrivacyViewModel::class.java, "loadMore", "loadMore()V", 0, 0, 5)
                        composer.updateRememberedValue(loadMore)
                    }
                    val variant = ButtonVariant.Ghost
                    val modifier = Modifiers.padding(Modifier.Companion.fillMaxWidth(1.0f), 0.0f, Spacing.small, 0.0f, 0.0f, 13)
                    Components.button(label, loadMore as () -> Unit, modifier, variant, null, false, false, false, null, composer, 3456, 496)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Settings header: back button and the current page title.
            7 -> {
                val onBack = arg1 as () -> Unit
                val uiState = arg0 as MutableState<Any?>
                // This kind reads param1 as the RowScope it is composed in, which the title needs
                // for its weight.
                val rowScope = param1 as RowScope
                val composer = param2 as Composer
                var changed = param3 as Int
                // When the caller sets no bits for the scope, they are filled in from
                // composer.changed: 4 if the scope changed, 2 if not. For example, changed 0 with
                // an unchanged scope becomes 2, and (2 and 0x13) != 18 holds, so the body runs.
                if ((changed and 6) == 0) changed = changed or (if (composer.changed(rowScope)) 4 else 2)
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    UiComponents.backButton(
                        432, Modifier.Companion.testTag("settings_back"),
                        "\u0631\u062c\u0648\u0639", composer, onBack,
                    )
                    // firstPage decides the title. A null page falls back to the fixed settings
                    // title.
                    val page = (uiState.value as SettingsUi).firstPage()
                    val title = if (page != null) page.title else "\u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a"
                    val style = Typography.title2
                    val color = (composer.consume(ThemeLocal.LocalPalette) as HamsPalette).text
                    // weight(1.0f, true) is a RowScope extension, which is why the with block is
                    // needed. The title takes the width left in the row after the back button.
                    TextComponent.Text(title, with(rowScope) { Modifier.weight(1.0f, true) }.testTag("settings_title"), color, 0L, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 24960, 110584)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Profile avatar button in the shell header.
            8 -> {
                val onOpen = arg1 as () -> Unit
                // arg0 is the profile state, which may hold null, and arg1 is the action run when
                // the avatar is pressed.
                val profileState = arg0 as State<Any?>
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val profile = profileState.value as UserProfile?
                    val avatarSize = 42f
                    // The 42-unit circle is made pressable with the open action and a fixed label,
                    // then tagged shell_me.
                    val modifier = AppUtils.pressable(
                            Modifiers.size(Modifier.Companion, avatarSize).clip(Modifiers.CIRCLE),
                            onOpen, false, 0.95f, 0,
                            "\u0627\u0644\u0625\u0639\u062f\u0627\u062f\u0627\u062a", composer, 10,
                        ).testTag("shell_me")
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKey = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
                    // With no profile, the badge receives an empty name and a null avatar. The 42
                    // float size is passed as the integer 42.
                    val name = profile?.name ?: ""
                    AppUtils.NameInitialBadge(name, profile?.avatar, avatarSize.toInt(), null, null, composer, 384, 24)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Comment field decoration with a hint while the comment is empty.
            // The whisper viewer's reply row (its content slot), none under one's own whisper.
            10 -> {
                // arg0 is the media picker view model, arg1 the state holding the name labels, and
                // param1 the whisper shown.
                val viewModel = arg0 as MediaPickerViewModel
                val labelsState = arg1 as State<Any?>
                val whisper = param1 as Whisper
                val composer = param2 as Composer
                var changed = param3 as Int
                // These are the bits for the whisper: 4 if composer.changed reports a new whisper
                // and 2 otherwise, unless the caller already set them.
                if ((changed and 6) == 0) changed = changed or (if (composer.changed(whisper)) 4 else 2)
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // One's own whispers emit an empty group instead of the row, which keeps the
                    // group structure the same for both cases.
                    if (!whisper.mine) {
                        composer.startReplaceGroup(172487650)
                        // The label is the display name that WhispersUi finds for the whisper's
                        // author.
                        val label = (labelsState.value as WhispersUi).displayNameFor(whisper.author)
                        val changedViewModel = composer.changedInstance(viewModel)
                        // changed and 0xe keeps only the whisper's bits. The action is rebuilt
                        // when they equal 4, meaning the whisper was marked as changed above, or
                        // when the view model instance changes.
                        val whisperChanged = changed and 0xe
                        val invalid = changedViewModel or (whisperChanged == 4)
                        var onAction = composer.rememberedValue()
                        if (invalid || onAction == Composer.Empty) {
                            // LambdaDispatcher binds the view model and the whisper. It is stored
                            // in the slot, so the reply row keeps the same action until one of
                            // them changes.
                            onAction = LambdaDispatcher(22, viewModel, whisper)
                            composer.updateRememberedValue(onAction)
                        }
                        // The whisper's bits are forwarded to composeReply along with the whisper
                        // and its label.
                        WhisperComposables.composeReply(whisper, label, onAction as (Any?) -> Unit, composer, whisperChanged)
                    } else {
                        composer.startReplaceGroup(1039735472)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Report a whisper with the chosen reason and note.
            11 -> {
                // arg0 is the view model and arg1 the whisper being reported. The reason, note and
                // done callback arrive as the three call parameters.
                val viewModel = arg0 as MediaPickerViewModel
                val whisper = arg1 as Whisper
                val reason = param1 as ReportReason
                val note = param2 as String
                val done = param3 as (Any?) -> Unit
                // Unlike the chat report, this kind has no precondition: the job is launched on
                // every call, and done is only handed on to it.
                viewModel.viewModelScope.launch(
                    block = MessageJobContinuation(viewModel, whisper, reason, note, done, null, 17) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }
            // Caption field decoration: a box that shows a hint behind the inner field while the
            // draft's caption is empty.
            16 -> {
                // arg0 is the draft whose caption decides the hint and arg1 the palette. param1 is
                // the inner field content.
                val draft = arg0 as MediaItem
                val colors = arg1 as HamsPalette
                val inner = param1 as (Composer, Int) -> Unit
                val composer = param2 as Composer
                var changed = param3 as Int
                // These are inner's bits: 4 when a different lambda instance arrives and 2
                // otherwise, unless the caller already set them.
                if ((changed and 6) == 0) changed = changed or (if (composer.changedInstance(inner)) 4 else 2)
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compoundKey = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(Modifier.Companion)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    ComposerUtils.set(localMap, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompoundKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compoundKey) {
                        Bits.keyHash(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    ComposerUtils.set(materialized, composer, ComposeUiNode.SetModifier)
                    // An empty caption shows the muted hint. Any text, even a single space,
                    // removes the hint, and the inner field is drawn either way.
                    if (draft.caption.length == 0) {
                        composer.startReplaceGroup(530041663)
                        val style = Typography.subhead
                        TextComponent.Text("\u0623\u0636\u0641 \u062a\u0639\u0644\u064a\u0642\u0627\u064b\u2026", null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066)
                    } else {
                        composer.startReplaceGroup(511935710)
                    }
                    composer.endReplaceGroup()
                    // inner is emitted after the hint inside the same top-start box. Both start at
                    // the same corner, and the field is drawn over the hint.
                    inner(composer, changed and 0xe)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // The report kind reads its three call parameters as reason, note and done. The UI
            // kinds below read the composer and changed flags from param2 and param3.
            17 -> return submitReport(param1, param2, param3)
            19 -> return fullWidthCaption(param1, param2, param3)
            20 -> return animatedBox(param1, param2, param3)
            23 -> return contactsErrorItem(param1, param2, param3)
            24 -> return inviteAction(param1, param2, param3)
            25 -> return listErrorItem(param1, param2, param3)
            26 -> return requestsCountItem(param1, param2, param3)
            27 -> return conversationCheckMark(param1, param2, param3)
            // Back row of the requests list.
            else -> {
                // arg1 is the back action and arg0 the palette passed to the card's content.
                val onBack = arg1 as () -> Unit
                val colors = arg0 as HamsPalette
                val composer = param2 as Composer
                val changed = param3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The card fills the width with 4 units in the last padding value, is tagged
                    // requests_back and receives onBack as its action. Its body is a
                    // ComposableBlocks block over ProfileSectionContent with the palette.
                    DialogsKt.ClickableCard(
                        onBack,
                        Modifiers.padding(Modifier.Companion.fillMaxWidth(1.0f), 0.0f, 0.0f, 0.0f, 4f, 7).testTag("requests_back"),
                        false, false,
                        ComposableBlocks.block(-192077494, ProfileSectionContent(7, colors), composer), composer, 24624, 12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
