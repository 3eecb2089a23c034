// Piece of SwitchedFunction.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.layout.LayoutMeasurer;
import app.layout.MeasureRequest;
import app.layout2.LayoutNotifier;
import app.layout2.ScrollCallback;
import app.layout2.ScrollEffect;
import app.lazy.IndexLookup;
import app.lazy.LazyAnchor;
import app.lazy.LazyDragController;
// ----
import app.render.DocumentRenderer;
import app.release.Releasable;
import app.release.ReleaseScope;
import app.report.ReportKey;
import app.report.Reporter;
import app.scroll.ItemAnchor;
import app.scroll.MessageSession;
import app.scroll.ScrollDelegate;
import app.serial.PolymorphicKind;
import app.serial.PolymorphicSerializer;
import app.serial.SerialDescriptor;
import app.serial.SerialDescriptorBuilder;
import app.settings.LambdaDispatcher;
import app.state.StateFlowView;
import app.step.StepResult;
import app.sync3.BlockRequest;
import app.sync3.BuiltinDescriptors;
import app.sync3.TripleSerializer;
import app.sync4.SnapshotCache;
import app.sync6.SyncEvent;
import app.text.CommitTextCommand;
import app.text.DeleteAllCommand;
import app.text.DeleteSurroundingCommand;
import app.text.EditCommand;
import app.text.FinishComposingTextCommand;
import app.text.MoveCursorCommand;
import app.text.ReplaceCommand;
import app.text.SetComposingTextCommand;
import app.text.SetSelectionCommand;
import app.transfer.TransferTask;
import app.ui.EffectLambda;
// ----
            case 1:
                /**
                 * Case 1 builds the descriptor of a polymorphic serializer. It has two elements:
                 * "type", a plain string, and "value", an open polymorphic descriptor named after
                 * the base class's simple name. For a base class Message, the value element is
                 * named "kotlinx.serialization.Polymorphic<Message>". The builder's annotations
                 * are then set to the empty list.
                 */
                SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                PolymorphicSerializer<Object> polymorphicSerializer = (PolymorphicSerializer) this.captured;
                SerialDescriptorBuilder.element(buildSerialDescriptor, "type", BuiltinDescriptors.STRING);
                SerialDescriptorBuilder.element(buildSerialDescriptor, "value", AuthScreens.createDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.baseClass.getSimpleName() + ">", PolymorphicKind.OPEN, new SerialDescriptor[0]));
                buildSerialDescriptor.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                /**
                 * Case 2 prunes the reporter's set-valued entries down to today's day key. An
                 * entry whose set holds today's key is replaced by the one-element set {today} and
                 * counted; an entry without it is removed. Entries whose value is not a Set are
                 * left alone.
                 */
                Reporter reporter = (Reporter) obj;
                DayKeyProvider dayKeyProvider = (DayKeyProvider) this.captured;
                ReportKey<Long> reportKey2 = DayKeyProvider.FALLBACK;
                long count = 0;
                for (Map.Entry<ReportKey<?>, Object> entry : reporter.reports().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        ReportKey<Set<String>> key = (ReportKey<Set<String>>) entry.getKey();
                        Set<String> value = (Set<String>) entry.getValue();
                        // The day key is formatted from the current clock afresh for each entry,
                        // not once before the loop.
                        String formatDay = dayKeyProvider.formatDay(System.currentTimeMillis());
                        if (value.contains(formatDay)) {
                            Object[] elements = {formatDay};
                            // The replacement set holds just today's key and is wrapped as
                            // unmodifiable before it is stored.
                            HashSet set = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!set.add(element)) {
                                throw new IllegalArgumentException("duplicate element: " + element);
                            }
                            reporter.put(key, Collections.unmodifiableSet(set));
                            count++;
                        } else {
                            reporter.remove(key);
                        }
                    }
                }
                /**
                 * The count of kept keys goes under the FALLBACK key. For example, with three set
                 * entries of which two hold today's key, two sets shrink to {today}, one is
                 * removed and FALLBACK becomes 2. A count of zero removes FALLBACK instead of
                 * storing 0.
                 */
                if (count == 0) {
                    reporter.remove(reportKey2);
                } else {
                    reporter.put(reportKey2, Long.valueOf(count));
                }
                /**
                 * This case returns null rather than Unit.INSTANCE.
                 */
                return null;
