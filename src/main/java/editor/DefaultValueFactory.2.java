// Piece of DefaultValueFactory.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 10:
                {
                    ProvidableCompositionLocal trigger = k6.a_2.a;
                    return null;
                }
            case 11:
                return kg.k_2.X.a();
            case 12:
                {
                    float trigger = l1.b0_2.a;
                    return Boolean.TRUE;
                }
// ----
            case 18:
                {
                    ProvidableCompositionLocal trigger = l2.r_2.a;
                    return Boolean.FALSE;
                }
            case 19:
                return l2.u_2.a;
            case 20:
                /**
                 * A new object on each call, where the neighbouring cases return the value held in
                 * a field.
                 */
                return new l2.r0_2();
// ----
            case 23:
                return n2.t_2.a;
            case 24:
                /**
                 * The same fifteen-argument constructor as case 28; the fields go in the order
                 * written, not their letter order, so reordering them moves values between slots.
                 */
                return new e2_2(n2.s_2.d, n2.s_2.e, n2.s_2.f, n2.s_2.g, n2.s_2.h, n2.s_2.i, n2.s_2.m, n2.s_2.n,
                        n2.s_2.o, n2.s_2.a, n2.s_2.b, n2.s_2.c, n2.s_2.j, n2.s_2.k, n2.s_2.l);
            case 25:
                {
                    ProvidableCompositionLocal trigger = la.q_2.a;
                    return la.a_2.a;
                }
            case 26:
                return la.l_2.a;
            case 27:
                return mg.a_2.a;
            case 28:
                {
                    // Declared without values; each is assigned inside the argument list below, at
                    // its first slot.
                    androidx.compose.ui.text.TextStyle firstStyle;
                    androidx.compose.ui.text.TextStyle secondStyle;
                    androidx.compose.ui.text.TextStyle thirdStyle;
                    androidx.compose.ui.text.TextStyle baseStyle;
                    androidx.compose.ui.text.TextStyle lastStyle;
                    // Java evaluates arguments left to right, so each local is set where it first
                    // appears and the later slots reuse it: the first style fills three slots, the
                    // second and third two each, the last two, and baseStyle sits between its
                    // SemiBold copy and its Medium copy.
                    return new e2_2(firstStyle = mg.h_2.a, firstStyle, firstStyle, secondStyle = mg.h_2.b, secondStyle,
                            thirdStyle = mg.h_2.c, thirdStyle, mg.h_2.d,
                            TextStyles.copy(baseStyle = mg.h_2.g, 0L, 0L, FontWeight.Companion.getSemiBold(), null, null, 0L, 0, 0, 0L, null, 16777211),
                            mg.h_2.e, baseStyle, mg.h_2.h,
                            TextStyles.copy(baseStyle, 0L, 0L, FontWeight.Companion.getMedium(), null, null, 0L, 0, 0, 0L, null, 16777211),
                            lastStyle = mg.h_2.i, lastStyle);
                }
// ----
