@file:JvmName("ConcurrencyUtils")

package app.concurrency

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.ui.AppButton
import app.settings.SettingsActionLambda
import app.status.RequiredUpdate

/**
 * What the home shows instead of anything else when the server requires a newer app: the
 * server's message and a button to the store (SettingsActionLambda kind 19 opens the store app,
 * else the update's store page). There is no way past it.
 */
@Composable
fun showRequiredUpdate(update: RequiredUpdate) {
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(update.message, textAlign = TextAlign.Center)
        Spacer(Modifier.height(20.dp))
        AppButton("\u062d\u062f\u0651\u062b \u0627\u0644\u062a\u0637\u0628\u064a\u0642", { SettingsActionLambda(19, context, update).invoke() })
    }
}
