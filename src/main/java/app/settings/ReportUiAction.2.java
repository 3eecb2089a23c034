// Piece of ReportUiAction.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 0: {
                // This only acts on progress that is not null. Progress is cleared only when the
                // status check against "running" fails, so a running link stays visible.
                MutableStateFlow progress = ((LinkViewModel) this.V).repository.progress;
                LinkProgress value = (LinkProgress) progress.getValue();
                if (value != null && !Intrinsics.areEqual(value.status, "running")) {
                    progress.l(null);
                }
                return Unit.INSTANCE;
            }