// ----
            case 6:
                ((ResultSink) this.captured).deliver(obj);
                return Unit.INSTANCE;
            /**
             * Case 7 runs when the recomposer's effect job completes with a cause. It wraps that
             * cause in a CancellationException and then shuts the recomposer down under its lock.
             */
            case 7:
                Throwable cause = (Throwable) obj;
                Recomposer recomposer = (Recomposer) this.captured;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                /**
                 * Holding recomposer.lock makes the runner check and the state change one step for
                 * any other code that takes the same lock.
                 */
                synchronized (recomposer.lock) {
                    CallSession callSession = recomposer.runnerJob;
                    // With a runner job, the state moves to ShuttingDown, the job is cancelled
                    // with the wrapped exception and runner is cleared. When the job finishes,
                    // LambdaDispatcher kind 18 runs with the recomposer and the original cause.
                    if (callSession != null) {
                        MutableStateFlow mutableStateFlow = recomposer.stateFlow;
                        RecomposerState recomposerState = RecomposerState.ShuttingDown;
                        mutableStateFlow.getClass();
                        mutableStateFlow.compareAndSet(null, recomposerState);
                        callSession.cancel(cancellationException);
                        recomposer.runner = null;
                        callSession.invokeOnCompletion(new LambdaDispatcher(18, recomposer, cause));
                    } else {
                        // Without a runner job, nothing is left to wait for. closeCause is
                        // recorded and the state goes straight to ShutDown.
                        recomposer.closeCause = cancellationException;
                        MutableStateFlow mutableStateFlow2 = recomposer.stateFlow;
                        RecomposerState recomposerState2 = RecomposerState.ShutDown;
                        mutableStateFlow2.getClass();
                        mutableStateFlow2.compareAndSet(null, recomposerState2);
                    }
                }
                return Unit.INSTANCE;
            /**
             * Case 8 forwards every value to the captured StateFlowView. A SyncEvent is first
             * marked with 4; any other value passes on unchanged.
             */
            case 8:
                Object obj2 = obj;
                StateFlowView stateFlowView = (StateFlowView) this.captured;
                if (obj2 instanceof SyncEvent) {
                    ((SyncEvent) obj2).markAs(4);
                }
                stateFlowView.emit(obj2);
                return Unit.INSTANCE;
            case 9:
                /**
                 * Case 9 measures a copy of the request whose first field is null, keeping key,
                 * start, end and payload. It returns the measured result's value.
                 */
                MeasureRequest measureRequest = (MeasureRequest) obj;
                return ((LayoutMeasurer) this.captured).measure(new MeasureRequest(null, measureRequest.key, measureRequest.start, measureRequest.end, measureRequest.payload)).getValue();
            /**
             * Case 10 is the IOException handler of a transfer: it flags the captured task as
             * failed. The exception's contents are not read.
             */
            case 10:
                TransferTask transferTask = (TransferTask) this.captured;
                IOException exception = (IOException) obj;
                transferTask.failed = true;
                return Unit.INSTANCE;
