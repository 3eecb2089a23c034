// Piece of DispatchTask.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntSize;
import app.ui.Closeable2;
import app.ui.Job;
// ----
            case 2:
                ((Function1) this.first).invoke((AudioFocusListener) this.second);
                /**
                 * Hands the stored listener to the stored callback and returns Unit.
                 */
                return Unit.INSTANCE;
            case 3: {
                // Notifies the connection's listener about a stream.
                bj.p_2 connection = (bj.p_2) this.first;
                bj.x_2 stream = (bj.x_2) this.second;
                try {
                    connection.U.b(stream);
                } catch (IOException e) {
                    ej.e_2.a.j(4, "Http2Connection.Listener failure for " + connection.W, e);
                    try {
                        stream.c(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                m1_2 reader = (m1_2) this.first;
                Settings settings = (Settings) this.second;
                // Holds the merged settings so that the queued listener task reads the same object
                // that was stored on the connection.
                Ref.ObjectRef settingsRef = new Ref.ObjectRef();
                bj.p_2 connection = (bj.p_2) reader.V;
                long delta;
                bj.x_2[] streams = null;
                // Both locks are held while the settings are swapped and the stream snapshot is
                // taken. Only the outer lock is still held when the merged settings are passed to
                // q0.a.
                synchronized (connection.q0) {
                    synchronized (connection) {
                        Settings previous = connection.l0;
                        Settings merged = new Settings();
                        merged.merge(previous);
                        merged.merge(settings);
                        settingsRef.element = merged;
                        // Delta is the change in a() from the previous settings to the merged
                        // ones. For example, 65535 before and 100000 after give 34465, which is
                        // then added to each stream's e.
                        delta = (long) merged.a() - previous.a();
                        // Streams are copied into an array only when the delta is nonzero and the
                        // map is not empty. This lets them be adjusted after the connection lock
                        // is released.
                        if (delta != 0L && !connection.V.isEmpty()) {
                            streams = (bj.x_2[]) connection.V.values().toArray(new bj.x_2[0]);
                        }
                        connection.l0 = (Settings) settingsRef.element;
                        // Queues the listener notification as a separate task of kind 5 under the
                        // connection's name, instead of calling the listener inside the locks.
                        xi.c_2.b(connection.d0, connection.W + " onSettings", new DispatchTask(5, connection, settingsRef));
                    }
                    try {
                        connection.q0.a((Settings) settingsRef.element);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.a(errorCode, errorCode, e);
                    }
                }
                if (streams != null) {
                    for (bj.x_2 stream : streams) {
                        // Each stream is updated under its own monitor. Threads waiting on it are
                        // woken only when the delta is positive.
                        synchronized (stream) {
                            stream.e += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                bj.p_2 connection = (bj.p_2) this.first;
                Ref.ObjectRef settingsRef = (Ref.ObjectRef) this.second;
                // Delivers the merged settings captured by the settings task to the listener.
                connection.U.a(connection, (Settings) settingsRef.element);
                return Unit.INSTANCE;
            }
            case 6: {
                String key = (String) this.first;
                MediaCache2 mediaCache = (MediaCache2) this.second;
                // A null key or cache does nothing. Otherwise the key is dropped from the index,
                // and any job still registered for it is removed from the map and cancelled.
                if (key != null && mediaCache != null) {
                    mediaCache.mediaIndex().forget(key);
                    ci.f1_2 job = (ci.f1_2) mediaCache.activeJobs.remove(key);
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                List list = (List) this.first;
                // Searches for the first item whose key equals the view model's chat id. A miss
                // returns 0 rather than -1: with keys [a, b, c], id b gives 1 and id z gives 0.
                String chatId = ((ConversationViewModel) this.second).chatId;
                Iterator it = list.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ViewerItem) it.next()).key, chatId)) {
                        break;
                    }
                    i++;
                }
                if (i < 0) {
                    return 0;
                }
                return Integer.valueOf(i);
            }
// ----
                ((Function1) this.first).invoke((SearchItem) this.second);
                return Unit.INSTANCE;
            case 22: {
                j1.m_2 node = (j1.m_2) this.first;
                ContentDrawScope scope = (ContentDrawScope) this.second;
                // Recomputed on each draw from the current size and layout direction, so the
                // stored result follows resizes and direction changes.
                node.q0 = node.l0.a(Draw.size(scope), scope.getLayoutDirection(), scope);
                return Unit.INSTANCE;
            }
            case 23:
                ((Ref.ObjectRef) this.first).element = z3.f_2.i((j1.f0_2) this.second, x3.y0_2.a);
                return Unit.INSTANCE;
            case 24: {
                j2.z0_2 selectionManager = (j2.z0_2) this.first;
                long size = Units.intSizeValue(((IntSize) ((MutableState) this.second).getValue()));
                // Packed unspecified offset
                long position = 9205357640488583168L;
                // The position stays unspecified when there is no selection or no active handle.
                j2.y_2 selection = selectionManager.h();
                if (selection != null) {
                    y1.g0_2 handle = selectionManager.g();
                    // The switch map turns the handle's ordinal into 1, 2 or 3, and a null handle
                    // gives -1. Case 1 uses selection.a, case 2 uses selection.b, and case 3
                    // throws.
                    int mapped = handle == null ? -1 : j2.a1_2.$SwitchMap$y1$g0_2[handle.ordinal()];
                    if (mapped != -1) {
                        if (mapped == 1) {
                            position = j2.b1_2.s(selectionManager, size, selection.a);
                        } else if (mapped == 2) {
                            position = j2.b1_2.s(selectionManager, size, selection.b);
                        } else if (mapped == 3) {
                            throw new IllegalStateException("SelectionContainer does not support cursor");
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return Units.offset(position);
            }
            case 25:
                /**
                 * UNDISPATCHED starts the block at once in the calling thread and runs it there
                 * until its first suspension.
                 */
                BuildersKt.launch((CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new LaunchBlockTwo((Function1) this.second, null));
// ----
            case 26: {
                j2.x1_2 selectionManager = (j2.x1_2) this.first;
                // The width sits in the high 32 bits of the packed size, which the distance check
                // below reads.
                long size = Units.intSizeValue(((IntSize) ((MutableState) this.second).getValue()));
                // Packed unspecified offset
                long position = 9205357640488583168L;
                Offset currentSelection = selectionManager.n();
                if (currentSelection != null) {
                    long currentPosition = Units.offsetValue(currentSelection);
                    AnnotatedString text = selectionManager.q();
                    // Needs a current position and non-empty text; otherwise the result stays
                    // unspecified.
                    if (text != null && text.getText().length() != 0) {
                        y1.g0_2 handle = (y1.g0_2) selectionManager.s.getValue();
                        int mapped = handle == null ? -1 : j2.z1_2.$SwitchMap$y1$g0_2[handle.ordinal()];
                        if (mapped != -1) {
                            long packedOffset;
                            // Handles 1 and 2 take the high half of the packed value r().b, and
                            // handle 3 takes the low half.
                            if (mapped == 1 || mapped == 2) {
                                packedOffset = selectionManager.r().b >> 32;
                            } else if (mapped == 3) {
                                packedOffset = selectionManager.r().b & 4294967295L;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                            int anchor = (int) packedOffset;
                            y1.u0_2 textState = selectionManager.d;
                            if (textState != null) {
                                y1.q1_2 layoutResult = textState.d();
                                if (layoutResult != null) {
                                    y1.u0_2 textState2 = selectionManager.d;
                                    if (textState2 != null) {
                                        AnnotatedString annotatedText = textState2.a.a;
                                        if (annotatedText != null) {
                                            // The anchor is mapped through b.u and clamped to the
                                            // text length, so it always falls inside the text when
                                            // its line is looked up.
                                            int offset = RangesKt.coerceIn(selectionManager.b.u(anchor), 0, annotatedText.getText().length());
                                            // The x coordinate is read as float bits from the high
                                            // 32 bits of d(currentPosition).
                                            float intBitsToFloat = Float.intBitsToFloat((int) (layoutResult.d(currentPosition) >> 32));
                                            TextLayoutResult layout = layoutResult.a;
                                            MultiParagraph paragraphs = layout.b;
                                            int line = paragraphs.d(offset);
                                            float start = layout.e(line);
                                            float end = layout.f(line);
                                            // X is clamped to the line's horizontal extent. Using
                                            // min and max handles start and end in either order.
                                            float clamped = RangesKt.coerceIn(intBitsToFloat, Math.min(start, end), Math.max(start, end));
                                            // With width 100, a line from 0 to 200 and x 260, the
                                            // clamped x is 200 and the distance 60 exceeds 50, so
                                            // the position stays unspecified. At x 240 it becomes
                                            // (200, line center). A zero size always passes.
                                            if (Units.intSizeEquals(size, 0L) || !(Math.abs(intBitsToFloat - clamped) > ((int) (size >> 32)) / 2)) {
                                                float top = paragraphs.f(line);
                                                // The vertical center of the line; for example, top
                                                // 10 and bottom 30 give 20.
                                                float centerY = (paragraphs.b(line) - top) / 2 + top;
                                                long packedX = Float.floatToRawIntBits(clamped);
                                                // Packs x into the high 32 bits and y into the low
                                                // 32 bits, the same layout the code reads from
                                                // packed values above.
                                                position = (Float.floatToRawIntBits(centerY) & 4294967295L) | (packedX << 32);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Units.offset(position);
            }
// ----
    public DispatchTask(CoroutineScope coroutineScope, Function1 function1) {
        // Kind 25 selects the branch that launches the stored block in the stored scope.
        this.kind = 25;
        this.first = coroutineScope;
        this.second = function1;
    }

// ----
