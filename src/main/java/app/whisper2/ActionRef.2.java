// Piece of ActionRef.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 27: {
                KeyEvent e = ((r3.b_2) p).a;
                y1.i1_2 interp = (y1.i1_2) this.receiver;
                j2.a2_2 staging = interp.f;
                boolean allowInput = interp.d;
                p4.a_2 committed = null;
                // Only a key-down (action 0) with a printable character can commit text; control
                // characters and other actions fall through to the key bindings below.
                if (e.getAction() == 0 && !Character.isISOControl(e.getUnicodeChar())) {
                    y1.f0_2 deadKey = interp.i;
                    deadKey.getClass();
                    int raw = e.getUnicodeChar();
                    int resolved = raw;
                    // A dead key is remembered and combined with the next typed character
                    if ((Integer.MIN_VALUE & raw) != 0) {
                        // With the sign bit set, the value without that bit is kept as the pending
                        // dead key and nothing is committed, since resolved becomes -1.
                        deadKey.a = raw & Integer.MAX_VALUE;
                        resolved = -1;
                    } else {
                        Integer dead = deadKey.a;
                        if (dead != null) {
                            // A pending dead key is used once and cleared; getDeadChar gives 0
                            // when the pair has no combined character, and then the typed
                            // character is committed alone.
                            deadKey.a = null;
                            boolean available = KeyCharacterMap.getDeadChar(dead, raw) != 0;
                            resolved = available ? KeyCharacterMap.getDeadChar(dead, raw) : raw;
                        }
                    }
                    if (resolved >= 0) {
                        committed = new p4.a_2(new StringBuilder().appendCodePoint(resolved).toString(), 1);
                    }
                }
                // The character is applied only while input is allowed; otherwise the event is
                // reported as not handled.
                if (committed != null) {
                    if (allowInput) {
                        interp.a(CollectionsKt.listOf(committed));
                        // Applying the character also clears the staging field.
                        staging.a = null;
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                if (r3.c_2.Q(e) == 2) {
                    y1.l0_2 binding = interp.j.a(e);
                    if (binding != null) {
                        // A binding flagged U is refused while input is not allowed.
                        if (binding.U && !allowInput) {
                            return Boolean.FALSE;
                        }
                        // consumed starts true and is passed into the action; its value after the
                        // action is the result.
                        Ref.BooleanRef consumed = new Ref.BooleanRef();
                        consumed.element = true;
                        BindingAction act = new BindingAction(7, binding, interp, consumed);
                        TextFieldValue curValue = interp.c;
                        p4.q_2 curSelection = interp.g;
                        y1.q1_2 handles = interp.a.d();
                        // The action runs on a context built from the current value, selection,
                        // handles and staging; context.f and context.g then hold the new selection
                        // and text.
                        j2.k1_2 context = new j2.k1_2(curValue, curSelection, handles, staging);
                        act.b(context);
                        boolean selectionSame = TextStyles.rangesEqual(context.f, TextStyles.selection(curValue));
                        AnnotatedString newText = context.g;
                        // Only a real change of selection or text is pushed through interp.k, so a
                        // binding that changes nothing sends no update.
                        if (!selectionSame || !Intrinsics.areEqual(newText, curValue.getAnnotatedString())) {
                            interp.k.b(TextFieldValue.a(curValue, newText, context.f, 4));
                        }
                        y1.u1_2 hook = interp.h;
                        if (hook != null) hook.e = true;
                        return Boolean.valueOf(consumed.element);
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
// ----
