// Piece of MultiLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 3: {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                fh.f_2 element = (fh.f_2) obj2;
                return bool;
            }
            case 4: {
                fh.h_2 context = (fh.h_2) obj;
                fh.f_2 element = (fh.f_2) obj2;
                return context.o0(element);
            }
            case 5: {
                fh.h_2 context = (fh.h_2) obj;
                fh.f_2 element = (fh.f_2) obj2;
                return context.o0(element);
            }
// ----
            case 7: {
                String str = (String) obj;
                fh.f_2 element = (fh.f_2) obj2;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // The accumulator string grows one element at a time, separated by ", ". For
                // example, with elements A and B: "" plus A gives "A", then "A" plus B gives "A,
                // B". An empty accumulator never gets a leading separator.
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            case 8: {
                fh.h_2 context = (fh.h_2) obj;
                fh.f_2 element = (fh.f_2) obj2;
                Intrinsics.checkNotNullParameter(context, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                fh.h_2 rest = context.I(element.getKey());
                fh.i empty = fh.i.U;
                // Identity comparison against the shared fh.i.U instance: when nothing is left
                // after taking out the element's key, the element alone is the result.
                if (rest == empty) {
                    return element;
                }
                // Keep the interceptor outermost when combining contexts.
                fh.e_2 interceptor = (fh.e_2) rest.i0(fh.d_2.U);
                // Without an interceptor, the element simply goes in front of the rest. With one,
                // it is pulled out and placed first, and the element wraps whatever remains. If
                // nothing remains, the result is just the interceptor and the element.
                if (interceptor == null) {
                    return new fh.b_2(element, rest);
                }
                fh.h_2 remaining = rest.I(fh.d_2.U);
                return remaining == empty ? new fh.b_2(interceptor, element) : new fh.b_2(interceptor, new fh.b_2(element, remaining));
            }
// ----
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2, the first argument is false. For
                // example, 6 & 3 is 2, so 6 gives false with a low bit of 0. When shouldExecute
                // declines, the group is skipped rather than composed.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    GroupUtils.GroupsContainer(null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// ----
            case 14: {
                fh.f_2 element = (fh.f_2) obj2;
                if (element instanceof hi.v_2) {
                    Integer num;
                    // Any accumulator that is not an Integer, null included, counts as 1. So the
                    // first hi.v_2 element turns null into 2.
                    if (obj instanceof Integer) {
                        num = (Integer) obj;
                    } else {
                        num = null;
                    }
                    int count = num != null ? num.intValue() : 1;
                    // A count of exactly 0 hands back the element itself instead of a number.
                    // Elements that are not hi.v_2 leave the accumulator unchanged.
                    if (count == 0) {
                        return element;
                    }
                    return Integer.valueOf(count + 1);
                }
                return obj;
            }
            case 15: {
                hi.v_2 current = (hi.v_2) obj;
                fh.f_2 element = (fh.f_2) obj2;
                hi.v_2 found;
                // Only the first hi.v_2 element is kept: once current is non-null, it is returned
                // for every later element.
                if (current == null) {
                    if (element instanceof hi.v_2) {
                        found = (hi.v_2) element;
                    } else {
                        found = null;
                    }
                } else {
                    found = current;
                }
                return found;
            }
            case 16: {
                hi.y_2 state = (hi.y_2) obj;
                fh.f_2 element = (fh.f_2) obj2;
                if (element instanceof hi.v_2) {
                    hi.v_2 threadElement = (hi.v_2) element;
                    // Each hi.v_2 element's result for state.a is stored at slot d of state.b, and
                    // the element itself at the same slot of state.c. d then moves on by one. Both
                    // arrays need room for every such element; an index past their length throws
                    // ArrayIndexOutOfBoundsException.
                    Object previous = threadElement.c(state.a);
                    Object[] values = state.b;
                    int index = state.d;
                    values[index] = previous;
                    hi.v_2[] elements = state.c;
                    state.d = index + 1;
                    elements[index] = threadElement;
                }
                return state;
            }
            case 17:
                return ((ScrollState) obj2).a.h();
            case 18:
                return ((j2.e1_2) obj2).d.get();
// ----
            case 23: {
                // The item is packed into a two-slot array for ch.n_2.m. Slot 0 is the plain text;
                // slot 1 is item.U run through k4.f0_2.a with the saver k4.f0_2.a and the scope.
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                AnnotatedString item = (AnnotatedString) obj2;
                values[0] = item.getText();
                values[1] = k4.f0_2.a(item.U, k4.f0_2.a, scope);
                return ch.n_2.m(values);
            }
            case 24:
                return ((v4.l_2) obj2).a;
            case 25: {
                // Both floats are boxed into a Float array, fields a then b.
                Float[] values = new Float[2];
                v4.p_2 item = (v4.p_2) obj2;
                values[0] = item.a;
                values[1] = item.b;
                return ch.n_2.m(values);
            }
            case 26: {
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                v4.q_2 item = (v4.q_2) obj2;
                // Fields a and b each go through the same saver q, after being wrapped in w4.o_2,
                // so both slots share one format.
                k4.e0_2 saver = k4.f0_2.q;
                values[0] = k4.f0_2.a(new w4.o_2(item.a), saver, scope);
                values[1] = k4.f0_2.a(new w4.o_2(item.b), saver, scope);
                return ch.n_2.m(values);
            }
            case 27:
                return ((FontWeight) obj2).U;
            case 28: {
                Object[] values = new Object[2];
                SaverScope scope = (SaverScope) obj;
                LinkAnnotation.Url item = (LinkAnnotation.Url) obj2;
                values[0] = item.getUrl();
                // Slot 0 keeps the URL string as is; only item.b goes through the saver k4.f0_2.i.
                values[1] = k4.f0_2.a(item.b, k4.f0_2.i, scope);
                return ch.n_2.m(values);
            }
// ----
