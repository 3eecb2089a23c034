// Piece of ScreenContent2.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.chat.gallery.ChatGalleryModel;
import app.chat.sync.ConversationListViewModel;
import app.chat2.ChatComposables;
import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.chat2.DialogActions;
import app.common.CommonUtils;
import app.dialog.ButtonVariant;
import app.dialog.Icons;
import app.groupchat.ui.ChatScreens;
import app.home.LayoutHelpers;
import app.layout.Modifiers;
// ----
            case 0: {
                List members = (List) first;
                List groups = (List) second;
                List selected = (List) third;
                Map contacts = (Map) fourth;
                Function1 onToggle = (Function1) fifth;
                Function1 onSelectAll = (Function1) sixth;
                Function0 onAdd = (Function0) seventh;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ChatScreens.showAddMembersSheet(members, groups, selected, contacts, onToggle, onSelectAll, onAdd, composer, RecomposeScopeImplKt.updateChangedFlags(1572865));
                break;
            }
// ----
                WhisperComposables.showViewer(model, picker, callbacks, cache, conversationId, moduleName, entryId, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Function1 onJoin = (Function1) fifth;
                Function0 onDirect = (Function0) seventh;
                Function0 onLogout = (Function0) first;
                ComposableLambda bottomBar = (ComposableLambda) second;
                Function0 onNewGroup = (Function0) third;
                Function0 onSearchMessages = (Function0) fourth;
                ConversationListViewModel listViewModel = (ConversationListViewModel) sixth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                LayoutHelpers.ConversationsScreen(onJoin, onDirect, onLogout, bottomBar, onNewGroup, onSearchMessages, listViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
// ----
    public ScreenContent2(Function1 onJoin, Function0 onDirect, Function0 onLogout,
                          ComposableLambda bottomBar, Function0 onNewGroup,
                          Function0 onSearchMessages, ConversationListViewModel listViewModel, int notUsed) {
        // onJoin goes into fifth, onDirect into seventh and onLogout into first, as the default
        // branch of n reads them. notUsed is ignored.
        this.kind = 3;
        this.fifth = onJoin;
        this.seventh = onDirect;
        this.first = onLogout;
        this.second = bottomBar;
        this.third = onNewGroup;
        this.fourth = onSearchMessages;
        this.sixth = listViewModel;
    }
// ----
