// Piece of WhisperFunctionRef.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 3:
                {
                    String query = (String) obj;
                    Intrinsics.checkNotNullParameter(query, "p0");
                    ConversationViewModel2 conversationViewModel2 = (ConversationViewModel2) this.receiver;
                    StateFlowImpl searchState = conversationViewModel2.passwordPromptState;
                    Object uiValue = conversationViewModel2.uiState.getValue();
                    ReadyState readyState = uiValue instanceof ReadyState ? (ReadyState) uiValue : null;
                    // Search runs only when the UI is a ReadyState that holds a document;
                    // otherwise the query is dropped and the search state is left as it is.
                    if (readyState != null) {
                        PdfRendererHolder pdfRendererHolder = readyState.document;
                        if (pdfRendererHolder != null) {
                            // Any earlier search job is cancelled first, so results from an older
                            // query cannot arrive after the newer one starts.
                            Job cancelJob = conversationViewModel2.cancelJob;
                            if (cancelJob != null) {
                                cancelJob.cancel((CancellationException) null);
                            }
                            String trim = StringsKt.trim(query).toString();
                            // Empty text only resets the search UI and starts no job.
                            if (trim.length() == 0) {
                                SearchUi searchUi = new SearchUi(null, 31);
                                searchState.getClass();
                                searchState.updateState(null, searchUi);
                            } else {
                                SearchUi searchUi = new SearchUi(trim, 28);
                                searchState.getClass();
                                searchState.updateState(null, searchUi);
                                conversationViewModel2.cancelJob = BuildersKt.launch(ViewModelKt.getViewModelScope(conversationViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(conversationViewModel2, trim, pdfRendererHolder, null, 5));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int intValue = ((Number) obj).intValue();
                    StateFlowImpl searchState = ((ConversationViewModel2) this.receiver).passwordPromptState;
                    Object current;
                    SearchUi searchUi;
                    do {
                        current = searchState.getValue();
                        searchUi = (SearchUi) current;
                        List list = searchUi.hits;
                        // With no hits the value is written back unchanged. The compareAndSet
                        // still has to succeed before the loop ends.
                        if (!list.isEmpty()) {
                            // floorMod wraps in both directions. With 3 hits, current 0 and step
                            // -1, it gives 2. With current 2 and step +1, it gives 0.
                            int floorMod = Math.floorMod(searchUi.current + intValue, list.size());
                            String query2 = searchUi.query;
                            boolean running = searchUi.running;
                            boolean done = searchUi.done;
                            Intrinsics.checkNotNullParameter(query2, "query");
                            searchUi = new SearchUi(query2, running, list, floorMod, done);
                        }
                    } while (!searchState.compareAndSet(current, searchUi));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Throwable error = (Throwable) obj;
                    ((ci.i1_2) this.receiver).k(error);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function0 block = (Function0) obj;
                    d.n_2 reporterHolder = (d.n_2) this.receiver;
                    BooleanRef added = new BooleanRef();
                    reporterHolder.W.d(block, reporterHolder.X, new DispatchTask(10, added, block));
                    // d() runs only when the callback given to W.d set added to true during that
                    // call.
                    if (added.element) {
                        reporterHolder.d();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    long position = Units.offsetValue(((Offset) obj));
                    e2.f_2 playbackController = (e2.f_2) this.receiver;
                    playbackController.getClass();
                    f2.f_2 track = (f2.f_2) z3.f_2.i(playbackController, f2.g_2.a);
                    if (track != null) {
                        e2.e_2 positionUpdate = new e2.e_2(playbackController, position);
                        BuildersKt.launch(playbackController.K0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(playbackController, track, positionUpdate, null, 14));
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Function1 listener = (Function1) obj;
                    ((a2.a_2) this.receiver).b.a(listener);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter((Set) obj, "p0");
                    f9.g_2 lockedRegistry = (f9.g_2) this.receiver;
                    ReentrantLock reentrantLock = lockedRegistry.d;
                    reentrantLock.lock();
                    Iterable rekeyed;
                    try {
                        // The values are copied while the lock is held, so the loop below walks a
                        // snapshot and does not keep the lock.
                        rekeyed = CollectionsKt.toList((Iterable) lockedRegistry.c.values());
                    } finally {
                        reentrantLock.unlock();
                    }
                    Iterator it = rekeyed.iterator();
                    if (it.hasNext()) {
                        ((f9.m_2) it.next()).getClass();
                        throw null;
                    }
                    return Unit.INSTANCE;
                }
// ----
                    ((SearchViewModel) this.receiver).setScope(scope);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    j1.g_2 node = (j1.g_2) this.receiver;
                    // Passing true calls e1 and leaves slotMap as it is. Passing false launches a
                    // task for each entry, but only when k0 is set, and then always clears the map
                    // and calls f1.
                    e1.e0_2 slotMap = node.x0;
                    if (booleanValue) {
                        node.e1();
                    } else {
                        if (node.k0 != null) {
                            Object[] values = slotMap.c;
                            long[] metadata = slotMap.a;
                            // The metadata array is scanned in 8-byte groups. last is the index of
                            // the final group that gets scanned.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // skip groups that hold no full slot
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // This is 8 for every group before last and 7 for the last
                                        // one. For example, with last = 3 and group = 1, group -
                                        // last is -2, its complement is 1, the shift gives 0 and
                                        // count is 8. With group = 3, the shift gives 1 and count
                                        // is 7.
                                        int count = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // a control byte below 0x80 marks a full slot
                                            if ((word & 0xffL) < 128L) {
                                                // Slot index is group * 8 + slot, so group 2, slot 5
                                                // reads values[21].
                                                n1.m_2 item = (n1.m_2) values[(group << 3) + slot];
                                                BuildersKt.launch(node.K0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new j1.e_2(node, item, null, 0));
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last group has fewer than 8 slots, so this
                                        // stops the scan after it.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // The map is cleared after every entry has had its task launched, even
                        // when k0 was null and nothing was launched.
                        slotMap.a();
                        node.f1();
                    }
// ----
            case 19:
                {
                    String raw = (String) obj;
                    Intrinsics.checkNotNullParameter(raw, "p0");
                    PrivacyViewModel privacyViewModel = (PrivacyViewModel) this.receiver;
                    privacyViewModel.getClass();
                    StateFlowImpl privacyState = privacyViewModel.state;
                    Object current;
                    PrivacyUiState privacyUiState;
                    PickerState picker;
                    do {
                        current = privacyState.getValue();
                        privacyUiState = (PrivacyUiState) current;
                        // When no picker is open, picker stays null; the raw text is still used
                        // for the load below.
                        picker = privacyUiState.picker;
                    } while (!privacyState.compareAndSet(current,
                            PrivacyUiState.copy(privacyUiState, null, null, null,
                            picker != null ? PickerState.copy(picker, raw, null, null, 0, false, null, null, false, null, 2043) : null,
                            false, null, 55)));
                    // Cancelling the previous load means only the job for the latest text keeps
                    // running.
                    Job loadJob = privacyViewModel.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel((CancellationException) null);
                    }
                    privacyViewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(privacyViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TokenRefreshCoroutine(privacyViewModel, raw, null));
                    return Unit.INSTANCE;
                }
// ----
            case 22:
                {
                    PrivacyList privacyList = (PrivacyList) obj;
                    MutableStateFlow uiState = ((MediaPickerViewModel) this.receiver).uiState;
                    Object current;
                    WhispersUi whispersUi2;
                    do {
                        current = uiState.getValue();
                        whispersUi2 = (WhispersUi) current;
                        PrivacyState privacyState = whispersUi2.privacy;
                        // With no privacy state the value is left as is. Otherwise the list is
                        // replaced and the field that privacyQuery sets is reset to "".
                        if (privacyState != null) {
                            whispersUi2 = WhispersUi.copy$default(whispersUi2, null, null, 0L, null, null, null, false, null,
                                    null, null, null, null,
                                    PrivacyState.copy$default(privacyState, privacyList, null, null, "", 14), null, null,
                                    null, false, null, null, null, 1044479);
                        }
                    } while (!uiState.compareAndSet(current, whispersUi2));
                    return Unit.INSTANCE;
                }
// ----
            case 24:
                {
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "p0");
                    MediaPickerViewModel mediaPickerViewModel3 = (MediaPickerViewModel) this.receiver;
                    mediaPickerViewModel3.getClass();
                    MutableStateFlow uiState = mediaPickerViewModel3.uiState;
                    Object current;
                    WhispersUi whispersUi4;
                    do {
                        current = uiState.getValue();
                        whispersUi4 = (WhispersUi) current;
                        TextComposeState textComposeState = whispersUi4.text;
                        // Text edits apply only while a text compose state exists; otherwise the
                        // value is left unchanged.
                        if (textComposeState != null) {
                            whispersUi4 = WhispersUi.copy$default(whispersUi4, null, null, 0L, null,
                                    TextComposeState.copy$default(textComposeState, StringsKt.take(text, 280), 0, null, false,
                                    null, 14), null, false, null, null, null, null, null, null, null, null, null, false,
                                    null, null, null, 1048559);
                        }
                    } while (!uiState.compareAndSet(current, whispersUi4));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    int intValue2 = ((Number) obj).intValue();
                    MutableStateFlow uiState = ((MediaPickerViewModel) this.receiver).uiState;
                    Object current;
                    WhispersUi whispersUi5;
                    do {
                        current = uiState.getValue();
                        whispersUi5 = (WhispersUi) current;
                        TextComposeState textComposeState2 = whispersUi5.text;
                        if (textComposeState2 != null) {
                            Regex pattern = WhisperText.pattern;
                            // The requested option goes through WhisperText.clampOption before it
                            // is stored.
                            whispersUi5 = WhispersUi.copy$default(whispersUi5, null, null, 0L, null,
                                    TextComposeState.copy$default(textComposeState2, null,
                                    WhisperText.clampOption(intValue2), null, false, null, 29), null, false, null, null,
                                    null, null, null, null, null, null, null, false, null, null, null, 1048559);
                        }
                    } while (!uiState.compareAndSet(current, whispersUi5));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    MediaType audience = (MediaType) obj;
                    Intrinsics.checkNotNullParameter(audience, "p0");
                    MediaPickerViewModel mediaPickerViewModel4 = (MediaPickerViewModel) this.receiver;
                    mediaPickerViewModel4.getClass();
                    MutableStateFlow uiState = mediaPickerViewModel4.uiState;
                    Object current;
                    WhispersUi whispersUi6;
                    do {
                        current = uiState.getValue();
                        whispersUi6 = (WhispersUi) current;
                        TextComposeState textComposeState3 = whispersUi6.text;
                        // The audience is replaced only while a text compose state exists.
                        if (textComposeState3 != null) {
                            whispersUi6 = WhispersUi.copy$default(whispersUi6, null, null, 0L, null,
                                    TextComposeState.copy$default(textComposeState3, null, 0, audience, false, null, 27),
                                    null, false, null, null, null, null, null, null, null, null, null, false, null, null,
                                    null, 1048559);
                        }
                    } while (!uiState.compareAndSet(current, whispersUi6));
                    return Unit.INSTANCE;
                }
// ----
