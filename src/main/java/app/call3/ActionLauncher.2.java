// Piece of ActionLauncher.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 1: {
                String currentUserId = (String) this.subject;
                CoroutineScope scope = (CoroutineScope) this.provider;
                MutableIntState intState = (MutableIntState) this.source;
                MutableState flagState = (MutableState) this.argument;
                LazyListState listState = (LazyListState) this.handler;
                List messages = (List) this.primaryState.getValue();
                // Find the newest message sent by someone else that is neither flagged nor a system message.
                ListIterator iterator = messages.listIterator(messages.size());
                Object found;
                Message message;
                do {
                    if (!iterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = iterator.previous();
                    message = (Message) found;
                } while (currentUserId == null || Intrinsics.areEqual(message.senderId, currentUserId) || message.deleted
                        || message.kind == MessageType.SYSTEM);
                Message last = (Message) found;
                String lastId = last != null ? last.id : null;
                // When nothing matches, null is stored as the target id.
                this.secondaryState.setValue(lastId);
                // The counter is reset and flagState is set before the scroll job starts, because
                // the job receives flagState.
                intState.setIntValue(0);
                flagState.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ListScrollJob(listState, flagState, null, 1));
                return Unit.INSTANCE;
            }
            default: {
                Session session = (Session) this.subject;
                CoroutineScope scope = (CoroutineScope) this.provider;
                SessionRepository repository = (SessionRepository) this.source;
                String value = (String) this.argument;
                Function1 onResult = (Function1) this.handler;
                // Without a session nothing is launched; only secondaryState is set. With a
                // session, loading is set true before the job starts.
                if (session != null) {
                    MutableState loading = this.primaryState;
                    loading.setValue(Boolean.TRUE);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new LaunchedBlock(repository, value, onResult, loading, null, 13));
                } else {
                    this.secondaryState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
// ----
    /**
     * Variant 1 maps currentUserId, scope, intState, flagState and listState to subject, provider,
     * source, argument and handler.
     */
    public ActionLauncher(String currentUserId, CoroutineScope scope, MutableState messagesState, MutableState targetState,
            MutableIntState intState, MutableState flagState, LazyListState listState) {
        this.variant = 1;
        this.subject = currentUserId;
        this.provider = scope;
        this.primaryState = messagesState;
        this.secondaryState = targetState;
        this.source = intState;
        this.argument = flagState;
        this.handler = listState;
    }

    /**
     * Variant 2 maps session, scope, repository, value and onResult to subject, provider, source,
     * argument and handler.
     */
    public ActionLauncher(Session session, CoroutineScope scope, MutableState loadingState, SessionRepository repository,
            String value, Function1 onResult, MutableState missingState) {
        this.variant = 2;
        this.subject = session;
        this.provider = scope;
        this.primaryState = loadingState;
        this.source = repository;
        this.argument = value;
        this.handler = onResult;
        this.secondaryState = missingState;
    }
// ----
