@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.util4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.ui.AppButton
import app.auth.ui.ErrorText
import app.auth.ui.InfoBlock
import app.auth.ui.LoadingIndicator
import app.auth.ui.TextField
import app.contacts.Contact
import app.contacts.ContactSection
import app.contacts2.ContactsUiState
import app.contacts2.ContactsViewModel
import app.dialog.ButtonSize
import app.dialog.ButtonVariant
import app.dialog.Icons
import app.theme.ThemeLocal
import kotlinx.coroutines.flow.MutableStateFlow

// The contacts destination ("contacts"): the people the account knows, searched by name or
// handle and grouped under their index letters; a tap opens the chat with one, a long press
// shows their card.

/**
 * The contacts list of [viewModel] (the destination's own when null). [onOpen] opens the chat
 * with a contact; [onBack] leaves. The search text is kept in the saved state, so it survives the
 * screen being rebuilt.
 */
@Composable
fun ContactsScreen(onBack: () -> Unit, onOpen: (Contact) -> Unit, viewModel: ContactsViewModel?) {
    val vm = viewModel ?: run {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        viewModel(ContactsViewModel::class, owner, null, app.util.AppUtils.rememberViewModelFactory(owner, currentComposer))
    }
    val state by vm.contactsState.collectAsState()
    val ui = state as ContactsUiState
    val palette = ThemeLocal.LocalPalette.current
    val profile = ui.profile
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp).testTag("contacts_screen"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppButton("\u0631\u062c\u0648\u0639", onBack, Modifier.testTag("contacts_back"), variant = ButtonVariant.Ghost, size = ButtonSize.Compact)
            Text("\u062c\u0647\u0627\u062a \u0627\u0644\u0627\u062a\u0651\u0635\u0627\u0644", color = Color(palette.text.toULong()), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        TextField(
            ui.query,
            { query ->
                // Bit 8 clear: only the search text changes; the list is filtered again from it.
                vm.savedState.set("contacts_query", query)
                @Suppress("UNCHECKED_CAST")
                (vm.uiState as MutableStateFlow<Any?>).value =
                    ContactsViewModel.buildState(ContactsUiState.copy(vm.uiState.value as ContactsUiState, null, false, null, query, null, 0, null, 119))
            },
            "\u0628\u062d\u062b",
            Modifier.fillMaxWidth().testTag("contacts_search"), false, false, 1, "\u0627\u0644\u0627\u0633\u0645 \u0623\u0648 \u0627\u0644\u0645\u0639\u0631\u0651\u0641", false, 3, null,
            currentComposer, 0, 0,
        )
        if (profile != null) {
            InfoBlock(Icons.PERSON, profile.getDisplayName(), "@" + profile.handle, note = profile.bio)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                AppButton("\u0645\u0631\u0627\u0633\u0644\u0629", { vm.reset(); onOpen(profile) }, Modifier.testTag("contacts_profile_open"))
                AppButton("\u0625\u063a\u0644\u0627\u0642", { vm.reset() }, Modifier.testTag("contacts_profile_close"), variant = ButtonVariant.Ghost)
            }
        }
        ui.error?.let { message ->
            ErrorText(message, Modifier.testTag("contacts_error"))
            AppButton("\u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629", { vm.loadContacts() }, Modifier.testTag("contacts_retry"), variant = ButtonVariant.Secondary)
        }
        when {
            ui.loading -> LoadingIndicator("\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0645\u064a\u0644\u2026", Modifier.testTag("contacts_loading"))
            ui.shownCount == 0 && ui.error == null -> LoadingIndicator(
                if (ui.query.isBlank()) "\u0644\u0627 \u062c\u0647\u0627\u062a \u0627\u062a\u0651\u0635\u0627\u0644 \u0628\u0639\u062f" else "\u0644\u0627 \u0646\u062a\u0627\u0626\u062c",
                Modifier.testTag("contacts_empty"),
            )
            else -> LazyColumn(Modifier.fillMaxWidth().testTag("contacts_list")) {
                for (section in ui.sections) {
                    val group = section as ContactSection
                    item(key = "letter_" + group.letter) {
                        Text(group.letter, color = Color(palette.muted.toULong()), fontSize = 13.sp, modifier = Modifier.padding(vertical = 6.dp))
                    }
                    items(group.items, key = { (it as Contact).id }) { entry ->
                        val contact = entry as Contact
                        ContactCard(
                            contact,
                            { onOpen(contact) },
                            {
                                // Bit 64 clear: only the card shown changes.
                                @Suppress("UNCHECKED_CAST")
                                (vm.uiState as MutableStateFlow<Any?>).value =
                                    ContactsUiState.copy(vm.uiState.value as ContactsUiState, null, false, null, null, null, 0, contact, 63)
                            },
                        )
                    }
                }
            }
        }
    }
}

/** One contact's row: the name, the handle and whether they are online; tap and long press. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContactCard(contact: Contact, onClick: () -> Unit, onLongClick: () -> Unit) {
    val palette = ThemeLocal.LocalPalette.current
    Row(
        Modifier.fillMaxWidth()
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(vertical = 10.dp)
            .testTag("contact_" + contact.id),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Column(Modifier.weight(1f)) {
            Text(contact.getDisplayName(), color = Color(palette.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text("@" + contact.handle, color = Color(palette.muted.toULong()), fontSize = 13.sp)
        }
        if (contact.online) {
            Text("\u0645\u062a\u0651\u0635\u0644", color = Color(palette.brand.toULong()), fontSize = 12.sp, modifier = Modifier.testTag("contact_online"))
        }
    }
}
