package app.settings

import androidx.compose.runtime.State
import app.privacy.PrivacyViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's effect keyed on the page shown: when the privacy page comes up, the
 * privacy settings are read again (as on resume), so the page shows the server's current values.
 * Built as (privacy view model, settings state, continuation, kind); the continuation is the
 * compiled lambda's and is unused.
 */
class PrivacyPageEffect(
    private val privacy: PrivacyViewModel,
    private val settings: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((settings.value as SettingsUi).firstPage() == ContentState.PRIVACY) {
            privacy.loadPrivacy()
        }
    }
}
