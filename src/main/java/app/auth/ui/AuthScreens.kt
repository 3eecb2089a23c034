@file:JvmName("AuthScreens")

package app.auth.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.BadgeState
import app.dialog.ButtonSize
import app.dialog.ButtonVariant
import app.dialog.SwitchValue
import app.dialog.TextValue
import app.dialog.TrailingChevron
import app.dialog.Icons
import app.media6.DownloadStatus
import app.media6.DownloadDone
import app.media6.DownloadIdle
import app.media6.DownloadState
import app.media6.MediaDisplayType
import app.register.CallScreenContent
import app.register.UiComponents
import app.theme.ThemeLocal

// The app's shared building blocks: buttons, text fields, settings rows and sections, dividers
// and the short texts around them, drawn with the palette of the current theme.

/**
 * The app's button. Primary is filled with the brand colour, Secondary outlined, Ghost text
 * only, Danger filled with the danger colour; destructive draws a Secondary or Ghost button's
 * text in the danger colour. While loading it shows a spinner and takes no clicks.
 */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    variant: ButtonVariant? = ButtonVariant.Primary,
    size: ButtonSize? = ButtonSize.Regular,
    enabled: Boolean = true,
    loading: Boolean = false,
    destructive: Boolean = false,
    icon: ImageVector? = null,
) {
    val palette = ThemeLocal.LocalPalette.current
    val mod = (modifier ?: Modifier).defaultMinSize(minHeight = if (size == ButtonSize.Compact) 36.dp else 48.dp)
    val shape = RoundedCornerShape(if (size == ButtonSize.Compact) 10.dp else 14.dp)
    val active = enabled && !loading
    val accent = Color((if (destructive) palette.danger else palette.brand).toULong())
    val content: @Composable () -> Unit = {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
        } else {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
                Text(text, fontWeight = FontWeight.SemiBold, fontSize = if (size == ButtonSize.Compact) 14.sp else 16.sp)
            }
        }
    }
    when (variant ?: ButtonVariant.Primary) {
        ButtonVariant.Primary, ButtonVariant.Danger -> Button(
            onClick = onClick,
            modifier = mod,
            enabled = active,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color((if (variant == ButtonVariant.Danger) palette.danger else palette.brand).toULong()),
                contentColor = Color(palette.onBrand.toULong()),
            ),
        ) { content() }
        ButtonVariant.Secondary -> OutlinedButton(
            onClick = onClick,
            modifier = mod,
            enabled = active,
            shape = shape,
            border = BorderStroke(1.dp, Color(palette.line.toULong())),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = accent),
        ) { content() }
        ButtonVariant.Ghost -> TextButton(
            onClick = onClick,
            modifier = mod,
            enabled = active,
            shape = shape,
            colors = ButtonDefaults.textButtonColors(contentColor = accent),
        ) { content() }
    }
}

/**
 * A row of a settings list: icon, title and subtitle, and at its end a switch, a value text or
 * the given trailing content. destructive draws the title in the danger colour; onClick makes
 * the row clickable. Called with the caller's composer, its change flags and the default flags
 * of the twelve parameters (role is not used).
 */