// ----
            case 14:
                /**
                 * Case 14 releases the vector's items in index order. Only the first size slots
                 * are walked, because the content array can be longer than the number of items it
                 * holds. The ReleaseScope argument is not used.
                 */
                MutableVector mutableVector = (MutableVector) this.captured;
                ReleaseScope releaseScope = (ReleaseScope) obj;
                Object[] objArr = mutableVector.content;
                int i = mutableVector.size;
                for (int index = 0; index < i; index++) {
                    ((Releasable) objArr[index]).release();
                }
                return Unit.INSTANCE;
            case 15:
                /**
                 * Case 15 formats one edit command as a line of a debug listing. The line starts
                 * with " > " when it is the captured command and with three spaces otherwise.
                 */
                EditCommand editCommand = (EditCommand) obj;
                EditCommand editCommand2 = (EditCommand) this.captured;
                String prefix = editCommand2 == editCommand ? " > " : "   ";
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                String text;
                /**
                 * Commit and composing commands print the text's length instead of the text. A
                 * five-character commit with cursor 1 prints "CommitTextCommand(text.length=5,
                 * newCursorPosition=1)".
                 */
                if (editCommand instanceof CommitTextCommand) {
                    StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand;
                    sb2.append(commitTextCommand.annotated.text.length());
                    sb2.append(", newCursorPosition=");
                    text = Bits.appendWithChar(sb2, commitTextCommand.newCursorPosition, ')');
                } else if (!(editCommand instanceof SetComposingTextCommand)) {
                    if (editCommand instanceof SetSelectionCommand) {
                        text = editCommand.toString();
                    } else if (editCommand instanceof DeleteSurroundingCommand) {
                        text = editCommand.toString();
                    } else if (editCommand instanceof ReplaceCommand) {
                        text = editCommand.toString();
                    } else if (editCommand instanceof MoveCursorCommand) {
                        text = editCommand.toString();
                    } else if (editCommand instanceof FinishComposingTextCommand) {
                        text = "FinishComposingTextCommand()";
                    } else if (editCommand instanceof DeleteAllCommand) {
                        text = "DeleteAllCommand()";
                    } else {
                        String simpleName = Reflection.getOrCreateKotlinClass(((Object) editCommand).getClass()).getSimpleName();
                        if (simpleName == null) {
                            simpleName = "{anonymous EditCommand}";
                        }
                        text = "Unknown EditCommand: ".concat(simpleName);
                    }
                } else {
                    StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand;
                    sb3.append(setComposingTextCommand.annotated.text.length());
                    sb3.append(", newCursorPosition=");
                    text = Bits.appendWithChar(sb3, setComposingTextCommand.newCursorPosition, ')');
                }
                return sb.append(text).toString();
            case 16:
                /**
                 * Case 16 launches MultiSuspendTask kind 13 in the transfer's scope for the given
                 * user id and returns at once, without waiting. A null id fails the parameter
                 * check first.
                 */
                String userId = (String) obj;
                Intrinsics.checkNotNullParameter(userId, "userId");
                ChunkedTransfer chunkedTransfer = (ChunkedTransfer) this.captured;
                BuildersKt.launch(chunkedTransfer.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiSuspendTask(chunkedTransfer, userId, null, 13));
                return Unit.INSTANCE;
            case 17:
                /**
                 * Case 17 handles a change of selection. The cache's entries and active key are
                 * always cleared first, so nothing from the previous selection survives. A null
                 * selection leaves the cache empty; a non-null one launches CallLogActions kind 16
                 * in the cache's scope to fill it.
                 */
                String selected = (String) obj;
                SnapshotCache snapshotCache = (SnapshotCache) this.captured;
                snapshotCache.entries.clear();
                snapshotCache.activeKey = null;
                if (selected != null) {
                    BuildersKt.launch(snapshotCache.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallLogActions(snapshotCache, selected, null, 16));
                }
                return Unit.INSTANCE;
            case 18:
                /**
                 * Case 18 adds no elements to the descriptor; it only sets its annotations to the
                 * empty list.
                 */
                BlockRequest blockRequest = (BlockRequest) this.captured;
                SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildSerialDescriptor");
                blockRequest.getClass();
                buildClassSerialDescriptor.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 19:
                /**
                 * Case 19 describes a triple as three elements, "first", "second" and "third", in
                 * that order. Each takes the descriptor of the matching component serializer.
                 */
                SerialDescriptorBuilder buildClassSerialDescriptor2 = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor2, "$this$buildClassSerialDescriptor");
                TripleSerializer tripleSerializer = (TripleSerializer) this.captured;
                SerialDescriptorBuilder.element(buildClassSerialDescriptor2, "first", tripleSerializer.first.descriptor());
                SerialDescriptorBuilder.element(buildClassSerialDescriptor2, "second", tripleSerializer.second.descriptor());
                SerialDescriptorBuilder.element(buildClassSerialDescriptor2, "third", tripleSerializer.third.descriptor());
                return Unit.INSTANCE;
            case 20:
                /**
                 * Case 20 passes the integer to the delegate's dispatch together with its consumer
                 * list and returns what the dispatch gives.
                 */
                ScrollDelegate scrollDelegate = (ScrollDelegate) this.captured;
                return scrollDelegate.dispatchScroll((Integer) obj, scrollDelegate._consumers);
            case 21:
                /**
                 * Case 21 is the message list's drag step. The incoming delta is negated. A drag
                 * toward an edge that cannot scroll further consumes nothing and returns 0.
                 */
                Float f = (Float) obj;
                float floatValue2 = f.floatValue();
                MessageSession messageSession = (MessageSession) this.captured;
                float scrollDelta = -floatValue2;
                if ((scrollDelta < 0.0f && !messageSession.canScrollBackward()) || (scrollDelta > 0.0f && !messageSession.canScrollForward())) {
                    scrollDelta = 0.0f;
                } else {
                    // More than half a pixel still pending from an earlier step is only logged as
                    // a warning; the drag goes on.
                    if (!(Math.abs(messageSession.pendingScroll) <= 0.5f)) {
                        Logger2.warn("entered drag with non-zero pending scroll");
                    }
                    // The drag flag is set before the delta is added to pendingScroll. The list
                    // moves only once the pending amount exceeds half a pixel in either direction.
                    messageSession.dragging = true;
                    messageSession.pendingScroll += scrollDelta;
                    if (Math.abs(messageSession.pendingScroll) > 0.5f) {
                        float accumulated = messageSession.pendingScroll;
                        // The pending amount is rounded to whole pixels, so 2.7 asks for an anchor
                        // 3 pixels away. The direction passed on is the opposite of reverse.
                        int round = Math.round(accumulated);
                        ItemAnchor nextAnchor = ((ItemAnchor) messageSession.anchors.getValue()).nextAnchor(round, !messageSession.reverse);
                        if (nextAnchor != null) {
                            ItemAnchor itemAnchor = messageSession.pendingAnchor;
                            // When a pending anchor exists, it must be able to move by the same
                            // amount. If it cannot, the move is dropped and nextAnchor becomes
                            // null.
                            if (itemAnchor != null) {
                                ItemAnchor nextAnchor2 = itemAnchor.nextAnchor(round, true);
                                if (nextAnchor2 != null) {
                                    messageSession.pendingAnchor = nextAnchor2;
                                } else {
                                    nextAnchor = null;
                                }
                            }
                        }
                        if (nextAnchor != null) {
                            // After a move, the layout is notified and the scrolled amount is
                            // reported as the accumulated value minus what is still pending, with
                            // the new anchor.
                            messageSession.moveTo(nextAnchor, messageSession.reverse, true);
                            LayoutNotifier.notifyMoved(messageSession.layoutInfo);
                            messageSession.onScrolled(accumulated - messageSession.pendingScroll, nextAnchor);
                        } else {
                            // With no anchor to move to, the step result is reset and the amount
                            // is reported against the current anchor.
                            StepResult stepResult = messageSession.stepResult;
                            if (stepResult != null) {
                                stepResult.reset();
                            }
                            messageSession.onScrolled(accumulated - messageSession.pendingScroll, messageSession.currentAnchor());
                        }
                    }
                    // More than half a pixel left over counts as not consumed: it is taken off the
                    // delta and pendingScroll is cleared. For an input of 3.0, the delta is -3.0;
                    // with -0.8 left over it becomes -2.2, so 2.2 is returned as consumed.
                    if (!(Math.abs(messageSession.pendingScroll) <= 0.5f)) {
                        scrollDelta -= messageSession.pendingScroll;
                        messageSession.pendingScroll = 0.0f;
                    }
                }
                /**
                 * The consumed amount goes back in the caller's sign.
                 */
                return Float.valueOf(-scrollDelta);
