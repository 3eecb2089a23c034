// Piece of SearchContent.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
                default:
                    {
                        // Casts the five captured slots back to the types the constructor stored.
                        // o is the LayoutCoordinates this call receives.
                        u0_2 textFieldState = (u0_2) first;
                        MutableState showCursorHandle = textFieldState.o;
                        q3_2 windowInfo = (q3_2) second;
                        x1_2 selectionManager = (x1_2) third;
                        TextFieldValue value = (TextFieldValue) fourth;
                        p4.q_2 offsetMapping = (p4.q_2) fifth;
                        // The new coordinates go to textFieldState.h and, when a layout result
                        // exists, to its b, so later reads of either see them.
                        LayoutCoordinates coordinates = textFieldState.h = (LayoutCoordinates) o;
                        q1_2 layoutResult = textFieldState.d();
                        if (layoutResult != null) {
                            layoutResult.b = coordinates;
                        }
                        // When flag is false, only the coordinates are stored and the handle and
                        // session updates are skipped.
                        if (flag) {
                            if (textFieldState.a() == h0_2.Selection) {
                                // w runs only when both l and windowInfo's a hold true, and s runs
                                // otherwise.
                                if ((Boolean) textFieldState.l.getValue() && (Boolean) ((w2_2) windowInfo).a.getValue()) {
                                    selectionManager.w();
                                } else {
                                    selectionManager.s();
                                }
                                // x is called with true and then false, and the results go to m
                                // and n. showCursorHandle is then set from whether the value's
                                // selection is collapsed.
                                boolean startVisible = j2.b1_2.x(selectionManager, true);
                                textFieldState.m.setValue(startVisible);
                                boolean endVisible = j2.b1_2.x(selectionManager, false);
                                textFieldState.n.setValue(endVisible);
                                showCursorHandle.setValue(TextStyles.collapsed(TextStyles.selection(value)));
                            } else if (textFieldState.a() == h0_2.Cursor) {
                                showCursorHandle.setValue(j2.b1_2.x(selectionManager, true));
                            }
                            // Runs in every state while flag is true. The layout is then read
                            // again rather than reusing layoutResult.
                            q0_2.w(textFieldState, value, offsetMapping);
                            q1_2 currentLayout = textFieldState.d();
                            if (currentLayout != null) {
                                b0_2 inputSession = textFieldState.e;
                                // The update needs a session, b() returning true, attached inner
                                // coordinates and decoration coordinates. If any is missing, the
                                // update is quietly skipped.
                                if (inputSession != null && textFieldState.b()) {
                                    LayoutCoordinates innerCoordinates = currentLayout.b;
                                    if (innerCoordinates != null && innerCoordinates.isAttached()) {
                                        LayoutCoordinates decorationCoordinates = currentLayout.c;
                                        if (decorationCoordinates != null) {
                                            TextLayoutResult textLayout = currentLayout.a;
                                            ValueLambda toScreen = new ValueLambda(7, innerCoordinates);
                                            Rect visibleBounds = j2.b1_2.z(innerCoordinates);
                                            // Decoration bounds are expressed in the inner
                                            // coordinates' local space, and clipBounds is false so
                                            // they are not clipped.
                                            Rect decorationBounds = innerCoordinates.localBoundingBoxOf(decorationCoordinates, false);
                                            // Only the session that is still current may receive the layout update.
                                            if (Intrinsics.areEqual((b0_2) inputSession.a.b.get(), inputSession)) {
                                                inputSession.b.b(value, offsetMapping, textLayout, toScreen, visibleBounds, decorationBounds);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
// ----
    public SearchContent(u0_2 textFieldState, boolean enabled, q3_2 windowInfo, x1_2 selectionManager, TextFieldValue value, p4.q_2 offsetMapping) {
        // Stores kind 2 with the arguments in first to fifth and flag. The reading branch casts
        // them back from the same slots, so this order and those casts must match.
        kind = 2;
        first = textFieldState;
        flag = enabled;
        second = windowInfo;
        third = selectionManager;
        fourth = value;
        fifth = offsetMapping;
    }

// ----
