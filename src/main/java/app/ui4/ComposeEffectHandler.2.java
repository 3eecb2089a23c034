// Piece of ComposeEffectHandler.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 5:
                v1.w pagerState = (v1.w) obj3;
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                // flag installs exactly one pair of accessibility actions, variants 0 and 1 or
                // variants 2 and 3, and never both pairs.
                if (z) {
                    v1.k_2 actionCallback = new v1.k_2(pagerState, coroutineScope, 0);
                    xh.e_2[] properties = h4.v_2.a;
                    semanticsScope3.set(h4.j_2.x, new AccessibilityAction(null, actionCallback));
                    v1.k_2 actionCallback2 = new v1.k_2(pagerState, coroutineScope, 1);
                    semanticsScope3.set(h4.j_2.z, new AccessibilityAction(null, actionCallback2));
                } else {
                    v1.k_2 actionCallback3 = new v1.k_2(pagerState, coroutineScope, 2);
                    xh.e_2[] properties = h4.v_2.a;
                    semanticsScope3.set(h4.j_2.y, new AccessibilityAction(null, actionCallback3));
                    v1.k_2 actionCallback4 = new v1.k_2(pagerState, coroutineScope, 3);
                    semanticsScope3.set(h4.j_2.A, new AccessibilityAction(null, actionCallback4));
                }
                objH = unit;
                break;
// ----
