// Piece of DatabaseQueryTask.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
                default: {
                    t1.f0_2 prefetchScope = (t1.f0_2) input;
                    y2.f_2 snapshot = v.f_2.h();
                    Function1 readObserver = snapshot != null ? snapshot.e() : null;
                    v.f_2.m(snapshot, v.f_2.j(snapshot), readObserver);
                    // A count of -1 falls back to 2. Indices start at argument, e.g. argument 10
                    // with count 3 calls a with 10, 11 and 12.
                    int count = prefetchScope.a;
                    if (count == -1) {
                        count = 2;
                    }
                    for (int offset = 0; offset < count; offset++) {
                        prefetchScope.a(argument + offset);
                    }
                    return Unit.INSTANCE;
                }
// ----
