// Piece of ActionDispatcher.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 17: {
                final ChatViewModel chatViewModel = (ChatViewModel) receiver;
                final StateFlow chatState = chatViewModel.chatState;
                final MutableStateFlow uiState3 = chatViewModel.uiState;
                // A message under edit takes the edit path; otherwise the draft is sent as a new
                // message.
                if (((ChatLocal) uiState3.getValue()).editing != null) {
                    final Message editing = ((ChatLocal) uiState3.getValue()).editing;
                    if (editing == null) {
                        return Unit.INSTANCE;
                    }
                    final RichValue trimmed = RichText.trimText(((ChatLocal) uiState3.getValue()).draft, ((ChatLocal) uiState3.getValue()).draftFormat);
                    final RichFmt editedFmt = trimmed.fmt;
                    final String editedText = trimmed.text;
                    // If the text is empty after trimming, nothing is changed.
                    if (editedText.length() == 0) {
                        return Unit.INSTANCE;
                    }
                    Object value7;
                    // This update runs before the legacyId and target checks, so their error exits
                    // happen after it has been applied.
                    do {
                        value7 = uiState3.getValue();
                    } while (!uiState3.compareAndSet(value7, ChatLocal.copy$default((ChatLocal) value7, false, "", null, false, null, null, null, null, null, false, 15823)));
                    if (editing.legacyId == null) {
                        chatViewModel.showNotSentError();
                        return Unit.INSTANCE;
                    }
                    final MessageRef buildReactionTarget2 = chatViewModel.buildReactionTarget(editing);
                    if (buildReactionTarget2 == null) {
                        chatViewModel.showNotSentError();
                        return Unit.INSTANCE;
                    }
                    // When both text and format are unchanged, no overlay entry is added and no
                    // coroutine is launched.
                    if (editedText.equals(editing.body) && Intrinsics.areEqual(editedFmt, editing.fmt)) {
                        return Unit.INSTANCE;
                    }
                    final MutableStateFlow sheetState = chatViewModel.sheetState;
                    Object value8;
                    do {
                        value8 = sheetState.getValue();
                    } while (!sheetState.compareAndSet(value8, Overlay.copy$default((Overlay) value8, MapsKt.plus(((Overlay) value8).edits, new Pair(editing.id, new Pair(editedText, editedFmt))), null, 2)));
                    // The overlay entry for editing.id is recorded before the coroutine launches.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackCoroutine(chatViewModel, buildReactionTarget2, trimmed, editing, null, 12));
                }
                else {
                    final String conversationId = chatViewModel.conversationId;
                    // A missing conversation or own id, a send already in progress, or a draft
                    // rejected by J0 each return without any message or state change.
                    if (conversationId == null) {
                        return Unit.INSTANCE;
                    }
                    final String meId = ((ChatUiState) chatState.getValue()).meId;
                    if (meId == null) {
                        return Unit.INSTANCE;
                    }
                    final ChatLocal chatLocal = (ChatLocal) uiState3.getValue();
                    final boolean sending = chatLocal.sending;
                    final String draft = chatLocal.draft;
                    if (sending || StringsKt.isBlank(draft)) {
                        return Unit.INSTANCE;
                    }
                    // When sending is not allowed, only an error message is shown and the draft
                    // stays.
                    if (!((ChatUiState) chatState.getValue()).canSend) {
                        chatViewModel.setErrorMessage("\u064a\u0645\u0643\u0646 \u0644\u0644\u0645\u0634\u0631\u0641\u064a\u0646 \u0641\u0642\u0637 \u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0631\u0633\u0627\u0626\u0644 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0645\u062c\u0645\u0648\u0639\u0629");
                        return Unit.INSTANCE;
                    }
                    final RichFmt draftFormat = chatLocal.draftFormat;
                    final Message replyTo = chatLocal.replyTo;
                    // Stays null when there is no reply; otherwise it carries the reply's sender
                    // and client id.
                    Pair pair2 = null;
                    if (replyTo != null) {
                        pair2 = new Pair(replyTo.senderId, replyTo.getClientId());
                    }
                    Object value6;
                    do {
                        value6 = uiState3.getValue();
                    } while (!uiState3.compareAndSet(value6, ChatLocal.copy$default((ChatLocal) value6, false, null, null, true, null, null, null, null, null, false, 16191)));
                    // Draft, format and reply all come from the single chatLocal snapshot, not
                    // from the state after the update.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiCaseCoroutine(chatViewModel, conversationId, meId, draft, draftFormat, pair2, null, 10));
                }
                return Unit.INSTANCE;
            }
// ----
