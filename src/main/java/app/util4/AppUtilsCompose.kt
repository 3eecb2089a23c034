/*
 * Builds the contacts screen, its rows and profile sheet, and the auth-link and auth-gate hosts by
 * calling the Compose runtime directly. Each public function takes the caller's composer and a
 * changed mask. It opens a restart group, merges per-parameter change bits into a dirty mask, then
 * either emits content or skips, and finally registers a lambda that recomposes it. Layout nodes
 * are emitted by hand: start a reusable node, create or reuse it, then set measure policy, locals,
 * key hash and modifier, and end it. Private helpers at the end run ordinary @Composable calls
 * under that same composer.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package app.util4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.internal.throwIllegalArgumentException
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import app.media4.ContentLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.dispatch.Bits
import app.dispatch4.TextComponent
import app.dispatch4.TextStyles
import app.groupchat.ui.ChatScreens
import app.layout.BoxAlignments
import app.layout.Modifiers
import app.media5.ComposerUtils
import app.theme.HamsPalette
import app.theme.ThemeLocal
import app.theme.Typography
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.LayoutWeightElement
import app.util.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.media5.ComposeCalls
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import app.auth.ui.AppButton
import app.auth.ui.ErrorText
import app.auth.ui.SearchField
import app.dialog.ButtonVariant
import app.theme.Spacing
import app.contacts.Contact
import app.contacts.ContactSection
import app.contacts2.ContactsUiState
import app.contacts2.ContactsViewModel
import app.text.IsoTimestamps
import app.theme.AppTypography
import app.profile.ChatScreenKt
import app.register.ComposeScreenLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import app.dialog.TextHistory
import app.model.AuthAction
import app.model.SessionFlows
import app.model.SessionStatus
import app.register.ActionLambda
import app.register.AuthLinkLambda
import app.register.MultiScreenLambda
import app.ui2.SuspendActionRunner
import app.ui2.ToggleTask
import app.ui3.ActionWrapper
import delivery.DefaultProviders

/**
 * Draws a contact's initial badge through AppUtils.NameInitialBadge, with size cut to a whole
 * number by toInt (48.5 would become 48). size has no change check of its own: its bit group comes
 * only from changed, and both callers here pass 384 with a constant size. Masking dirty with 0x3fe
 * passes the parameter groups on but drops bit 0.
 */
fun contactAvatar(name: String, imageUrl: String?, size: Float, composer: Composer, changed: Int) {
    composer.startRestartGroup(910740026)
    val dirty = (if (composer.changed(name)) 4 else 2) or changed or (if (composer.changed(imageUrl)) 32 else 16)
    // Each parameter holds a bit group in dirty: 4 and 32 mark name and imageUrl as changed, 2 and
    // 16 as unchanged. 0x93 covers bit 1 and three groups, and 146 (2 + 16 + 128) means nothing
    // changed, so the body can be skipped.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        AppUtils.NameInitialBadge(name, imageUrl, size.toInt(), null, null, composer, dirty and 0x3fe, 24)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // On recomposition the scope calls the function again with the same arguments and bit 0 of
        // changed set. The other functions here do the same; contactsScreen and authGate also read
        // that bit to decide whether their defaults block may reuse earlier values.
        scope.updateScope { c, _ -> contactAvatar(name, imageUrl, size, c, changed or 1) }
    }
}

/**
 * One contact's row: a full-width clipped row that calls onClick. It holds a tappable 48-size
 * avatar box that calls onAvatarClick and a weighted column with the display name and the handle
 * prefixed with @. Its test tags are built from contact.id, and the three change checks fill the
 * three groups that 0x93 and 146 test.
 */
