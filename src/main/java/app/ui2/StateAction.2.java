// Piece of StateAction.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
                case 0:
                    {
                        // Kind 0: the pending-value state is cleared first, then the title state
                        // takes the group's current title.
                        GroupInfo groupInfo = (GroupInfo) this.target;
                        MutableState pendingState = (MutableState) this.state;
                        MutableState titleState = (MutableState) this.extra;
                        pendingState.setValue(null);
                        titleState.setValue(groupInfo.title);
                        break;
                    }
// ----
                case 3:
                    {
                        // The state is cleared before the job is launched, so the pending item
                        // drops at once while GroupJob kind 11 runs in the view model's scope
                        // rather than the composition's.
                        GroupsViewModel groupsViewModel = (GroupsViewModel) this.target;
                        GroupEntity groupEntity = (GroupEntity) this.extra;
                        ((MutableState) this.state).setValue(null);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(groupsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupJob(groupsViewModel, groupEntity, null, 11));
                        break;
                    }
// ----
                case 20:
                    {
                        l1.i node = (l1.i) this.target;
                        m2_2 holder = (m2_2) this.state;
                        l1.d_2 request = (l1.d_2) this.extra;
                        l1.a_2 nodeChain = node.m0;
                        Unit unit;
                        int one;
                        // Each round reads the vector's last entry and stops when its bounds are
                        // non-null and node.Y0 rejects them with node.q0. Otherwise it removes
                        // that entry, completes its b with Unit and looks again. An empty vector
                        // also ends the loop.
                        while (true) {
                            q2.b_2 mutableVector = nodeChain.a;
                            int size = mutableVector.W;
                            unit = Unit.INSTANCE;
                            one = 1;
                            if (size == 0) {
                                break;
                            }
                            if (size == 0) {
                                throw new NoSuchElementException("MutableVector is empty.");
                            }
                            // size becomes the index of the last element: with W = 3 the entry
                            // read is U[2].
                            size--;
                            Rect bounds = (Rect) ((l1.g_2) mutableVector.U[size]).a.a();
                            if (bounds == null ? false : !node.Y0(bounds, node.q0)) {
                                break;
                            }
                            // Index W - 1 is the same entry whose bounds were just read, so the
                            // removed entry is the one that was checked.
                            q2.b_2 pendingVector = nodeChain.a;
                            ((l1.g_2) pendingVector.k(pendingVector.W - 1)).b.e(unit);
                        }
                        // After the loop, o0 is cleared only when X0 gives non-null bounds that Y0
                        // accepts with q0; otherwise it stays as it was.
                        if (node.o0) {
                            Rect bounds = node.X0();
                            if ((bounds == null || !node.Y0(bounds, node.q0) ? 0 : one) != 0) {
                                node.o0 = false;
                            }
                        }
                        // The result of W0 for the request is stored in holder.e, and the case
                        // returns Unit.
                        holder.e = l1.i.W0(node, request);
                        return unit;
                    }
                case 21:
                    {
                        // Kind 21 swaps the composer's change list, reader and its o and v fields
                        // for the given ones. The labelled block and nested tries put every saved
                        // value back before any throwable leaves: first G, o and v, and the
                        // writer's b last.
                        Composer composer = (Composer) this.target;
                        p2.a_2 changeList = (p2.a_2) this.state;
                        e2_2 reader = (e2_2) this.extra;
                        p2.b_2 changeListWriter = composer.M;
                        p2.a_2 previousChangeList = changeListWriter.b;
                        e2_2 previousReader;
                        int[] savedInts;
                        e1.a0_2 savedValues;
                        Throwable pending;
                        Throwable failure;
                        restore: {
                            boolean savedFlag;
                            try {
                                // A failure here, before the inner try, restores only b, since
                                // nothing else has been changed yet.
                                changeListWriter.b = changeList;
                                previousReader = composer.G;
                                savedInts = composer.o;
                                savedValues = composer.v;
                                composer.o = null;
                                composer.v = null;
                                try {
                                    composer.G = reader;
                                    savedFlag = changeListWriter.e;
                                } catch (Throwable caught) {
                                    pending = caught;
                                    break restore;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                changeListWriter.b = previousChangeList;
                                throw failure;
                            }
                            try {
                                changeListWriter.e = false;
                                throw null;
                            } catch (Throwable caught) {
                                try {
                                    // The writer's e flag goes back to its saved value before the
                                    // throwable moves on to the outer restore.
                                    changeListWriter.e = savedFlag;
                                    throw caught;
                                } catch (Throwable nested) {
                                    pending = nested;
                                }
                            }
                        }
                        try {
                            composer.G = previousReader;
                            composer.o = savedInts;
                            composer.v = savedValues;
                            throw pending;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                        changeListWriter.b = previousChangeList;
                        throw failure;
                    }
                case 22:
                    {
                        // Kind 22: when an anchor is given, the writer first moves by the anchor's
                        // distance from its current t, so the t read below is the anchor's
                        // position.
                        o2.a_2 anchor = (o2.a_2) this.target;
                        i2_2 writer = (i2_2) this.state;
                        p2.k0_2 source = (p2.k0_2) this.extra;
                        if (anchor != null) {
                            writer.a(writer.c(anchor) - writer.t);
                        }
                        int t = writer.t;
                        Integer nextKey = null;
                        // The pivot list is taken from the writer at t. The a of its last item is
                        // the key at which the source's list continues.
                        List pivot = r3.c_2.x(writer, null, t, null);
                        z2.a_2 lastItem = (z2.a_2) CollectionsKt.lastOrNull(pivot);
                        if (lastItem != null) {
                            nextKey = lastItem.a;
                        }
                        List after = source.v(nextKey);
                        // When there is a key and the source has items after it, the first of
                        // those items is replaced by a new item carrying that key and a null first
                        // part. For example, pivot [p1, p2 with key 7] and after [x, y] give [p1,
                        // p2, (null, 7), y]. With no key, after is appended unchanged.
                        if (nextKey != null && !after.isEmpty()) {
                            z2.a_2 firstItem = (z2.a_2) CollectionsKt.first(after);
                            List rest = CollectionsKt.drop(after, 1);
                            firstItem.getClass();
                            after = CollectionsKt.plus(CollectionsKt.listOf(new z2.a_2(null, nextKey)), rest);
                        }
                        return CollectionsKt.plus(pivot, after);
                    }
// ----
                case 24:
                    {
                        // The content is read from the state at call time, and the map is built
                        // from the list state's current range, so each call reflects the latest
                        // content and range.
                        State contentState = (State) this.target;
                        LazyListState listState = (LazyListState) this.state;
                        LazyItemScope scope = (LazyItemScope) this.extra;
                        LazyListScope content = (LazyListScope) contentState.getValue();
                        e7.g1_2 keyIndexMap = new e7.g1_2((IntRange) listState.e.f.getValue(), content);
                        return new r1.j_2(listState, content, scope, keyIndexMap);
                    }
// ----
                case 27:
                    {
                        // Kind 27: the state is cleared before the callback runs, so the pending
                        // value is gone even if the callback throws.
                        Function1 function1 = (Function1) this.target;
                        CallLogEntry call = (CallLogEntry) this.extra;
                        ((MutableState) this.state).setValue(null);
                        function1.invoke(call.target());
                        break;
                    }
                case 28:
                    {
                        // Kind 28 follows the same order as kind 27: it clears the state, then
                        // deletes the ids of every call in the group.
                        CallsViewModel callsViewModel = (CallsViewModel) this.target;
                        CallGroup callGroup = (CallGroup) this.extra;
                        ((MutableState) this.state).setValue(null);
                        callsViewModel.deleteCalls(callGroup.ids);
                        break;
                    }
// ----
    public StateAction(Composer composer, p2.a_2 changeList, e2_2 reader, o2.a1_2 marker) {
        // Only kind 21 reads these three fields; the marker argument is not stored.
        this.kind = 21;
        this.target = composer;
        this.state = changeList;
        this.extra = reader;
    }

// ----
