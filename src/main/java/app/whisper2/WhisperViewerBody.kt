@file:JvmName("WhisperViewerBody")

package app.whisper2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media6.MediaCache2
import app.ui2.ViewerScreenLambda
import app.whisper.Whisper

/**
 * The body of WhisperComposables.ViewerScreen, the whisper viewer: on black, the whisper at the
 * state's index with its gestures between the header and the actions (ViewerScreenLambda kind 4:
 * its media item, taps on the left and right halves going to the previous and next whisper, a
 * sideways swipe going to the previous or next author, [onAuthor] with -1 or 1, the view model's
 * viewerAuthor; while an author's whispers load and none is shown, the spinner), the header
 * (StoryHeader: author by [nameOf], time, expiry, close), the state's hint line, and the actions of
 * the whisper (ViewerActions, [content] after them).
 */
@Composable
@JvmName("ViewerBody")
fun ViewerBody(
    state: ViewerState,
    now: Long,
    nameOf: Function1<*, *>,
    cache: MediaCache2?,
    onClose: Function0<*>,
    onNext: Function0<*>,
    onAuthor: Function1<*, *>,
    onPrevious: Function0<*>,
    onLike: Function1<*, *>,
    onSave: Function1<*, *>,
    onDelete: Function1<*, *>,
    onAudience: Function1<*, *>,
    onViews: Function1<*, *>,
    onReport: Function1<*, *>,
    content: ComposableLambda,
) {
    val whisper = state.items.getOrNull(state.index) as Whisper?
    val player = remember { PlayerHolder() }
    // The callbacks as the viewer's box (ViewerScreenLambda kind 4) and its gestures read them.
    val next = rememberUpdatedState(onNext) as MutableState<*>
    val previous = rememberUpdatedState(onPrevious) as MutableState<*>
    val author = rememberUpdatedState(onAuthor) as MutableState<*>
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("whisper_viewer")) {
        BoxWithConstraints(Modifier.fillMaxSize().padding(start = 16.dp, top = 72.dp, end = 16.dp, bottom = 136.dp), propagateMinConstraints = true) {
            ViewerScreenLambda(whisper, next, previous, player, author, state, cache).invoke(this, currentComposer, 0)
        }
        Column(Modifier.fillMaxWidth().align(Alignment.TopCenter)) {
            @Suppress("UNCHECKED_CAST")
            WhisperComposables.StoryHeader(whisper, state, now, nameOf as Function1<Any?, Any?>, onClose as Function0<Any?>, currentComposer, 0)
        }
        state.hint?.let { hint ->
            Text(
                hint,
                Modifier.align(Alignment.Center).background(Color.Black.copy(alpha = 0.6f))
                    .padding(horizontal = 14.dp, vertical = 8.dp).testTag("viewer_hint"),
                color = Color.White,
                fontSize = 14.sp,
            )
        }
        if (whisper != null) {
            Box(Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(12.dp)) {
                @Suppress("UNCHECKED_CAST")
                WhisperComposables.ViewerActions(
                    whisper, content, onLike as Function1<Any?, Any?>, onSave as Function1<Any?, Any?>,
                    onDelete as Function1<Any?, Any?>, onAudience as Function1<Any?, Any?>,
                    onViews as Function1<Any?, Any?>, onReport as Function1<Any?, Any?>, currentComposer, 0,
                )
            }
        }
    }
}

/**
 * An empty content slot over a whisper, shared as the constant WhisperComposables.slotSingleton:
 * what the viewer's actions (ViewerActions) end with when the screen adds nothing after them.
 */
class EmptySlot : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(whisper: Any?, composer: Any?, changed: Any?): Any? = Unit
}
