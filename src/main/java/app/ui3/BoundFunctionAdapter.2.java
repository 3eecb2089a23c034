// Piece of BoundFunctionAdapter.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.ui2.CoroutineBlock;
import app.ui2.DispatchTask;
// ----
            case 0:
                /**
                 * Only acts when the current UI state is an EglFactory; any other state leaves the
                 * call without effect. The two booleans are read first so they can be handed to
                 * the coroutine below.
                 */
                boolean booleanValue = ((Boolean) p1).booleanValue();
                boolean booleanValue2 = ((Boolean) p2).booleanValue();
                QrViewModel qrViewModel = (QrViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = qrViewModel.uiState;
                Object value = mutableStateFlow.getValue();
                EglFactory eglFactory = value instanceof EglFactory ? (EglFactory) value : null;
                if (eglFactory != null) {
                    // The state moves to ErrorCode before the coroutine starts, so a repeated call
                    // that arrives after this point no longer finds an EglFactory and launches
                    // nothing more.
                    mutableStateFlow.setValue(ErrorCode.INSTANCE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(qrViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackStateCollector(qrViewModel, eglFactory, booleanValue, booleanValue2, null));
                }
                return Unit.INSTANCE;
// ----
            case 3:
                AudioRoute p03 = (AudioRoute) p1;
                Set<AudioRoute> p13 = (Set) p2;
                /**
                 * Both the route and the set must be non-null; a null throws before the call state
                 * is touched.
                 */
                Intrinsics.checkNotNullParameter(p03, "p0");
                Intrinsics.checkNotNullParameter(p13, "p1");
                CallManager callManager = (CallManager) this.receiver;
                callManager.getClass();
                MutableStateFlow mutableStateFlow3 = callManager.state;
                /**
                 * Only the route and the set of routes change; every other field is carried over
                 * from the current CallUiState by the copy's mask.
                 */
                mutableStateFlow3.setValue(CallUiState.copy((CallUiState) mutableStateFlow3.getValue(), null, null, false, false, false, false, false, p03, p13, null, null, null, false, 7807));
                return Unit.INSTANCE;
            case 4:
                f3.s_2 previous = (f3.s_2) p1;
                f3.s_2 current = (f3.s_2) p2;
                j1.f0_2 focusNode = (j1.f0_2) this.receiver;
                /**
                 * Nothing happens unless h0 is set and the value from b() differs between the
                 * previous and current arguments, so an unchanged value causes no callback, launch
                 * or interaction.
                 */
                if (focusNode.h0) {
                    boolean b = ((f3.t_2) current).b();
                    if (b != ((f3.t_2) previous).b()) {
                        kotlin.jvm.functions.Function1 onFocusChanged = focusNode.l0;
                        if (onFocusChanged != null) {
                            onFocusChanged.invoke(Boolean.valueOf(b));
                        }
                        if (b) {
                            BuildersKt.launch(focusNode.K0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineBlock(focusNode, null, 16));
                            // The ref is filled by the DispatchTask passed to t, and a null result
                            // leaves no handle stored in n0.
                            Ref.ObjectRef ref = new Ref.ObjectRef();
                            z3.f_2.t(focusNode, new DispatchTask(23, ref, focusNode));
                            t1.d0_2 handle = (t1.d0_2) ref.element;
                            if (handle != null) {
                                handle.a();
                            } else {
                                handle = null;
                            }
                            focusNode.n0 = handle;
                            z3.d1_2 coordinator = focusNode.o0;
                            if (coordinator != null && coordinator.e1().h0) {
                                j1.g0_2 observer = focusNode.a1();
                                if (observer != null) {
                                    observer.W0(focusNode.o0);
                                }
                            }
                        } else {
                            // On loss, the handle stored on gain has b() called on it and is
                            // cleared, so a later gain starts from no handle.
                            t1.d0_2 oldHandle = focusNode.n0;
                            if (oldHandle != null) {
                                oldHandle.b();
                            }
                            focusNode.n0 = null;
                            j1.g0_2 observer2 = focusNode.a1();
                            if (observer2 != null) {
                                observer2.W0(null);
                            }
                        }
                        z3.f_2.o(focusNode);
                        n1.k_2 interactionSource = focusNode.k0;
                        if (interactionSource != null) {
                            // At most one interaction is held in m0. On gain, any held one is
                            // first passed to Z0 wrapped in n1.e_2, then a new n1.d_2 is passed
                            // and stored. On loss, the held one is wrapped and passed the same
                            // way, then cleared.
                            if (b) {
                                n1.d_2 focusInteraction = focusNode.m0;
                                if (focusInteraction != null) {
                                    focusNode.Z0(interactionSource, new n1.e_2(focusInteraction));
                                    focusNode.m0 = null;
                                }
                                n1.d_2 newInteraction = new n1.d_2();
                                focusNode.Z0(interactionSource, newInteraction);
                                focusNode.m0 = newInteraction;
                            } else {
                                n1.d_2 focusInteraction2 = focusNode.m0;
                                if (focusInteraction2 != null) {
                                    focusNode.Z0(interactionSource, new n1.e_2(focusInteraction2));
                                    focusNode.m0 = null;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                SerialDescriptor p06 = (SerialDescriptor) p1;
                int intValue = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(p06, "p0");
                si.j_2 j_2Var = (si.j_2) this.receiver;
                j_2Var.getClass();
                /**
                 * The value is stored in b and also returned. It is true only for an element that
                 * is not optional and whose descriptor is nullable, so a required nullable field
                 * gives true, while an optional or non-null one gives false.
                 */
                return Boolean.valueOf(j_2Var.b = !p06.isElementOptional(intValue) && p06.getElementDescriptor(intValue).isNullable());
// ----
            case 11:
                int intValue2 = ((Number) p1).intValue();
                int intValue3 = ((Number) p2).intValue();
                LazyGridState gridState = (LazyGridState) this.receiver;
                e7.g1_2 laneInfo = gridState.e;
                /**
                 * The result always has p2 slots, whichever branch fills it.
                 */
                int[] iArr = new int[intValue3];
                if (!((u1.m_2) gridState.d.getValue()).j.l(intValue2)) {
                    laneInfo.h(intValue2 + intValue3);
                    // A lane of -1 or -2 becomes 0. Any other value is capped at p2, and a
                    // negative one is passed to o1.a_2.a before the cap.
                    int lane = laneInfo.p(intValue2);
                    if (lane != -2 && lane != -1) {
                        if (lane < 0) {
                            o1.a_2.a("Expected positive lane number, got " + lane + " instead.");
                        }
                        lane = Math.min(lane, intValue3);
                    } else {
                        lane = 0;
                    }
                    int i = intValue2;
                    // Slots below the lane are filled backwards, each lookup starting from the
                    // value found for the slot above it. A -1 result is passed to o0 with that
                    // slot's index, and the walk stops there.
                    for (int i2 = lane - 1; i2 > -1; i2--) {
                        int j = laneInfo.j(i, i2);
                        iArr[i2] = j;
                        if (j == -1) {
                            ch.l_2.o0(-1, i2, 2, iArr);
                            break;
                        }
                        i = j;
                    }
                    iArr[lane] = intValue2;
                    // Slots above the lane are filled forwards, each scan starting just past the
                    // value set for the previous slot. For example, with p1 = 5, p2 = 3 and lane
                    // 1: slot 1 holds 5, slot 0 holds j(5, 0), and slot 2 holds the first index
                    // from 6 up for which c(index, 2) is true.
                    for (int i3 = lane + 1; i3 < intValue3; i3++) {
                        int i4 = intValue2 + 1;
                        int i5 = laneInfo.V + ((int[]) laneInfo.W).length;
                        int i6 = i4;
                        while (true) {
                            if (i6 < i5) {
                                if (!laneInfo.c(i6, i3)) {
                                    i6++;
                                } else {
                                    i4 = i6;
                                    break;
                                }
                            } else {
                                // When no index below V plus the length of W matches, that bound
                                // itself is stored, and the next slot's scan starts just past it.
                                i4 = laneInfo.V + ((int[]) laneInfo.W).length;
                                break;
                            }
                        }
                        iArr[i3] = i4;
                        intValue2 = i4;
                    }
                } else {
                    ch.l_2.o0(intValue2, 0, 6, iArr);
                }
                return iArr;
// ----
