// Piece of ActionLauncher.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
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
