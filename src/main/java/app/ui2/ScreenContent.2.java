// Piece of ScreenContent.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                PickerSheet.Container(this.content, composer, flags);
                break;
            }
// ----
