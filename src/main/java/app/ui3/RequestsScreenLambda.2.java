// Piece of RequestsScreenLambda.java: its lines that are not in the build (branch 0, CameraX's
// controller set-up for the QR reader over camera.RequestObserver and ObserverDisposable, which
// exist nowhere; nothing in the program builds it), kept verbatim until they stand in it.
    /**
     * Branch 0: holder is the observer, dependency the executor, extras the lifecycle owner, and
     * context the Android Context.
     */
    public RequestsScreenLambda(boolean z10, RequestObserver requestObserver, ExecutorService executorService, LifecycleOwner wVar, MutableState mutableState, Context context, MutableState mutableState2) {
        this.branch = 0;
        this.enabled = z10;
        this.holder = requestObserver;
        this.dependency = executorService;
        this.extras = wVar;
        this.uiState = mutableState;
        this.context = context;
        this.onAction = mutableState2;
    }

// ----
            case 0:
                RequestObserver requestObserver = (RequestObserver) this.holder;
                ExecutorService executor = (ExecutorService) this.dependency;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                boolean booleanValue = ((Boolean) this.uiState.getValue()).booleanValue();
                boolean z10 = this.enabled;
                // The analyzer is attached only when the state flag and enabled are both true;
                // otherwise the observer is left as it was.
                if (booleanValue && z10) {
                    QrCodeAnalyzer listener = new QrCodeAnalyzer(new ScreenEffectLambda((Context) this.context, this.onAction, 0));
                    SnapshotLock.sync();
                    if (requestObserver.analyzer != listener || requestObserver.service != executor) {
                        requestObserver.service = executor;
                        requestObserver.analyzer = listener;
                        requestObserver.registry.addListener(executor, listener);
                    }
                    SnapshotLock.sync();
                    // The owner must be set before bind is called.
                    requestObserver.owner = (LifecycleOwner) this.extras;
                    requestObserver.bind(null);
                }
                // A disposable is returned even when nothing was bound; it carries enabled rather
                // than the state flag.
                return new ObserverDisposable(requestObserver, z10);