fun contactRow(contact: Contact, onClick: () -> Unit, onAvatarClick: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(736165705)
    val dirty = changed or (if (composer.changed(contact)) 4 else 2) or (if (composer.changedInstance(onClick)) 32 else 16) or
        (if (composer.changedInstance(onAvatarClick)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val colors = composer.consume(ThemeLocal.LocalPalette) as HamsPalette
        val modifier = Modifier.Companion
        val background = modifier.fillMaxWidth(1.0f).clip(Modifiers.rounded(Spacing.rowCorner))
        val displayName = contact.getDisplayName()
        val contactId = contact.id
        // AppUtils.pressScale receives the clipped row, onClick, the 0.985 factor and a label
        // built from the display name; the avatar below gets its own call with 0.95 and a fixed
        // label.
        val clickable = AppUtils.pressScale(
            background, onClick, false, 0.985f, 0,
            Bits.join("\u0645\u0631\u0627\u0633\u0644\u0629 ", displayName), composer, 10
        )
        val padding = 8f
        val rowModifier = Modifiers.padding(clickable, padding, padding).testTag("contact_" + contactId)
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = ComposeCalls.rowMeasurePolicy(BoxAlignments.spacedBy(12f), centerVertically, composer, 54)
        // The key hash and composition locals are read before the node starts. The hash is written
        // to the node only when inserting or when it differs from the remembered value, so an
        // unchanged hash costs no write on recomposition.
        val rowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // Every layout node here follows one order: startReusableNode, createNode while inserting
        // or useNode when the slot already holds a node, then measure policy, locals, key hash and
        // modifier, then the children, then endNode. The row's children, the avatar box and the
        // text column, are nodes of their own, so the last two endNode calls close the column and
        // then the row.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposerUtils.set(rowPolicy, composer, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposerUtils.set(rowLocals, composer, setLocals)
        val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            Bits.keyHash(rowHash, composer, rowHash, setCompositeHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposerUtils.set(rowMaterialized, composer, setModifier)
        val avatarModifier = (
            AppUtils.pressScale(
                modifier.clip(Modifiers.CIRCLE), onAvatarClick, false, 0.95f, 0,
                "\u0627\u0644\u0645\u0644\u0641 \u0627\u0644\u0634\u062e\u0635\u064a", composer, 10
            )
        ).testTag("contact_avatar_" + contactId)
        // TopStart and false are the alignment and propagateMinConstraints of a plain Box, so the
        // avatar sits at the box's corner at its own size.
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = composer.materialize(avatarModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(boxPolicy, composer, setMeasurePolicy)
        ComposerUtils.set(boxLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            Bits.keyHash(boxHash, composer, boxHash, setCompositeHash)
        }
        ComposerUtils.set(boxMaterialized, composer, setModifier)
        // 384 gives the size argument the static mark in its group, which is what contactAvatar
        // relies on for the constant 48.
        contactAvatar(contact.getDisplayName(), contact.avatar, 48f, composer, 384)
        composer.endNode()
        if (!(1.0f > 0.0)) {
            throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true makes the text column take exactly the width that the avatar and
        // the 12 spacing leave in the row.
        val weight = LayoutWeightElement(1.0f, true)
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(weight)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(columnPolicy, composer, setMeasurePolicy)
        ComposerUtils.set(columnLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            Bits.keyHash(columnHash, composer, columnHash, setCompositeHash)
        }
        ComposerUtils.set(columnMaterialized, composer, setModifier)
        TextComponent.Text(contact.getDisplayName(), null, colors.text, 0L, null, 0L, null, 0L, 2, false, 1, 0, AppTypography.emphasized(Typography.title3), composer, 0, 0, 40960)
        val handle = Bits.join("@", contact.handle)
        val handleStyle = TextStyles.copy(Typography.footnote, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
        TextComponent.Text(handle, null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 1, 0, handleStyle, composer, 0, 24576, 114682)
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentLambda(contact, onClick, onAvatarClick, changed, 12) as (Composer, Int) -> Unit)
    }
}

/**
 * The contacts screen: a column with a header, a search field and a content box, plus a bottom
 * sheet for the selected profile. State comes from ContactsViewModel through lifecycle-aware
 * collection, and each callback into the model is remembered per model instance. When no viewModel
 * is passed, the defaults block obtains one from the current ViewModelStoreOwner with the app's
 * remembered factory.
 */
fun contactsScreen(
    onBack: () -> Unit,
    onOpenConversation: (Contact) -> Unit,
    viewModel: ContactsViewModel?,
    composer: Composer,
    changed: Int,
) {
    val loadingAlignment = Alignment.Center
    val messageAlignment = Alignment.TopCenter
    composer.startRestartGroup(-230897888)
    // 0x80 gives viewModel's group the unchanged mark, so a different viewModel argument alone
    // does not make the body run; only onBack, onOpenConversation or bit 0 can.
    val dirty = changed or (if (composer.changedInstance(onBack)) 4 else 2) or (if (composer.changedInstance(onOpenConversation)) 32 else 16) or 0x80
    val resultViewModel: ContactsViewModel?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        val dirtyAfterDefaults: Int
        val model: ContactsViewModel
        // On a restart with valid defaults the defaults are skipped and the passed viewModel is
        // used, so it must then be non-null; the restart lambda at the end receives
        // resultViewModel, the model this pass used.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // Clearing 0x380 drops viewModel's group, bits 7 to 9, from the mask handed on to the
            // header.
            dirtyAfterDefaults = dirty and 0x380.inv()
            model = viewModel!!
        } else {
            // Without a supplied model, one is obtained from the ViewModelStoreOwner provided in
            // the composition; a missing owner throws.
            val owner = ComposeCalls.currentViewModelStoreOwner(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = AppUtils.rememberViewModelFactory(owner, composer)
            // Owners that provide default creation extras hand them to the factory; any other
            // owner gets CreationExtras.Empty.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            model = ChatScreens.obtainViewModel(ContactsViewModel::class, owner, null, factory, extras, composer) as ContactsViewModel
            dirtyAfterDefaults = dirty and 0x380.inv()
        }
        composer.endDefaults()
        // uiState supplies contacts, query, sections, shownCount, error and profile; events is
        // used only by the header's action lambda.
        val uiState = AppUtils.collectAsLifecycleState(model.contactsState, composer)
        val events = AppUtils.collectAsLifecycleState(model.state, composer)
        val context = composer.consume(LocalContext) as Context
        val fillMaxSize: Modifier = Modifier.Companion.fillMaxSize(1.0F)
        val screenModifier = ChatScreenKt.Background(fillMaxSize, composer).testTag("contacts_screen")
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(screenModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposerUtils.set(columnPolicy, composer, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposerUtils.set(columnLocals, composer, setLocals)
        val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            Bits.keyHash(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposerUtils.set(columnMaterialized, composer, setModifier)
        // contacts stays null until a list arrives, so while loading or after an error the
        // subtitle is null and the header shows none.
        val contacts = (uiState.value as ContactsUiState).contacts
        val subtitle: String?
        if (contacts != null) {
            val size = contacts.size
            // Counts 0, 1 and 2 each have their own phrase. Larger counts put the number before
            // one of two suffixes chosen by size % 100 in 3..10: 5 and 103 take the first, 11 and
            // 111 the second.
            if (size == 0) {
                subtitle = "\u0644\u0627 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644"
            } else if (size == 1) {
                subtitle = "\u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644 \u0648\u0627\u062d\u062f\u0629"
            } else if (size == 2) {
                subtitle = "\u062c\u0647\u062a\u0627 \u0627\u062a\u0635\u0627\u0644"
            } else {
                // Plural form depends on the last two digits.
                val lastTwoDigits = size % 100
                subtitle = (size.toString() + if (3 <= lastTwoDigits && lastTwoDigits < 11) " \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644"
                    else " \u062c\u0647\u0629 \u0627\u062a\u0635\u0627\u0644")
            }
        } else {
            subtitle = null
        }
        // Shifting dirty left by 3 and masking with 0x70 moves onBack's group from bits 1–3 to
        // bits 4–6, the slot of ScreenHeader's second argument, which is where onBack sits: a
        // changed onBack's 4 becomes 32 there. The remaining bits are fixed marks for the constant
        // arguments.
        ChatScreenKt.ScreenHeader(
            "\u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0635\u0627\u0644", onBack, "contacts_back",
            "\u0631\u062c\u0648\u0639 \u0644\u0642\u0627\u0626\u0645\u0629 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0627\u062a",
            subtitle, composableLambda(159588307, ComposeScreenLambda(24, events, context), composer), composer,
            dirtyAfterDefaults shl 3 and 0x70 or 0x30d86, 0
        )
        val query = (uiState.value as ContactsUiState).query
        // model::onQuery makes a new reference object each time it is evaluated, so it is stored
        // in the slot table and reused while the model instance stays the same, and SearchField
        // gets the same callback object on every pass. onRetry and onClose below follow the same
        // pattern.
        val modelChanged = composer.changedInstance(model)
        var onQuery = composer.rememberedValue()
        val empty = Composer.Empty
        if (modelChanged || onQuery === empty) {
            val reference = model::onQuery
            composer.updateRememberedValue(reference)
            onQuery = reference
        }
        val onQueryChange = onQuery as (String) -> Unit
        val horizontalPadding = Spacing.horizontal
        val modifier = Modifier.Companion
        compose(composer) { SearchField(
            query, onQueryChange,
            "\u0627\u0628\u062d\u062b \u0628\u0627\u0644\u0627\u0633\u0645 \u0623\u0648 \u0627\u0644\u0645\u0639\u0631\u0651\u0641",
            Modifiers.padding(modifier, horizontalPadding, 10f).testTag("contacts_search"), false, null
        ) }
        val visibleContacts = (uiState.value as ContactsUiState).contacts
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val boxHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = composer.materialize(fillMaxSize)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(boxPolicy, composer, setMeasurePolicy)
        ComposerUtils.set(boxLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != boxHash) {
            Bits.keyHash(boxHash, composer, boxHash, setCompositeHash)
        }
        ComposerUtils.set(boxMaterialized, composer, setModifier)
        val boxScope = BoxScopeInstance
        // The branch order matters. An error shows only while there is no list. With neither list
        // nor error, the loading indicator shows. An empty list, then shownCount == 0, are checked before
        // the list is drawn.
        if (visibleContacts == null && (uiState.value as ContactsUiState).error != null) {
            // Each branch opens a replace group with its own key, so switching between error,
            // loading, empty, no-match and list discards the old branch's slots instead of
            // matching them against the new content.
            composer.startReplaceGroup(-2010817639)
            val error = (uiState.value as ContactsUiState).error!!
            val retryChanged = composer.changedInstance(model)
            var onRetry = composer.rememberedValue()
            if (retryChanged || onRetry === empty) {
                val reference = model::loadContacts
                composer.updateRememberedValue(reference)
                onRetry = reference
            }
            compose(composer) {
                Column(boxScope.run { modifier.align(messageAlignment) }.testTag("contacts_error"), horizontalAlignment = Alignment.CenterHorizontally) {
                    ErrorText(error, Modifier.padding(16.dp), centered = true)
                    AppButton("\u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629", onRetry as () -> Unit, Modifier.testTag("contacts_retry"), variant = ButtonVariant.Secondary)
                }
            }
            composer.endReplaceGroup()
        } else if (visibleContacts == null) {
            composer.startReplaceGroup(2089407068)
            compose(composer) { CircularProgressIndicator(boxScope.run { modifier.align(loadingAlignment) }.testTag("contacts_loading").size(28.dp)) }
            composer.endReplaceGroup()
        } else if (visibleContacts.isEmpty()) {
            composer.startReplaceGroup(-2010805377)
            emptyMessage(
                "\u0644\u0627 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0639\u062f.",
                boxScope.run { modifier.align(loadingAlignment) }.testTag("contacts_empty"), composer, 6
            )
            composer.endReplaceGroup()
        } else if ((uiState.value as ContactsUiState).shownCount == 0) {
            composer.startReplaceGroup(-2010801140)
            emptyMessage(
                "\u0644\u0627 \u0646\u062a\u0627\u0626\u062c.",
                Modifiers.padding(boxScope.run { modifier.align(messageAlignment) }, 0.0f, 24f, 0.0f, 0.0f, 13).testTag("contacts_no_match"), composer, 6
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2010794130)
            val listModifier = fillMaxSize.testTag("contacts_list")
            val listPadding = 8f
            val contentPadding = PaddingValues(start = listPadding.dp, top = listPadding.dp, end = listPadding.dp, bottom = 24f.dp)
            // The list lambda is rebuilt only when the State object, the model or
            // onOpenConversation changes; 32 in onOpenConversation's group is its changed mark.
            // The State object keeps its identity across emissions, so fresh sections come from
            // contactsList reading uiState.value each time LazyColumn runs the lambda, not from
            // rebuilding it.
            val contentChanged = composer.changed(uiState) or composer.changedInstance(model) or ((dirtyAfterDefaults and 0x70) == 32)
            var content = composer.rememberedValue()
            if (contentChanged || content === empty) {
                content = contactsList(uiState, model, onOpenConversation)
                composer.updateRememberedValue(content)
            }
            compose(composer) { LazyColumn(listModifier, contentPadding = contentPadding, content = content as LazyListScope.() -> Unit) }
            composer.endReplaceGroup()
        }
        // These close the content box and then the outer column.
        composer.endNode()
        composer.endNode()
        // The sheet is emitted after the column is closed, in a replace group of its own that
        // stays empty while profile is null.
        val profile = (uiState.value as ContactsUiState).profile
        if (profile == null) {
            composer.startReplaceGroup(1862233821)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1862233822)
            val closeChanged = composer.changedInstance(model)
            var onClose = composer.rememberedValue()
            if (closeChanged || onClose === empty) {
                // Dismissing the sheet calls model.reset; the sheet's message button calls
                // model.reset and then onOpenConversation with the shown contact.
                val reference = model::reset
                composer.updateRememberedValue(reference)
                onClose = reference
            }
            compose(composer) {
                ModalBottomSheet(onClose as () -> Unit, Modifier.testTag("contact_profile")) {
                    contactProfile(profile, { model.reset(); onOpenConversation(profile) }, currentComposer, 0)
                }
            }
            composer.endReplaceGroup()
        }
        resultViewModel = model
    } else {
        composer.skipToGroupEnd()
        resultViewModel = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives resultViewModel, the model of this pass, so a restart can
        // take the defaults-skipped path without obtaining the model again.
        scope.updateScope(ContentLambda(onBack, onOpenConversation, resultViewModel, changed, 11) as (Composer, Int) -> Unit)
    }
}

/**
 * A muted subhead message with 32 horizontal padding. text has no change check: both callers pass
 * 6, the static mark in text's group, together with fixed strings. 0x13 tests bit 0 and the two
 * parameter groups, and 18 (2 + 16) means both are unchanged, so only a new modifier or a forced
 * restart runs the body.
 */
fun emptyMessage(text: String, modifier: Modifier, composer: Composer, changed: Int) {
    composer.startRestartGroup(1829273580)
    val dirty = changed or (if (composer.changed(modifier)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val style = Typography.subhead
        val color = (composer.consume(ThemeLocal.LocalPalette) as HamsPalette).muted
        TextComponent.Text(
            text, Modifiers.paddingSymmetric(32f, 0.0f, 2, modifier), color, 0L, null, 0L, 3, 0L,
            0, false, 0, 0, style, composer, 6, 0, 130040
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> emptyMessage(text, modifier, c, changed or 1) }
    }
}

/**
 * A section letter in the brand colour and emphasized subhead, full width, with 16 padding on
 * three sides and 4 on the last. With one parameter the mask is 3, and 2 means text is unchanged
 * and nothing forces a run; dirty and 0xe passes text's group on to the Text call.
 */
fun sectionHeader(text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1667726647)
    val dirty = changed or (if (composer.changed(text)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val color = (composer.consume(ThemeLocal.LocalPalette) as HamsPalette).brand
        val style = AppTypography.emphasized(Typography.subhead)
        val fillWidth = Modifier.Companion.fillMaxWidth(1.0f)
        val padding = 16f
        TextComponent.Text(
            text, Modifiers.padding(fillWidth, padding, padding, padding, 4f), color, 0L, null, 0L,
            null, 0L, 0, false, 0, 0, style, composer, dirty and 0xe, 0, 131064
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> sectionHeader(text, c, changed or 1) }
    }
}

/**
 * A contact's profile as one centred column: a 96-size avatar, a name row, optional lines that
 * each sit in their own replace group, and a full-width message button that calls onMessage.
 * navigationBarsPadding keeps the column clear of the system navigation bar.
 */
fun contactProfile(contact: Contact, onMessage: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1898460374)
    val dirty = changed or (if (composer.changed(contact)) 4 else 2) or (if (composer.changedInstance(onMessage)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val colors = composer.consume(ThemeLocal.LocalPalette) as HamsPalette
        val joinedAtRaw = contact.joinedAt
        val originalName = contact.name
        val joinedChanged = composer.changed(joinedAtRaw)
        var joinedDate = composer.rememberedValue()
        var bio: String? = null
        // The joined date is formatted only when contact.joinedAt changes, as "d MMMM yyyy" in Arabic
        // with Latin digits (the nu-latn extension) and in the default time zone. A null from
        // IsoTimestamps.parseTimestamp leaves no joined line.
        if (joinedChanged || joinedDate === Composer.Empty) {
            val timestamp = IsoTimestamps.parseTimestamp(contact.joinedAt)
            if (timestamp != null) {
                val millis = timestamp.toLong()
                joinedDate = SimpleDateFormat("d MMMM yyyy", Locale.forLanguageTag("ar-u-nu-latn"))
                    .format(Date(millis))
            } else {
                joinedDate = null
            }
            composer.updateRememberedValue(joinedDate)
        }
        // The slot holds either the formatted string or null, and null leaves the joined line out
        // further down.
        val joinedText = joinedDate as String?
        val modifier = Modifier.Companion
        val background = modifier.fillMaxWidth(1.0f).navigationBarsPadding()
        val sidePadding = 24f
        val largeSpacing = 20f
        val columnModifier = Modifiers.padding(background, sidePadding, sidePadding, sidePadding, largeSpacing)
        val centerHorizontally = Alignment.CenterHorizontally
        val columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
        val columnHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        ComposerUtils.set(columnPolicy, composer, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        ComposerUtils.set(columnLocals, composer, setLocals)
        val setCompositeHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            Bits.keyHash(columnHash, composer, columnHash, setCompositeHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        ComposerUtils.set(columnMaterialized, composer, setModifier)
        // The same static size mark as in contactRow, here with 96.
        contactAvatar(contact.getDisplayName(), contact.avatar, 96f, composer, 384)
        val sectionSpacing = 12f
        val nameRowModifier = Modifiers.padding(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13)
        val centerVertically = Alignment.CenterVertically
        val smallSpacing = 6f
        val nameRowPolicy = ComposeCalls.rowMeasurePolicy(BoxAlignments.spacedBy(smallSpacing), centerVertically, composer, 54)
        val nameRowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val nameRowLocals = composer.currentCompositionLocalMap
        val nameRowMaterialized = composer.materialize(nameRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(nameRowPolicy, composer, setMeasurePolicy)
        ComposerUtils.set(nameRowLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != nameRowHash) {
            Bits.keyHash(nameRowHash, composer, nameRowHash, setCompositeHash)
        }
        ComposerUtils.set(nameRowMaterialized, composer, setModifier)
        val nameText = contact.getDisplayName()
        val nameStyle = AppTypography.bold(Typography.title2)
        val nameColor = colors.text
        if (!(1.0f > 0.0)) {
            throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 without fill lets the name use up to the row's remaining width while a short
        // name keeps its own width.
        TextComponent.Text(
            nameText, LayoutWeightElement(1.0f, false), nameColor, 0L, null, 0L, 3, 0L, 0, false, 0, 0, nameStyle,
            composer, 0, 0, 130040
        )
        composer.endNode()
        // The original-name line appears only when the displayed name getDisplayName() differs from name.
        if (contact.getDisplayName() != originalName) {
            composer.startReplaceGroup(882463183)
            val originalNameText = Bits.join("\u0627\u0633\u0645\u0647 \u0641\u064a \u0647\u0645\u0633: ", originalName)
            val captionStyle = Typography.footnote
            TextComponent.Text(originalNameText, null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066)
        } else {
            composer.startReplaceGroup(872007906)
        }
        // A single endReplaceGroup after the if closes whichever group its branch opened, so each
        // branch must open exactly one; the online row below has the same shape.
        composer.endReplaceGroup()
        val handle = Bits.join("@", contact.handle)
        val handleColor = colors.brand
        val bodyStyle = Typography.subhead
        val handleStyle = TextStyles.copy(bodyStyle, 0L, 0L, null, null, null, 0L, 0, 1, 0L, null, 16711679)
        TextComponent.Text(
            handle, Modifiers.padding(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), handleColor, 0L,
            null, 0L, null, 0L, 0, false, 0, 0, handleStyle, composer, 48, 0, 131064
        )
        // The online row appears only when contact.online is set.
        if (contact.online) {
            composer.startReplaceGroup(882811809)
            val arrangement = BoxAlignments.spacedBy(smallSpacing)
            val dotSize = 8f
            val onlineRowModifier = Modifiers.padding(modifier, 0.0f, dotSize, 0.0f, 0.0f, 13)
            val onlineRowPolicy = ComposeCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 54)
            val onlineRowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val onlineRowLocals = composer.currentCompositionLocalMap
            val onlineRowMaterialized = composer.materialize(onlineRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposerUtils.set(onlineRowPolicy, composer, setMeasurePolicy)
            ComposerUtils.set(onlineRowLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != onlineRowHash) {
                Bits.keyHash(onlineRowHash, composer, onlineRowHash, setCompositeHash)
            }
            ComposerUtils.set(onlineRowMaterialized, composer, setModifier)
            compose(composer) { Box(Modifiers.background(Modifiers.size(modifier, dotSize).clip(Modifiers.CIRCLE), colors.callAccept, RectangleShape)) }
            val captionStyle = Typography.footnote
            TextComponent.Text(
                "\u0645\u062a\u0635\u0644 \u0627\u0644\u0622\u0646", null, colors.muted, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, captionStyle, composer, 6, 0, 131066
            )
            // The online row's node is closed inside its branch, before the replace group ends, so
            // node and group nest properly.
            composer.endNode()
        } else {
            composer.startReplaceGroup(872007906)
        }
        composer.endReplaceGroup()
        val about = contact.bio
        // The bio is shown only when bio is non-null and not blank.
        if (about != null && !about.isBlank()) {
            bio = about
        }
        if (bio == null) {
            composer.startReplaceGroup(883240011)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(883240012)
            val bioColor = colors.text
            TextComponent.Text(
                bio, Modifiers.padding(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), bioColor, 0L,
                null, 0L, 3, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040
            )
            composer.endReplaceGroup()
        }
        if (joinedText == null) {
            composer.startReplaceGroup(883405179)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(883405180)
            // A fixed label goes in front of the formatted date.
            val joinedLabel = "\u0627\u0646\u0636\u0645\u0651 \u0641\u064a " + joinedText
            val captionStyle = Typography.footnote
            val captionColor = colors.muted
            TextComponent.Text(
                joinedLabel, Modifiers.padding(modifier, 0.0f, sectionSpacing, 0.0f, 0.0f, 13),
                captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064
            )
            composer.endReplaceGroup()
        }
        compose(composer) { AppButton("\u0645\u0631\u0627\u0633\u0644\u0629", onMessage, Modifiers.padding(modifier.fillMaxWidth(1.0f), 0.0f, largeSpacing, 0.0f, 0.0f, 13).testTag("contact_message")) }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> contactProfile(contact, onMessage, c, changed or 1) }
    }
}

/**
 * Keeps a remembered TextHistory in step with an outside string and returns the same instance on
 * every pass. When external changes, textState.text takes the new value, and then the history is
 * either trimmed or the field is reset, as below.
 */
fun rememberExternalTextState(external: String, initialFlag: Boolean, composer: Composer, defaultMask: Int): TextHistory {
    var flag = initialFlag
    var index = 0
    // Bit 2 of defaultMask forces flag to false.
    if ((defaultMask and 2) != 0) {
        flag = false
    }
    var remembered = composer.rememberedValue()
    // The state is created once per slot, so initialFlag is read only on that first pass.
    if (remembered === Composer.Empty) {
        remembered = TextHistory(external, flag)
        composer.updateRememberedValue(remembered)
    }
    val textState = remembered as TextHistory
    val history = textState.history
    // Only a change of the external value does anything. The same value on recomposition leaves
    // text and history alone.
    if (external != textState.text) {
        textState.text = external
        var position = history.indexOf(external)
        // If external is found in history, that entry and everything before it are dropped:
        // history [a, ab, abc] with external ab leaves [abc].
        if (position >= 0) {
            // Incrementing turns the match's index into a count of entries to drop: a match at
            // index 1 removes two entries, the match and the one before it.
            position++
            while (index < position) {
                history.removeFirst()
                index++
            }
        } else if (external != textState.getState().text) {
            val length = external.length
            val value = TextFieldValue(external, TextRange(length, length))
            textState.state.value = value
            history.clear()
            return textState
        }
    }
    return textState
}

/**
 * Watches links.state and shows themed link content while a URL is pending. The effect runner is
 * launched keyed on the current AuthAction and gets links, the collected state and pendingUrl.
 * pendingUrl is held through rememberSaveable with no inputs, so no key change resets it and it
 * survives saved-state restores. A null pendingUrl returns early with no content.
 */
fun linksEffect(links: SessionFlows, composer: Composer, changed: Int) {
    composer.startRestartGroup(-367719944)
    val dirty = (if (composer.changedInstance(links)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val linkState = AppUtils.collectAsLifecycleState(links.state, composer)
        val inputs = arrayOf<Any>()
        var initializer = composer.rememberedValue()
        val empty = Composer.Empty
        // The initializer has no keys and is remembered once, so rememberSaveable gets the same
        // object on every pass.
        if (initializer === empty) {
            initializer = DefaultProviders(28)
            composer.updateRememberedValue(initializer)
        }
        val pendingUrl = ComposeCalls.rememberSaveable(inputs, initializer as () -> Any?, composer, 48) as MutableState<Any?>
        val link = linkState.value as AuthAction?
        val effectChanged = composer.changed(linkState) or composer.changedInstance(links) or composer.changed(pendingUrl)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === empty) {
            effect = SuspendActionRunner(links, linkState, pendingUrl, null, 5)
            composer.updateRememberedValue(effect)
        }
        ComposerUtils.launchedEffect(link, composer, effect as Function2<Any?, Any?, Any?>)
        val url = pendingUrl.value as String?
        if (url == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ActionLambda(links, changed, 0) as (Composer, Int) -> Unit)
                return
            }
            return
        }
        val dismissChanged = composer.changed(pendingUrl)
        var onDismiss = composer.rememberedValue()
        // onDismiss is remembered against pendingUrl and wrapped once more for the back handler.
        // dismiss keeps its identity between pass, so the wrapper is rebuilt only when pendingUrl
        // changes.
        if (dismissChanged || onDismiss === empty) {
            onDismiss = ToggleTask(pendingUrl, 26)
            composer.updateRememberedValue(onDismiss)
        }
        val dismiss = onDismiss as () -> Unit
        val backChanged = composer.changed(dismiss)
        var onBack = composer.rememberedValue()
        if (backChanged || onBack === empty) {
            onBack = ActionWrapper(4, dismiss)
            composer.updateRememberedValue(onBack)
        }
        ComposeCalls.BackHandler(false, onBack as () -> Unit, composer, 0, 1)
        // The link content runs in the dark palette and gets the pending url and dismiss.
        provideTheme(true, composableLambda(-296287398, AuthLinkLambda(url, dismiss), composer), composer, 54)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.updateScope(ActionLambda(links, changed, 1) as (Composer, Int) -> Unit)
}

/**
 * Hosts the auth screens in the dark theme. A nav controller, a start route chosen from reason,
 * the current back stack entry and the links state feed MultiScreenLambda, while a runner launched
 * keyed on the current AuthAction reacts to links through the controller.
 */
fun authGate(reason: SessionStatus, links: SessionFlows, navController: NavHostController?, composer: Composer, changed: Int) {
    composer.startRestartGroup(1451019960)
    // reason is compared by its ordinal, an Int, so the same enum value counts as unchanged; 0x80
    // gives navController the unchanged mark, as viewModel gets in contactsScreen.
    val dirty = changed or (if (composer.changed(reason.ordinal)) 4 else 2) or (if (composer.changedInstance(links)) 32 else 16) or 0x80
    val resultNavController: NavHostController?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composer.startDefaults()
        val controller: NavHostController
        // The supplied navController is used only when bit 1 of changed is set and composer.getDefaultsInvalid() is
        // false. Otherwise a new controller comes from rememberNavController.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            controller = navController!!
        } else {
            controller = compose(composer) { rememberNavController(*arrayOf<Navigator<*>>()) }
        }
        composer.endDefaults()
        // An EXPIRED reason starts at the login route with its h placeholder; any other reason
        // starts at "welcome".
        val startRoute = if (reason == SessionStatus.EXPIRED) "login?h={h}" else "welcome"
        val currentEntryFlow = controller.currentBackStackEntryFlow
        // currentEntry is null until the controller's flow emits. The 48 and 2 are ignored by the
        // private collectAsState, which forwards only the flow, the initial value and the context.
        val currentEntry = collectAsState(currentEntryFlow, null, null, composer, 48, 2)
        val linkState = AppUtils.collectAsLifecycleState(links.state, composer)
        val link = linkState.value as AuthAction?
        val effectChanged = composer.changed(linkState) or composer.changedInstance(links) or composer.changedInstance(controller)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === Composer.Empty) {
            effect = SuspendActionRunner(links, controller, linkState, null, 6)
            composer.updateRememberedValue(effect)
        }
        ComposerUtils.launchedEffect(link, composer, effect as Function2<Any?, Any?, Any?>)
        provideTheme(true, composableLambda(-364443242, MultiScreenLambda(currentEntry, controller, startRoute, reason, 0), composer), composer, 54)
        resultNavController = controller
    } else {
        composer.skipToGroupEnd()
        resultNavController = navController
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart gets resultNavController, so a restart reuses this pass's controller instead
        // of remembering a new one.
        scope.updateScope { c, _ -> authGate(reason, links, resultNavController, c, changed or 1) }
    }
}

/** The list's rows: each section's letter, then its contacts; a tap opens the chat, the avatar the profile. */
private fun contactsList(uiState: androidx.compose.runtime.State<*>, model: ContactsViewModel, onOpenConversation: (Contact) -> Unit): LazyListScope.() -> Unit = {
    for (section in (uiState.value as ContactsUiState).sections) {
        val group = section as ContactSection
        // Header keys carry the letter_ prefix to keep them apart from the contact ids used as row
        // keys. LazyColumn rejects a repeated key, so each letter and each contact.id may appear
        // only once across all sections.
        item(key = "letter_" + group.letter) { sectionHeader(group.letter, currentComposer, 0) }
        for (entry in group.items) {
            val contact = entry as Contact
            item(key = contact.id) {
                // A row tap opens the conversation directly. An avatar tap replaces the value of
                // model.uiState, cast to MutableStateFlow, with a copy that carries this contact.
                contactRow(contact, { onOpenConversation(contact) }, {
                    // Bit 64 clear: only the profile shown changes.
                    (model.uiState as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value =
                        ContactsUiState.copy(model.uiState.value as ContactsUiState, null, false, null, null, null, 0, contact, 63)
                }, currentComposer, 0)
            }
        }
    }
}

/** The palette of the dark (isDark) or light theme for a composable lambda, under the caller's composer. */
private fun provideTheme(isDark: Boolean, content: Any, composer: Composer, changed: Int) =
    compose(composer) { ThemeLocal.provide(isDark, ComposeCalls.composable(content)) }

/** The remembered composable lambda of a call site (key, tracked, body) under the caller's composer. */
private fun composableLambda(key: Int, block: Any, composer: Composer) = ComposeCalls.rememberComposableLambda(key, true, block, composer, 0)

/** flow.collectAsState(initial, context) under the caller's composer; a null context is the default one. */
private fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
    compose(composer) { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }

/** Runs composable content with the caller's composer (this file's functions take theirs as a parameter). */
private fun <T> compose(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T).invoke(composer, 1)

