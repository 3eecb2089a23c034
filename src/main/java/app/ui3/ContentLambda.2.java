// Piece of ContentLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 0:
                LinkProgress linkProgress = (LinkProgress) this.firstArg;
                Function0 secondAction = (Function0) this.secondArg;
                Function0 thirdAction = (Function0) this.thirdArg;
                ((Number) obj2).intValue();
                // The low bit of changed is always set before it is passed on with defaults. obj2
                // must be a non-null Number, but its value is otherwise unused.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ChatScreens.TransferProgress(linkProgress, this.action, secondAction, thirdAction, (Composer) obj, flags, this.defaults);
                break;
// ----
