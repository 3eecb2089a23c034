// Piece of ActionRef.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 16: {
                Candidate candidate = (Candidate) p;
                Intrinsics.checkNotNullParameter(candidate, "p0");
                GroupViewModel gvm = (GroupViewModel) this.receiver;
                MutableStateFlow flow = gvm.status;
                String userId = candidate.id;
                String groupId = gvm.groupId;
                // Nothing happens without a group id, or when the user already has a status entry.
                // That covers an add that is in flight or already done.
                if (groupId != null && !((Map) flow.getValue()).containsKey(userId)) {
                    // The user is marked BUSY before the job is launched, so a repeated tap sees
                    // the entry and stops at the check above.
                    while (true) {
                        Map current6 = (Map) flow.getValue();
                        if (flow.compareAndSet(current6, MapsKt.plus(current6, new Pair(userId, MemberStatus.BUSY)))) break;
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(gvm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(gvm, groupId, candidate, null, 1));
                }
                return Unit.INSTANCE;
            }
// ----
            case 18: {
                String text = (String) p;
                Intrinsics.checkNotNullParameter(text, "p0");
                ChatMediaViewModel mediaViewModel2 = (ChatMediaViewModel) this.receiver;
                MutableStateFlow flow3 = mediaViewModel2.uiStateFlow;
                while (true) {
                    AttachUi current8 = (AttachUi) flow3.getValue();
                    List<MediaItem> items = current8.drafts;
                    Collection dest = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    int i2 = 0;
                    for (Iterator it2 = items.iterator(); it2.hasNext(); i2++) {
                        Object item = it2.next();
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        MediaItem item2 = (MediaItem) item;
                        // Only the active draft gets the new text; all other drafts are copied as
                        // they are.
                        if (i2 == current8.active) {
                            item2 = MediaItem.copy(item2, null, StringsKt.take(text, 1000), null, null, 123);
                        }
                        dest.add(item2);
                    }
                    if (flow3.compareAndSet(current8, AttachUi.copy(current8, false,
                            (List<MediaItem>) dest, 0, false, 13))) break;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int idx2 = ((Number) p).intValue();
                ChatMediaViewModel mediaViewModel3 = (ChatMediaViewModel) this.receiver;
                MutableStateFlow flow4 = mediaViewModel3.uiStateFlow;
                MediaItem item3 = (MediaItem) CollectionsKt.getOrNull(((AttachUi) flow4.getValue()).drafts, idx2);
                if (item3 != null) {
                    Uri uri = item3.uri;
                    String itemId = item3.id;
                    String itemCaption = item3.caption;
                    OutgoingDraft draft = item3.draft;
                    String kindGuard = draft.kind;
                    File src = draft.file;
                    if (Intrinsics.areEqual(kindGuard, "image")) {
                        // GIF images are never sent to the editor.
                        if (Intrinsics.areEqual(draft.mime, "image/gif")) {
                            return Unit.INSTANCE;
                        }
                        String captionAdd = itemCaption;
                        // A missing key is generated once and reused for the editor event below.
                        if (itemCaption == null) {
                            // New key: "l" + time and sequence in base 36 + a random number, dots replaced
                            long clock = System.currentTimeMillis();
                            StringBuilder sb = new StringBuilder();
                            sb.append('l');
                            // The sequence counter makes keys from the same millisecond differ.
                            // Dots are replaced with underscores in the final string.
                            GroupUtils.checkRadix(36);
                            String clockStr = Long.toString(clock, 36);
                            Intrinsics.checkNotNullExpressionValue(clockStr, "toString(...)");
                            sb.append(clockStr);
                            int sequence = AppHelpers.traceCount++;
                            GroupUtils.checkRadix(36);
                            String seqStr = Integer.toString(sequence, 36);
                            Intrinsics.checkNotNullExpressionValue(seqStr, "toString(...)");
                            sb.append(seqStr);
                            IntRange range = new IntRange(0, 9999);
                            uh.a_2 random = uh.d_2.U;
                            sb.append(AppHelpers.firstOrNoSuchElement(range));
                            captionAdd = StringsKt.replace(sb.toString(), '.', '_', false);
                        }
                        if (itemCaption == null) {
                            while (true) {
                                AttachUi current9 = (AttachUi) flow4.getValue();
                                List<MediaItem> items2 = current9.drafts;
                                Collection dest2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items2, 10));
                                // The matching draft is found by id rather than by index, because
                                // the list is reread on every retry and may have changed.
                                for (Iterator it3 = items2.iterator(); it3.hasNext(); ) {
                                    Object item4 = it3.next();
                                    MediaItem it4 = (MediaItem) item4;
                                    if (Intrinsics.areEqual(it4.id, itemId)) {
                                        item4 = MediaItem.copy(it4, null, null, captionAdd, null, 111);
                                    }
                                    dest2.add(item4);
                                }
                                if (flow4.compareAndSet(current9, AttachUi.copy(current9, false,
                                        (List<MediaItem>) dest2, 0, false, 13))) break;
                            }
                        }
                        EditImage edit = new EditImage(itemId,
                                uri == null ? Uri.fromFile(src) : uri,
                                itemCaption != null ? itemCaption : captionAdd);
                        mediaViewModel3.dispatchMediaEvent(edit);
                    } else if (Intrinsics.areEqual(kindGuard, "video")) {
                        String itemId2 = item3.id;
                        Uri videoUri = uri == null ? Uri.fromFile(src) : uri;
                        Intrinsics.checkNotNull(videoUri);
                        String videoName = draft.name;
                        String videoMime = draft.mime;
                        TrimVideo trim = new TrimVideo(itemId2, videoUri, videoName, videoMime, null, null);
                        mediaViewModel3.dispatchMediaEvent(trim);
                    }
                }
                return Unit.INSTANCE;
            }