fun SettingsRow(
    title: String,
    modifier: Modifier?,
    subtitle: String?,
    icon: ImageVector?,
    leading: (@Composable () -> Unit)?,
    value: BadgeState?,
    trailing: (@Composable () -> Unit)?,
    destructive: Boolean,
    selected: Boolean,
    role: Any?,
    hint: String?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Bit i of defaults set: parameter i takes its default (null, or false for the flags).
    fun <T> pick(bit: Int, given: T, default: T): T = if (defaults and (1 shl bit) != 0) default else given
    val content: @Composable () -> Unit = {
        SettingsRowContent(
            title,
            pick(1, modifier, null),
            pick(2, subtitle, null),
            pick(3, icon, null),
            pick(4, leading, null),
            pick(5, value, null),
            pick(6, trailing, null),
            pick(7, destructive, false),
            pick(8, selected, false),
            pick(10, hint, null),
            pick(11, onClick, null),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Composable
private fun SettingsRowContent(
    title: String,
    modifier: Modifier?,
    subtitle: String?,
    icon: ImageVector?,
    leading: (@Composable () -> Unit)?,
    value: BadgeState?,
    trailing: (@Composable () -> Unit)?,
    destructive: Boolean,
    selected: Boolean,
    hint: String?,
    onClick: (() -> Unit)?,
) {
    val palette = ThemeLocal.LocalPalette.current
    var mod = (modifier ?: Modifier).fillMaxWidth()
    if (onClick != null) mod = mod.clickable(onClick = onClick)
    if (selected) mod = mod.background(Color(palette.brandSoft.toULong()))
    Row(
        modifier = mod.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        leading?.invoke()
        if (icon != null) {
            Icon(
                icon,
                contentDescription = null,
                tint = Color((if (destructive) palette.danger else palette.muted).toULong()),
                modifier = Modifier.size(22.dp),
            )
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = Color((if (destructive) palette.danger else palette.text).toULong()),
                fontSize = 16.sp,
            )
            val second = subtitle ?: hint
            if (second != null) {
                Text(second, color = Color(palette.muted.toULong()), fontSize = 13.sp)
            }
        }
        when (value) {
            is SwitchValue -> Switch(
                checked = value.on,
                onCheckedChange = if (onClick != null) ({ _ -> onClick() }) else null,
                colors = SwitchDefaults.colors(checkedTrackColor = Color(palette.brand.toULong())),
            )
            is TextValue -> Text(value.text, color = Color(palette.muted.toULong()), fontSize = 14.sp)
            is TrailingChevron -> Icon(
                Icons.CHEV,
                contentDescription = null,
                tint = Color(palette.muted.toULong()),
                modifier = Modifier.size(18.dp),
            )
            else -> {}
        }
        trailing?.invoke()
    }
}

/**
 * A section of a settings screen: an optional title above a rounded card that holds content,
 * and an optional footer below it; spacing is the space left below the section.
 */
@Composable
fun SettingsSection(
    modifier: Modifier? = Modifier,
    title: String? = null,
    footer: String? = null,
    spacing: Float = 0f,
    content: @Composable () -> Unit,
) {
    val palette = ThemeLocal.LocalPalette.current
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(bottom = spacing.dp)) {
        if (title != null) {
            Text(
                title,
                color = Color(palette.muted.toULong()),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp, bottom = 8.dp),
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color(palette.surface.toULong())),
        ) {
            content()
        }
        if (footer != null) {
            Text(
                footer,
                color = Color(palette.muted.toULong()),
                fontSize = 12.sp,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            )
        }
    }
}

