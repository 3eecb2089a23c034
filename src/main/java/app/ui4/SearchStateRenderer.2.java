// Piece of SearchStateRenderer.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 1: {
                Composer composer = (Composer) composerArg;
                UiComponents.ActionButton(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        changedMask,
                        modifier,
                        query,
                        composer,
                        onAction,
                        enabled
                );
                break;
            }
            case 0: {
                Composer composer = (Composer) composerArg;
                AppPadding.SearchAction(
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        changedMask,
                        modifier,
                        query,
                        composer,
                        onAction,
                        enabled
                );
                break;
            }
// ----
