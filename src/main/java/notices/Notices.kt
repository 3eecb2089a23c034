package notices

import android.app.Application
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.inject.AppComponent
import app.network.NoticeDto
import app.theme.HamsPalette
import app.theme.Typography
import androidx.compose.ui.unit.dp
import components.ComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.ChatRepository

/**
 * The account's moderation notices (api/me/notices through the chat repository): fetched when the
 * model is made; dismissing a notice takes it off the list at once and tells the server it was
 * seen. A failed fetch keeps the list as it was.
 */
class NoticesViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ChatRepository =
        ((application as ComponentManager).generatedComponent() as AppComponent).chatRepositoryProvider.get() as ChatRepository

    private val noticesState = MutableStateFlow<List<NoticeDto>>(emptyList())
    val notices: StateFlow<List<NoticeDto>> = noticesState.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            repository.loadMessages()?.let { noticesState.value = it }
        }
    }

    fun dismiss(notice: NoticeDto) {
        noticesState.update { list -> list.filterNot { it.idValue == notice.idValue } }
        viewModelScope.launch { repository.isValidId(notice.idValue) }
    }
}

/** A notice's text inside its card: the title, the body and, when given, the reason. */
@Composable
fun NoticeContent(notice: NoticeDto, colors: HamsPalette, viewModel: NoticesViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(notice.title, color = Color(colors.text.toULong()), style = Typography.subhead, fontWeight = FontWeight.SemiBold)
        val body = notice.body
        if (!body.isNullOrBlank()) {
            Text(body, color = Color(colors.text.toULong()), style = Typography.footnote)
        }
        val reason = notice.reason
        if (!reason.isNullOrBlank()) {
            Text(reason, color = Color(colors.muted.toULong()), style = Typography.caption)
        }
    }
}
