// Piece of ComposeContentLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 0:
                Composer composer1 = (Composer) composer;
                ((Integer) changed).intValue();
                GroupUtils.CreateGroupButton((CreateGroupState) first, (Function1) second, (Function1) third, (Function0) fourth, (Function0) fifth, (Function0) sixth, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
// ----
