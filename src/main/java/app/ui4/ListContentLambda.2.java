// Piece of ListContentLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 3:
                State state = (State) this.primary;
                w2.d_2 list = (w2.d_2) this.secondary;
                e1.h0_2 tmpList = (e1.h0_2) this.extra;
                int pageIndex2 = this.offset;
                /**
                 * Reading the very state being computed is rejected before anything is recorded.
                 */
                if (p02 == state) {
                    throw new IllegalStateException("A derived state calculation cannot read itself");
                }
                /**
                 * Only a y2.s_2 is recorded. Any other p02 leaves tmpList untouched and still
                 * returns Unit.
                 */
                if (p02 instanceof y2.s_2) {
                    int aValue = list.a - pageIndex2;
                    int iD = tmpList.d(p02);
                    // A negative index from tmpList.d makes Integer.MAX_VALUE stand in, so aValue
                    // wins. With list.a 7 and offset 2, aValue is 5, and h gets min(5, c[iD]) or 5
                    // itself.
                    tmpList.h(Math.min(aValue, iD >= 0 ? tmpList.c[iD] : Integer.MAX_VALUE), p02);
                }
                return Unit.INSTANCE;
            case 4:
                Placeable[] placeables = (Placeable[]) this.primary;
                MeasurePolicy measureScope = (MeasurePolicy) this.secondary;
                int[] xPositions = (int[]) this.extra;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) p02;
                int baseline = 0;
                /**
                 * The counter named baseline is the index into xPositions, advanced once per
                 * placeable. So xPositions needs at least as many entries as placeables.
                 */
                for (Placeable a1_2Var : placeables) {
                    int nextIndex = baseline + 1;
                    Intrinsics.checkNotNull(a1_2Var);
                    Object objJ = a1_2Var.J();
                    p1.y0_2 firstBaseline = null;
                    if (objJ instanceof p1.y0_2) {
                        firstBaseline = (p1.y0_2) objJ;
                    }
                    p1.u_2 u2Var = firstBaseline != null ? firstBaseline.c : null;
                    // u2Var.e is used when J() yields a p1.y0_2 with a non-null c; otherwise
                    // measureScope.b.a is used. Both take this.offset minus the placeable's V.
                    int iE = u2Var != null ? u2Var.e(this.offset - a1_2Var.V, LayoutDirection.Ltr) : measureScope.b.a(0, this.offset - a1_2Var.V);
                    Placeable.PlacementScope.g(layout, a1_2Var, xPositions[baseline], iE);
                    baseline = nextIndex;
                }
                return Unit.INSTANCE;
// ----
