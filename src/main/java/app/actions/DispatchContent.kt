@file:JvmName("DispatchContent")

package app.actions

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.UserProfile
import app.register.AudienceState
import app.register.HandleUi
import app.settings.BlockedUser
import app.theme.ThemeLocal
import app.util.NameInitialBadge

// The composable bodies of DispatchLambda kinds 2, 9 and 10, written from their callers (the voice
// preview and the whisper's media, kinds 20 and 21, are in DispatchVoiceContent).

/**
 * The handle field's trailing verdict (RegisterContent, kind 2): a spinner while the handle is
 * checked, a check mark when it is free, a cross when it is taken; nothing without a current
 * result (the caller passes null when the result belongs to other text) or when the check failed.
 */
@Composable
fun HandleVerdict(handle: HandleUi?) {
    val palette = ThemeLocal.LocalPalette.current
    when (handle?.state) {
        AudienceState.Checking -> CircularProgressIndicator(
            modifier = Modifier.size(18.dp).testTag("register_handle_checking"),
            strokeWidth = 2.dp,
            color = Color(palette.brand.toULong()),
        )
        AudienceState.Available -> Text(
            "\u2713",
            color = Color(palette.brand.toULong()),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.testTag("register_handle_available"),
        )
        AudienceState.Taken -> Text(
            "\u2715",
            color = Color(palette.danger.toULong()),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.testTag("register_handle_taken"),
        )
        else -> Unit
    }
}

/** A blocked user's leading content in the settings list (kind 9): the user's avatar. */
@Composable
fun BlockedUserAvatar(user: BlockedUser) {
    NameInitialBadge(user.name, user.avatar, 40)
}

/** The profile row's leading content in the settings (kind 10): the account's avatar. */
@Composable
fun ProfileRowAvatar(profile: UserProfile) {
    NameInitialBadge(profile.name, profile.avatar, 52)
}