/**
 * The app's text field: label above the text, hint inside it while empty, an error outline, a
 * password field hides its text. imeAction is ImeAction's value (0 the default); onAction runs
 * for it. Called with the caller's composer, its change flags and the default flags of the eleven
 * parameters.
 */
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier?,
    password: Boolean,
    multiLine: Boolean,
    maxLines: Int,
    hint: String?,
    isError: Boolean,
    imeAction: Int,
    onAction: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Bit i of defaults set: parameter i takes its default.
    fun <T> pick(bit: Int, given: T, default: T): T = if (defaults and (1 shl bit) != 0) default else given
    val content: @Composable () -> Unit = {
        TextFieldContent(
            value,
            onValueChange,
            label,
            pick(3, modifier, null),
            pick(4, password, false),
            pick(5, multiLine, false),
            pick(6, maxLines, 0),
            pick(7, hint, null),
            pick(8, isError, false),
            pick(9, imeAction, 0),
            pick(10, onAction, null),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Composable
private fun TextFieldContent(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier?,
    password: Boolean,
    multiLine: Boolean,
    maxLines: Int,
    hint: String?,
    isError: Boolean,
    imeAction: Int,
    onAction: (() -> Unit)?,
) {
    val palette = ThemeLocal.LocalPalette.current
    val action = imeActionOf(imeAction)
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        label = { Text(label) },
        placeholder = if (hint != null) ({ Text(hint) }) else null,
        isError = isError,
        singleLine = !multiLine,
        maxLines = if (maxLines > 0) maxLines else if (multiLine) Int.MAX_VALUE else 1,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(imeAction = action),
        keyboardActions = KeyboardActions(onAny = { onAction?.invoke() }),
        shape = RoundedCornerShape(14.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color(palette.text.toULong()),
            unfocusedTextColor = Color(palette.text.toULong()),
            errorTextColor = Color(palette.text.toULong()),
            unfocusedLabelColor = Color(palette.muted.toULong()),
            focusedBorderColor = Color(palette.brand.toULong()),
            unfocusedBorderColor = Color(palette.line.toULong()),
            cursorColor = Color(palette.brand.toULong()),
        ),
    )
}

/**
 * A selectable label chip (the search screen's tabs): filled with the brand colour while selected,
 * on the second surface otherwise; a tap runs onClick. The step callers make with their composer,
 * the changed flags first (MultiLambda kind 0 is its restart).
 */
fun AttachmentLabelButton(changed: Int, modifier: Modifier?, label: String, composer: Composer, onClick: () -> Unit, selected: Boolean) {
    val content: @Composable () -> Unit = { LabelChip(modifier, label, onClick, selected) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * A switch that reads out label (its content description), showing checked; a tap runs onToggle
 * while enabled (the group permissions' direct-join switch). The step callers make with their
 * composer, the changed and default flags first.
 */
fun SwitchRow(changed: Int, defaults: Int, modifier: Modifier?, label: String, composer: Composer, onToggle: () -> Unit, checked: Boolean, enabled: Boolean) {
    val content: @Composable () -> Unit = {
        val palette = ThemeLocal.LocalPalette.current
        Switch(
            checked = checked,
            onCheckedChange = { _ -> onToggle() },
            modifier = (modifier ?: Modifier).semantics { contentDescription = label },
            enabled = enabled,
            colors = SwitchDefaults.colors(checkedTrackColor = Color(palette.brand.toULong())),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@Composable
private fun LabelChip(modifier: Modifier?, label: String, onClick: () -> Unit, selected: Boolean) {
    val palette = ThemeLocal.LocalPalette.current
    Box(
        modifier = (modifier ?: Modifier)
            .clip(RoundedCornerShape(50))
            .background(Color((if (selected) palette.brand else palette.surface2).toULong()))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 7.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            label,
            color = Color((if (selected) palette.onBrand else palette.text).toULong()),
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}

/**
 * A one-line search field: the search icon, the query (placeholder while empty), and a clear
 * button once there is text; the keyboard's search key runs onSearch. With autoFocus the field
 * takes the focus when it is first shown.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier? = Modifier,
    autoFocus: Boolean = false,
    onSearch: (() -> Unit)? = null,
) {
    val palette = ThemeLocal.LocalPalette.current
    val focusRequester = remember { FocusRequester() }
    if (autoFocus) {
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = (modifier ?: Modifier).fillMaxWidth().focusRequester(focusRequester),
        placeholder = { Text(placeholder) },
        leadingIcon = { Icon(Icons.SEARCH, contentDescription = null) },
        trailingIcon = if (value.isNotEmpty()) ({
            Icon(
                Icons.CLOSE,
                contentDescription = "\u0645\u0633\u062d",
                modifier = Modifier.clickable { onValueChange("") }.testTag("search_clear"),
            )
        }) else null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch?.invoke() }),
        shape = RoundedCornerShape(14.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = Color(palette.brand.toULong()),
            unfocusedBorderColor = Color(palette.line.toULong()),
            cursorColor = Color(palette.brand.toULong()),
        ),
    )
}

/** The ImeAction whose raw value is given; 0 is taken as the default action. */
private fun imeActionOf(value: Int): ImeAction = when (value) {
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Default
}

/** A horizontal divider line; color 0 (unspecified) takes the palette's line colour. */
@Composable
fun AppDivider(thickness: Float = 0f, color: Long = 0L, modifier: Modifier? = Modifier) {
    val palette = ThemeLocal.LocalPalette.current
    HorizontalDivider(
        modifier = modifier ?: Modifier,
        thickness = if (thickness > 0f) thickness.dp else 1.dp,
        color = Color((if (color != 0L) color else palette.line).toULong()),
    )
}

/**
 * The small progress ring that callers make with their composer in place of an icon or a label
 * while something loads (the first commit's callers: a saving field, an adding tile, a button's
 * spinner): bit 0 of defaults takes the default modifier, bit 1 the brand colour, bit 2 the default
 * size (18 dp).
 */
fun showDivider(size: Float, changed: Int, defaults: Int, color: Long, modifier: Modifier?, composer: Composer) {
    val content: @Composable () -> Unit = {
        val palette = ThemeLocal.LocalPalette.current
        CircularProgressIndicator(
            modifier = (if (defaults and 1 != 0) Modifier else modifier ?: Modifier).size(if (defaults and 4 != 0) 18.dp else size.dp),
            color = Color((if (defaults and 2 != 0 || color == 0L) palette.brand else color).toULong()),
            strokeWidth = 2.dp,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * The divider step that callers make with their composer and the divider's change and default
 * flags: bit 0 of defaults takes the default thickness, bit 2 the default colour.
 */
fun divider(thickness: Float, changed: Int, defaults: Int, color: Long, modifier: Modifier?, composer: Composer) {
    val t = if (defaults and 1 != 0) 0f else thickness
    val c = if (defaults and 4 != 0) 0L else color
    val content: @Composable () -> Unit = { AppDivider(t, c, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * A round icon button; label is its content description (the callers' headers and bars have no
 * room for a label below it). color 0 takes the palette's text colour; iconSize and touchSize are in dp.
 */
@Composable
fun IconLabelButton(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier? = Modifier,
    color: Long = 0L,
    iconSize: Float = 24f,
    spacing: Float = 6f,
    background: Long = 0L,
    enabled: Boolean = true,
    touchSize: Float = 56f,
) {
    val palette = ThemeLocal.LocalPalette.current
    val tint = Color((if (color != 0L) color else palette.text).toULong())
    Column(
        modifier = modifier ?: Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
    ) {
        Box(
            modifier = Modifier
                .size(touchSize.dp)
                .clip(RoundedCornerShape(50))
                .background(Color((if (background != 0L) background else palette.surface2).toULong()))
                .clickable(enabled = enabled, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, contentDescription = label, tint = tint, modifier = Modifier.size(iconSize.dp))
        }
    }
}

/** A muted line of text under a heading; tag is its test tag. */
/**
 * The sign-up form's consent to the terms: a checkbox (onToggle flips it) and the two documents it
 * refers to, each opened by its own callback.
 */
@Composable
fun termsConsent(checked: Boolean, onToggle: () -> Unit, onReadTerms: () -> Unit, onReadPrivacy: () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Row(
        modifier = Modifier.fillMaxWidth().testTag("register_terms"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Column(modifier = Modifier.weight(1f)) {
            Text("\u0623\u0648\u0627\u0641\u0642 \u0639\u0644\u0649 \u0634\u0631\u0648\u0637 \u0627\u0644\u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u0648\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629", color = Color(palette.text.toULong()), fontSize = 14.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(
                    "\u0627\u0644\u0634\u0631\u0648\u0637",
                    color = Color(palette.brand.toULong()),
                    fontSize = 13.sp,
                    modifier = Modifier.clickable(onClick = onReadTerms).testTag("register_terms_read"),
                )
                Text(
                    "\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629",
                    color = Color(palette.brand.toULong()),
                    fontSize = 13.sp,
                    modifier = Modifier.clickable(onClick = onReadPrivacy).testTag("register_privacy_read"),
                )
            }
        }
    }
}

/** The appeal of a suspension as it is written (SuspensionContent kind 3): a field of six lines. */
@Composable
fun showAppealText(value: String, onValueChange: (String) -> Unit) {
    TextField(
        value, onValueChange, "\u0627\u0639\u062a\u0631\u0627\u0636\u0643",
        Modifier.fillMaxWidth().testTag("appeal_text"), false, true, 6, null, false, 0, null,
        currentComposer, 0, 0,
    )
}

@Composable
fun SubtitleText(text: String, tag: String) {
    val palette = ThemeLocal.LocalPalette.current
    Text(text, color = Color(palette.muted.toULong()), fontSize = 14.sp, modifier = Modifier.testTag(tag))
}

/** A small muted text that explains the field or row above it. */
@Composable
fun HelperText(text: String, modifier: Modifier?) {
    val palette = ThemeLocal.LocalPalette.current
    Text(text, color = Color(palette.muted.toULong()), fontSize = 12.sp, modifier = modifier ?: Modifier)
}

/** A muted notice in place of a list's rows (nothing found, nothing yet), centred across the width. */
@Composable
fun LoadingIndicator(text: String, modifier: Modifier? = Modifier) {
    val palette = ThemeLocal.LocalPalette.current
    Text(
        text,
        color = Color(palette.muted.toULong()),
        fontSize = 14.sp,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(24.dp),
    )
}

/** A caption under an attachment or a list; highlighted draws it in the brand colour. */
@Composable
fun AttachmentCaption(text: String, modifier: Modifier? = Modifier, highlighted: Boolean = false) {
    val palette = ThemeLocal.LocalPalette.current
    Text(
        text,
        color = Color((if (highlighted) palette.brand else palette.muted).toULong()),
        fontSize = 13.sp,
        modifier = (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/** A suggested handle as a chip in the brand's soft tint; tapping it takes the suggestion. */
@Composable
fun RegisterSuggestion(suggestion: String, onClick: () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Text(
        suggestion,
        color = Color(palette.brand.toULong()),
        fontSize = 13.sp,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(Color(palette.brandSoft.toULong()))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .testTag("register_suggestion"),
    )
}

/** An error message in the danger colour; centered centers it. */
@Composable
fun ErrorText(text: String, modifier: Modifier? = Modifier, centered: Boolean = false) {
    val palette = ThemeLocal.LocalPalette.current
    Text(
        text,
        color = Color(palette.danger.toULong()),
        fontSize = 13.sp,
        textAlign = if (centered) androidx.compose.ui.text.style.TextAlign.Center else null,
        modifier = modifier ?: Modifier,
    )
}

/**
 * A block with an icon, a title and a body, and an optional note below; isError draws the icon
 * in the danger colour.
 */
@Composable
fun InfoBlock(icon: ImageVector, title: String, body: String, isError: Boolean = false, note: String? = null) {
    val palette = ThemeLocal.LocalPalette.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Icon(
            icon,
            contentDescription = null,
            tint = Color((if (isError) palette.danger else palette.brand).toULong()),
            modifier = Modifier.size(48.dp),
        )
        Text(title, color = Color(palette.text.toULong()), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        Text(body, color = Color(palette.muted.toULong()), fontSize = 15.sp)
        if (note != null) {
            Spacer(Modifier.width(0.dp))
            Text(note, color = Color(palette.muted.toULong()), fontSize = 13.sp)
        }
    }
}

/**
 * Moves the sign-up's steps ([step]) to [next]; [backward] tells the steps' transition
 * (StateUpdater kind 15) which way to slide.
 */
fun advanceStep(step: MutableIntState, backward: MutableState<Boolean>, next: Int) {
    backward.value = next < step.intValue
    step.intValue = next
}

/**
 * The first screen of the signed-out graph: the app's name, then creating an account (primary)
 * and signing in to one that exists (secondary).
 */
@Composable
fun WelcomeScreen(primary: () -> Unit, secondary: () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("welcome"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("\u0647\u0645\u0633", color = Color(palette.text.toULong()), fontSize = 32.sp, fontWeight = FontWeight.SemiBold)
        AppButton("\u0623\u0646\u0634\u0626 \u062d\u0633\u0627\u0628\u0627\u064b", primary, Modifier.fillMaxWidth().testTag("welcome_register"))
        AppButton(
            "\u0633\u062c\u0651\u0644 \u0627\u0644\u062f\u062e\u0648\u0644",
            secondary,
            Modifier.fillMaxWidth().testTag("welcome_login"),
            variant = ButtonVariant.Secondary,
        )
    }
}

/**
 * The sign-in screen on the night page (UiComponents.topBar): a back action; in the page the
 * title, the caller's fields (content), the reason the account is suspended and the last error,
 * and the way to a forgotten password; at its foot (CallScreenContent kind 0) the submit button
 * (busy while submitting, counting down while the server asks to wait, held while no user is
 * given) and the way to a new account.
 */
@Composable
fun loginScreen(
    ui: app.register.LoginUi,
    user: String,
    submitting: Boolean,
    onSubmit: () -> Unit,
    onRegister: () -> Unit,
    onForgot: () -> Unit,
    content: @Composable () -> Unit,
    onBack: () -> Unit,
    title: String,
) {
    val palette = ThemeLocal.LocalPalette.current
    val page: @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, color = Color(palette.text.toULong()), fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
            content()
            ui.suspended?.let { ErrorText(it) }
            ui.error?.let { ErrorText(it) }
            AppButton(
                "\u0646\u0633\u064a\u062a \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631\u061f",
                onForgot,
                variant = ButtonVariant.Ghost,
                size = ButtonSize.Compact,
            )
        }
    }
    UiComponents.topBar(
        onBack,
        Modifier.testTag("login_screen"),
        null,
        rememberComposableLambda(-1301694551, true, CallScreenContent(ui.waitSec > 0, ui, onSubmit, user.isNotBlank() && ui.waitSec <= 0, onRegister, 0)),
        page as ComposableLambda,
        currentComposer, 0, 0,
    )
}

/**
 * The text shown when a media file could not be had: why ([reason]), naming what it was ([type]).
 */
fun getStateMessage(reason: DownloadStatus, type: MediaDisplayType): String {
    val noun = when (type) {
        MediaDisplayType.IMAGE -> "\u0627\u0644\u0635\u0648\u0631\u0629"
        MediaDisplayType.VIDEO -> "\u0627\u0644\u0641\u064a\u062f\u064a\u0648"
        MediaDisplayType.FILE -> "\u0627\u0644\u0645\u0644\u0641\u0651"
        MediaDisplayType.STICKER -> "\u0627\u0644\u0645\u0644\u0635\u0642"
        MediaDisplayType.VOICE -> "\u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0627\u0644\u0635\u0648\u062a\u064a\u0629"
    }
    return when (reason) {
        DownloadStatus.MISSING -> "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0639\u062b\u0648\u0631 \u0639\u0644\u0649 " + noun + " \u0639\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645"
        DownloadStatus.OFFLINE -> "\u0644\u0627 \u064a\u0648\u062c\u062f \u0627\u062a\u0635\u0627\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a"
        DownloadStatus.NETWORK -> "\u062a\u0639\u0630\u0651\u0631 \u062a\u0646\u0632\u064a\u0644 " + noun + "\u060c \u062a\u062d\u0642\u0651\u0642 \u0645\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644"
        DownloadStatus.SERVER -> "\u062a\u0639\u0630\u0651\u0631 \u062a\u0646\u0632\u064a\u0644 " + noun + "\u060c \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u0627\u064b."
        DownloadStatus.NO_SPACE -> "\u0644\u0627 \u062a\u0648\u062c\u062f \u0645\u0633\u0627\u062d\u0629 \u0643\u0627\u0641\u064a\u0629 \u0644\u062a\u0646\u0632\u064a\u0644 " + noun
    }
}

/**
 * What a tap on a media attachment in [state] should say instead of opening or fetching it, or
 * null when it may go ahead: the server no longer has it, or it is not on the device and the
 * device is offline ([online] false).
 */
fun attachmentStatusMessage(type: MediaDisplayType, state: DownloadState, online: Boolean): String? = when {
    state === DownloadDone -> getStateMessage(DownloadStatus.MISSING, type)
    !online && state !== DownloadIdle -> getStateMessage(DownloadStatus.OFFLINE, type)
    else -> null
}

/**
 * Starts the first of [intents] that the device can open (each as a new task), for system pages
 * that not every device has: a brand's own settings page, then the general ones. Nothing is
 * started when none opens. [purpose] names the request ("details", "battery").
 */
fun startFirstAvailable(context: android.content.Context, intents: List<*>, purpose: String) {
    for (intent in intents) {
        try {
            context.startActivity(android.content.Intent(intent as android.content.Intent).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        } catch (e: android.content.ActivityNotFoundException) {
            // Not on this device: the next one is tried.
        } catch (e: SecurityException) {
            // A page the app may not open (some brands guard theirs): the next one is tried.
        }
    }
}

/** [startFirstAvailable] under the name the battery-settings action calls it by. */
fun startFirstAvailableActivity(context: android.content.Context, intents: List<*>, purpose: String) =
    startFirstAvailable(context, intents, purpose)
