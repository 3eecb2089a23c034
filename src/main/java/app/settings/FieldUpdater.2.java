// Piece of FieldUpdater.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 2:
                QualityOption qualityOption = (QualityOption) obj;
                Intrinsics.checkNotNullParameter(qualityOption, "it");
                // Selecting the current option again clears the selection
                if (((QualityOption) mutableState.getValue()) == qualityOption) {
                    qualityOption = null;
                }
                mutableState.setValue(qualityOption);
                return unit;
// ----
