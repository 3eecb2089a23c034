// Piece of ValueMapper.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 10: {
                j6.c_2 initializer = (j6.c_2) arg;
                Intrinsics.checkNotNullParameter(initializer, "$this$initializer");
                return new SavedStateViewModel(androidx.lifecycle.t0.b(initializer));
            }
            case 11: {
                NavDestination destination = (NavDestination) arg;
                Intrinsics.checkNotNullParameter(destination, "it");
                return destination.V.a;
            }
            case 12: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                navOptions.c = true;
                return Unit.INSTANCE;
            }
            case 13: {
                NavDestination destination = (NavDestination) arg;
                Intrinsics.checkNotNullParameter(destination, "destination");
                NavGraph candidate = destination.W;
                // Returns W only when its Z.V equals the destination's V.a. A null W or any
                // mismatch yields null.
                return candidate == null || candidate.Z.V != destination.V.a ? null : candidate;
            }
            case 14: {
                NavDestination destination = (NavDestination) arg;
                Intrinsics.checkNotNullParameter(destination, "destination");
                NavGraph candidate = destination.W;
                return candidate == null || candidate.Z.V != destination.V.a ? null : candidate;
            }
// ----
