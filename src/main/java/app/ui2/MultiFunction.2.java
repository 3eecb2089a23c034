// Piece of MultiFunction.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
                return ((KeyLambda) this.arg$1).b(((List) this.arg$2).get(intValue6));
            case 6:
                Throwable th = (Throwable) obj;
                de.a_2 owner = (de.a_2) this.arg$1;
                Object lock = owner.V;
                ci.l_2 cancellableContinuation = (ci.l_2) this.arg$2;
                // Here the ArrayList in owner.W is changed only while holding owner.V, because
                // ArrayList has no locking of its own. Removing an entry that is already gone
                // leaves the list unchanged.
                synchronized (lock) {
                    ((ArrayList) owner.W).remove(cancellableContinuation);
                }
                return Unit.INSTANCE;
// ----
                return ((IconSwitchFunction) this.arg$1).b(((List) this.arg$2).get(intValue20));
            case 24:
                Throwable th2 = (Throwable) obj;
                // Any throwable from cancel is dropped, so this branch always returns normally.
                try {
                    ((yi.p_2) this.arg$1).cancel();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
// ----
                return ((IconSwitchFunction) this.arg$1).b(((List) this.arg$2).get(intValue21));
            case 26:
                KeyEvent keyEvent = ((r3.b_2) obj).a;
                boolean handled = false;
                // This only handles key code 4, the KeyEvent back key, while a() reports Selection
                // and Q gives 1. Any other event returns false so it can propagate.
                if (((y1.u0_2) this.arg$1).a() == y1.h0_2.Selection && keyEvent.getKeyCode() == 4 && r3.c_2.Q(keyEvent) == 1) {
                    ((j2.x1_2) this.arg$2).k(null);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 27:
                KeyEvent keyEvent2 = ((r3.b_2) obj).a;
                f3.i focusManager = (f3.i) this.arg$1;
                InputDevice device = keyEvent2.getDevice();
                // 513 is InputDevice.SOURCE_DPAD and 257 is InputDevice.SOURCE_KEYBOARD. Only a
                // physical, non-virtual D-pad device qualifies, and events whose source is exactly
                // the keyboard are left unhandled.
                if (device != null && device.supportsSource(513) && !device.isVirtual() && r3.c_2.Q(keyEvent2) == 2) {
                    if (keyEvent2.getSource() != 257) {
                        // Codes 19 to 23 are KeyEvent's D-pad up, down, left, right and center.
                        // Center always reports handled, even when keyboard is null.
                        if (y1.q0_2.k(19, keyEvent2)) {
                            return Boolean.valueOf(((f3.k_2) focusManager).g(5));
                        }
                        if (y1.q0_2.k(20, keyEvent2)) {
                            return Boolean.valueOf(((f3.k_2) focusManager).g(6));
                        }
                        if (y1.q0_2.k(21, keyEvent2)) {
                            return Boolean.valueOf(((f3.k_2) focusManager).g(3));
                        }
                        if (y1.q0_2.k(22, keyEvent2)) {
                            return Boolean.valueOf(((f3.k_2) focusManager).g(4));
                        }
                        if (y1.q0_2.k(23, keyEvent2)) {
                            a4.g3_2 keyboard = ((y1.u0_2) this.arg$2).c;
                            if (keyboard != null) {
                                ((a4.g2_2) keyboard).b();
                            }
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            case 28:
                y2.j_2 invalid = (y2.j_2) obj;
                long id;
                // Reading and incrementing e under y2.k_2.c gives each new y2.b_2 a distinct id,
                // even across threads. If e is 5, this call gets 5 and the next one gets 6.
                synchronized (y2.k_2.c) {
                    id = y2.k_2.e;
                    y2.k_2.e = 1 + id;
                }
                return new y2.b_2(id, invalid, (Function1) this.arg$1, (Function1) this.arg$2);
// ----
                return ((y1.g1_2) this.arg$1).b(((List) this.arg$2).get(intValue22));
        }
    }

    /**
     * Both j and m cast arg$2 to ci.l_2, so only instances built with one as arg$2 may receive
     * these calls.
     */
    @Override
    public void j(yi.p_2 call, ui.e0_2 response) {
        ((ci.l_2) this.arg$2).e(response);
    }

    @Override
    public void m(yi.p_2 call, IOException exception) {
        // When the call's g0 flag is set, the failure is dropped and arg$2 is never given it.
        if (call.g0) {
            return;
// ----