// ----
            case 27: {
                KeyEvent e = ((r3.b_2) p).a;
                y1.i1_2 interp = (y1.i1_2) this.receiver;
                j2.a2_2 staging = interp.f;
                boolean allowInput = interp.d;
                p4.a_2 committed = null;
                // Only key-down events with a printable character can commit text.
                if (e.getAction() == 0 && !Character.isISOControl(e.getUnicodeChar())) {
                    y1.f0_2 deadKey = interp.i;
                    deadKey.getClass();
                    int raw = e.getUnicodeChar();
                    int resolved = raw;
                    // A dead key is remembered and combined with the next typed character
                    if ((Integer.MIN_VALUE & raw) != 0) {
                        deadKey.a = raw & Integer.MAX_VALUE;
                        resolved = -1;
                    } else {
                        Integer dead = deadKey.a;
                        if (dead != null) {
                            deadKey.a = null;
                            // getDeadChar returns 0 when the accent cannot combine with the
                            // character; in that case the plain character is committed alone.
                            boolean available = KeyCharacterMap.getDeadChar(dead, raw) != 0;
                            resolved = available ? KeyCharacterMap.getDeadChar(dead, raw) : raw;
                        }
                    }
                    if (resolved >= 0) {
                        committed = new p4.a_2(new StringBuilder().appendCodePoint(resolved).toString(), 1);
                    }
                }
                // Typed text is refused when input is not allowed, and the event is reported as
                // not handled.
                if (committed != null) {
                    if (allowInput) {
                        interp.a(CollectionsKt.listOf(committed));
                        // Staging is cleared once text is committed.
                        staging.a = null;
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                if (r3.c_2.Q(e) == 2) {
                    y1.l0_2 binding = interp.j.a(e);
                    if (binding != null) {
                        // Bindings that change text are refused when input is not allowed.
                        if (binding.U && !allowInput) {
                            return Boolean.FALSE;
                        }
                        Ref.BooleanRef consumed = new Ref.BooleanRef();
                        consumed.element = true;
                        BindingAction act = new BindingAction(7, binding, interp, consumed);
                        TextFieldValue curValue = interp.c;
                        p4.q_2 curSelection = interp.g;
                        y1.q1_2 handles = interp.a.d();
                        j2.k1_2 context = new j2.k1_2(curValue, curSelection, handles, staging);
                        act.b(context);
                        boolean selectionSame = TextStyles.rangesEqual(context.f, TextStyles.selection(curValue));
                        AnnotatedString newText = context.g;
                        // A new value is pushed only when the selection or the text actually
                        // changed.
                        if (!selectionSame || !Intrinsics.areEqual(newText, curValue.getAnnotatedString())) {
                            interp.k.b(TextFieldValue.a(curValue, newText, context.f, 4));
                        }
                        y1.u1_2 hook = interp.h;
                        if (hook != null) hook.e = true;
                        // The result reports whether the binding consumed the key, which decides
                        // whether the event propagates.
                        return Boolean.valueOf(consumed.element);
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
// ----
