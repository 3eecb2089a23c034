/*
 * Renders the account's verification card and its request dialog as Compose UI. invoke runs Card,
 * which reads the badge, request, verification and ui values it was built with and shows one of
 * four states, then the shared error and sent lines. The dialog's visibility, the chosen type, the
 * note and the handle to take are held in MutableStates the caller owns: Card and RequestForm only
 * write them. Sending goes through viewModel.requestVerification, and the card shows the result
 * through ui.verifyBusy, verifyError and verifySent.
 */
package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.auth.ui.AppButton
import app.auth.ui.ErrorText
import app.dialog.ButtonVariant
import app.network.VerificationBadgeDto
import app.network.VerificationDto
import app.network.VerificationRequestDto
import app.profile.UserProfile
import app.retry.Roles
import app.theme.HamsPalette
import app.theme.Typography

/**
 * The body of the account's verification card (AccountSettingsKt.VerificationSection): the badge
 * the account holds and the handles the team granted with it (each one can be taken, which asks
 * first through pendingHandle); else the request under review; else, while one may be sent, the
 * request button, whose dialog picks the account type (selectedType) and takes a note
 * (requestNote); else when the next request is possible. A failed request shows its error, a sent
 * one says so.
 */
class ScreenContent(
    private val request: VerificationRequestDto?,
    private val palette: HamsPalette,
    private val badge: VerificationBadgeDto?,
    private val verification: VerificationDto,
    private val viewModel: SettingsViewModel,
    private val dialogOpen: MutableState<Any?>,
    private val note: MutableState<Any?>,
    private val ui: SettingsUi,
    private val selectedType: MutableState<Any?>,
    private val profile: UserProfile,
    private val pendingHandle: MutableState<Any?>,
) : Function2<Any?, Any?, Any?> {

    /**
     * The incoming changed value is ignored: the card body is always called with 0 as its change
     * bits, using the composer the caller passed in.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Card() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    /**
     * Looks the kind up in Roles.roleLabels and falls back to the raw kind, so an unknown kind "x"
     * shows as "x". A null kind gives an empty string.
     */
    private fun labelOf(kind: String?): String = (Roles.roleLabels()[kind] as String?) ?: (kind ?: "")

    @Composable
    private fun Card() {
        // The palette keeps colours as packed Long values, and Color's constructor takes them as
        // ULong, so each palette colour goes through toULong.
        val muted = Color(palette.muted.toULong())
        Column(
            Modifier.fillMaxWidth().padding(16.dp).testTag("settings_verification"),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The branches are checked in order, so a badge hides any pending request, and a
            // pending request hides the request button even when getCanRequest is true.
            when {
                badge != null -> {
                    Text(
                        "\u062d\u0633\u0627\u0628\u0643 \u0645\u0648\u062b\u064e\u0651\u0642: " + (badge.getLabel() ?: labelOf(badge.getKind())),
                        color = Color(palette.text.toULong()), style = Typography.callout,
                    )
                    // A null handle list shows no buttons. The handle the profile already uses is
                    // skipped, so only other granted handles can be taken.
                    for (handle in verification.getGrantedHandles().orEmpty()) {
                        if (handle == profile.handle) continue
                        // Tapping only stores the handle in pendingHandle; nothing is changed on
                        // the account from here.
                        AppButton(
                            "\u0627\u062a\u0651\u062e\u0630 @" + handle, { pendingHandle.value = handle },
                            Modifier.fillMaxWidth().testTag("settings_verify_handle"), variant = ButtonVariant.Secondary,
                        )
                    }
                }
                request != null -> {
                    Text(
                        "\u0637\u0644\u0628\u0643 \u0642\u064a\u062f \u0627\u0644\u0645\u0631\u0627\u062c\u0639\u0629: " + (request.getLabel() ?: labelOf(request.getKind())),
                        color = Color(palette.text.toULong()), style = Typography.callout,
                    )
                }
                verification.getCanRequest() -> {
                    Text(
                        "\u0627\u0644\u0634\u0627\u0631\u0629 \u062a\u064f\u0639\u0631\u0651\u0641 \u0627\u0644\u0646\u0627\u0633 \u0628\u0623\u0646\u0651 \u0627\u0644\u062d\u0633\u0627\u0628 \u0644\u0635\u0627\u062d\u0628\u0647.",
                        color = muted, style = Typography.subhead,
                    )
                    // The button opens the dialog by setting dialogOpen, and it shows as loading
                    // while a request is in flight.
                    AppButton(
                        "\u0627\u0637\u0644\u0628 \u0627\u0644\u062a\u0648\u062b\u064a\u0642", { dialogOpen.value = true },
                        Modifier.fillMaxWidth().testTag("settings_verify_request"), loading = ui.verifyBusy,
                    )
                }
                else -> Text(
                    "\u064a\u0645\u0643\u0646\u0643 \u0623\u0646 \u062a\u0637\u0644\u0628 \u0627\u0644\u062a\u0648\u062b\u064a\u0642 \u0645\u0646 \u062c\u062f\u064a\u062f \u0644\u0627\u062d\u0642\u0627\u064b.",
                    color = muted, style = Typography.subhead,
                )
            }
            // These two lines sit outside the when, so the error or the sent notice shows under
            // whichever state is displayed.
            ui.verifyError?.let { ErrorText(it) }
            if (ui.verifySent) {
                Text("\u0623\u064f\u0631\u0633\u0644 \u0637\u0644\u0628\u0643.", color = muted, style = Typography.subhead)
            }
        }
        // Only an exact true opens the dialog; null or any other value keeps it closed. The same
        // close lambda serves the dialog's dismiss and the form's send.
        if (dialogOpen.value == true) {
            val close = { dialogOpen.value = false }
            val form: @Composable ColumnScope.() -> Unit = { RequestForm(close) }
            SettingsScreenKt.titledDialog(
                "\u0637\u0644\u0628 \u0627\u0644\u062a\u0648\u062b\u064a\u0642", close, "verify_dialog",
                form as ComposableLambda,
                currentComposer, 0,
            )
        }
    }

    @Composable
    private fun RequestForm(close: () -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each role gives one radio row, selected when selectedType holds that same string.
            // Tapping the row's radio stores the role as the new selection.
            for (type in Roles.NON_TEAM_ROLES) {
                type as String
                Row(verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selectedType.value == type, { selectedType.value = type }, Modifier.testTag("verify_type_$type"))
                    Column {
                        Text(labelOf(type), color = Color(palette.text.toULong()), style = Typography.callout)
                        // The second line describes the type and is left empty when
                        // accountTypeLabels has no entry for it.
                        Text(
                            (AccountSettingsKt.accountTypeLabels as Map<*, *>)[type] as String? ?: "",
                            color = Color(palette.muted.toULong()), style = Typography.footnote,
                        )
                    }
                }
            }
            // Every edit keeps at most 300 characters, so pasting 350 characters stores only the
            // first 300.
            app.auth.ui.TextField(
                note.value as String? ?: "", { note.value = it.take(300) },
                "\u0645\u0644\u0627\u062d\u0638\u0629 \u0644\u0644\u0641\u0631\u064a\u0642", Modifier.testTag("verify_note"),
                false, true, 4, null, false, 0, null, currentComposer, 0, 0,
            )
            AppButton(
                "\u0623\u0631\u0633\u0644 \u0627\u0644\u0637\u0644\u0628", {
                    // The note is trimmed before sending, so "  hi " is sent as "hi". With no type
                    // chosen, "public" is sent.
                    val text = (note.value as String? ?: "").trim()
                    viewModel.requestVerification(selectedType.value as String? ?: "public", text)
                    // The dialog closes as soon as requestVerification returns. Any error or
                    // success then shows on the card.
                    close()
                },
                // The request carries its note (the API's text): the form sends none without one.
                Modifier.fillMaxWidth().testTag("verify_send"), enabled = !(note.value as String?).isNullOrBlank(), loading = ui.verifyBusy,
            )
        }
    }
}
