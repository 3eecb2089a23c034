/*
 * Copies chat content to the system clipboard and then posts a short confirmation through the view
 * model, with the branch picked by an integer fixed at construction. Code 0 joins the selected
 * messages of TEXT kind, one per line. Any other code copies the group handle.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import app.call3.ActionLambda;
import app.story.Message;
import app.story.MessageType;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ClipboardCopyAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final ClipboardManager clipboard;
    public final ChatViewModel viewModel;
    public final MutableState stateHolder;

    public ClipboardCopyAction(ClipboardManager clipboard, ChatViewModel viewmodel, MutableState stateholder, int n) {
        this.action = n;
        this.clipboard = clipboard;
        this.viewModel = viewmodel;
        this.stateHolder = stateholder;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                List selection = ((ChatUiState) this.stateHolder.getValue()).selection;
                // count comes from the UI state's selection, not from the filtered text list, so
                // non-text selections still count toward choosing between the two confirmation
                // strings. A null selection counts as zero.
                int count = selection != null ? selection.size() : 0;
                ChatViewModel viewModel = this.viewModel;
                Iterable messages = viewModel.getSelectedMessages();
                ArrayList textMessages = new ArrayList<>();
                for (Object item : messages) {
                    if (((Message) item).kind == MessageType.TEXT) {
                        textMessages.add(item);
                    }
                }
                // Messages are joined with newlines and no prefix or suffix, and ActionLambda(12)
                // supplies the per-message transform. A limit of -1 means no truncation, so the
                // "..." marker is never appended.
                String text = CollectionsKt.joinToString(textMessages, "\n", "", "", -1, "...", new ActionLambda(12));
                this.clipboard.setText(new AnnotatedString(text, CollectionsKt.emptyList()));
                viewModel.clearNotice();
                // The confirmation text depends only on whether more than one item was selected:
                // two or more pick the first string, and zero or one pick the second.
                viewModel.setErrorMessage(count > 1
                        ? "\u0646\u064f\u0633\u062e\u062a \u0627\u0644\u0631\u0633\u0627\u0626\u0644"
                        : "\u0646\u064f\u0633\u062e\u062a \u0627\u0644\u0631\u0633\u0627\u0644\u0629");
                return Unit.INSTANCE;
            }
            default: {
                GroupInfo group = ((ChatUiState) this.stateHolder.getValue()).group;
                String handle = group != null ? group.handle : null;
                // A missing group or handle still writes to the clipboard, as an empty string, and
                // the confirmation is still shown.
                AnnotatedString v1 = new AnnotatedString(handle == null ? "" : handle, CollectionsKt.emptyList());

                this.clipboard.setText(v1);
                this.viewModel.setErrorMessage("\u0646\u064f\u0633\u062e \u0645\u0639\u0631\u0651\u0641 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629");
                return Unit.INSTANCE;
            }
        }
    }
}
