// Piece of SuspendActionRunner.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 16:
                return new SuspendActionRunner((CallsViewModel) first, (State) second, (MutableState) third, continuation, 16);
            case 17: {
                SuspendActionRunner suspendActionRunner3 = new SuspendActionRunner((MutableState) second, (z0.e_2) third, continuation, 17);
                suspendActionRunner3.first = receiver;
                return suspendActionRunner3;
            }
// ----
            case 16:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendActionRunner) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
// ----
            case 4: {
                ResultKt.throwOnFailure(result);
                ((z5.b_2) this.first).e((z5.d_2) this.second, (Long) this.third);
                return Unit.INSTANCE;
            }
// ----
                        ((CallManager) this.first).acceptCall(callSession.id);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ResultKt.throwOnFailure(result);
                if (((Boolean) ((State) this.second).getValue()).booleanValue() && ((UiState) ((MutableState) this.third).getValue()).pendingCallId != null) {
                    CallsViewModel callsViewModel = (CallsViewModel) this.first;
                    MutableStateFlow callsFlow = callsViewModel.state;
                    UiState uiState = (UiState) callsFlow.getValue();
                    String pendingCallId = uiState.pendingCallId;
                    if (pendingCallId != null && !uiState.starting) {
                        callsFlow.setValue(UiState.copy(uiState, null, null, null, true, null, null, 55));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(callsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallLogActions(callsViewModel, pendingCallId, null, 27));
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                ResultKt.throwOnFailure(result);
                MutableState useFrontCamera = (MutableState) this.second;
                y.p_2 cameraSelector = ((Boolean) useFrontCamera.getValue()).booleanValue() ? y.p_2.c : y.p_2.b;
                Intrinsics.checkNotNull(cameraSelector);
                z0.c_2 cameraController = (z0.e_2) this.third;
                try {
                    ga.f_2.t();
                    z0.q_2 cameraInfo = cameraController.q;
                    if (cameraInfo == null) {
                        throw new IllegalStateException("Camera not initialized. Please wait for the initialization future to finish. See #getInitializationFuture().");
// ----
                    o0.e_2 cameraProvider = cameraInfo.a;
                    boolean _hasCameraWithLensFacing = true;
                    Trace.beginSection(d0.i.w0("CX:hasCamera"));
                    try {
                        y.s_2 cameraX = cameraProvider.d;
                        Intrinsics.checkNotNull(cameraX);
                        cameraSelector.c(cameraX.a.p());
                    } catch (IllegalArgumentException unused) {
                        _hasCameraWithLensFacing = false;
                    } finally {
                        Trace.endSection();
                    }
                    // Fall back to the other lens when the requested one is missing.
                    if (_hasCameraWithLensFacing) {
                        cameraController.j(cameraSelector);
                    } else if (((Boolean) useFrontCamera.getValue()).booleanValue()) {
                        useFrontCamera.setValue(Boolean.FALSE);
                    }
                } catch (Throwable th4) {
                    ResultKt.createFailure(th4);
                }
                return Unit.INSTANCE;
            }
// ----
            case 23: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                ci.a0_2 undispatched = ci.a0_2.UNDISPATCHED;
                PointerInputScope target = (PointerInputScope) this.second;
                y1.c1_2 targetState = (y1.c1_2) this.third;
                BuildersKt.launch(coroutineScope4, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, undispatched, new y1.e0_2(target, targetState, null, 1));
                return BuildersKt.launch(coroutineScope4, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, undispatched, new y1.e0_2(target, targetState, null, 2));
            }
            case 24: {
                ResultKt.throwOnFailure(result);
                Iterable entries = (Set) ((MutableState) this.first).getValue();
                Navigator navigator = (z8.m_2) this.second;
                SnapshotStateList transitioning = (SnapshotStateList) this.third;
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) entries) {
                    if (!((List) ((MutableStateFlow) navigator.b().e.U).getValue()).contains(entry) && !transitioning.contains(entry)) {
                        navigator.b().c(entry);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                String text = (String) this.first;
                if (text != null) {
                    ((Function1) this.second).invoke(text);
                    ImageLoader imageLoader2 = (ImageLoader) this.third;
                    if (imageLoader2 != null) {
                        imageLoader2.message.l(null);
                    }
                }
                return Unit.INSTANCE;
            }
// ----