// ----
            case 24:
                /**
                 * Case 24 looks up the captured index table with the given integer.
                 */
                return ((IndexLookup) this.captured).lookup((Integer) obj);
            case 25:
                /**
                 * Case 25 is the same drag step for LazyDragController, with the same edge,
                 * half-pixel and leftover rules. It sets no dragging flag and rounds through
                 * MathUtils.roundToInt.
                 */
                Float f4 = (Float) obj;
                float floatValue3 = f4.floatValue();
                LazyDragController lazyDragController = (LazyDragController) this.captured;
                float delta = -floatValue3;
                if ((delta < 0.0f && !lazyDragController.canScrollBackward()) || (delta > 0.0f && !lazyDragController.canScrollForward())) {
                    delta = 0.0f;
                } else {
                    if (!(Math.abs(lazyDragController.pendingScroll) <= 0.5f)) {
                        Logger2.warn("entered drag with non-zero pending scroll");
                    }
                    lazyDragController.pendingScroll += delta;
                    if (Math.abs(lazyDragController.pendingScroll) > 0.5f) {
                        float pending = lazyDragController.pendingScroll;
                        int roundToInt = MathUtils.roundToInt(pending);
                        LazyAnchor nextAnchor3 = ((LazyAnchor) lazyDragController.anchors.getValue()).nextAnchor(roundToInt, !lazyDragController.reverse);
                        if (nextAnchor3 != null) {
                            LazyAnchor lazyAnchor = lazyDragController.pendingAnchor;
                            if (lazyAnchor != null) {
                                LazyAnchor nextAnchor4 = lazyAnchor.nextAnchor(roundToInt, true);
                                if (nextAnchor4 != null) {
                                    lazyDragController.pendingAnchor = nextAnchor4;
                                } else {
                                    nextAnchor3 = null;
                                }
                            }
                        }
                        if (nextAnchor3 != null) {
                            lazyDragController.moveTo(nextAnchor3, lazyDragController.reverse, true);
                            LayoutNotifier.notifyMoved(lazyDragController.layoutInfo);
                            lazyDragController.onScrolled(pending - lazyDragController.pendingScroll, nextAnchor3);
                        } else {
                            StepResult stepResult2 = lazyDragController.stepResult;
                            if (stepResult2 != null) {
                                stepResult2.reset();
                            }
                            lazyDragController.onScrolled(pending - lazyDragController.pendingScroll, lazyDragController.currentAnchor());
                        }
                    }
                    if (!(Math.abs(lazyDragController.pendingScroll) <= 0.5f)) {
                        delta -= lazyDragController.pendingScroll;
                        lazyDragController.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-delta);
            case 26:
                /**
                 * Case 26 stores the JSON node under the first key of the sink's path. An empty
                 * path makes CollectionsKt.first throw NoSuchElementException.
                 */
                JsonElement jsonElement = (JsonElement) obj;
                Intrinsics.checkNotNullParameter(jsonElement, "node");
                JsonPathSink jsonPathSink = (JsonPathSink) this.captured;
                jsonPathSink.put((String) CollectionsKt.first(jsonPathSink.path), jsonElement);
                return Unit.INSTANCE;
            case 27:
                /**
                 * Cases 27 and 28 ignore the effect scope. They return EffectLambda kind 16 around
                 * the ScrollEffect and kind 18 around the ScrollCallback, as the result the
                 * disposable effect keeps.
                 */
                ScrollEffect scrollEffect = (ScrollEffect) this.captured;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                return new EffectLambda(16, scrollEffect);
            case 28:
                ScrollCallback scrollCallback = (ScrollCallback) this.captured;
                DisposableEffectScope effectScope2 = (DisposableEffectScope) obj;
                return new EffectLambda(18, scrollCallback);
// ----
