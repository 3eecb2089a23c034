// Piece of DialogContentLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 4:
                // Variant 4 keeps the list in extra and the text in subject, the reverse of the
                // subject-first layout of the other variants.
                List list = (List) this.extra;
                String str2 = (String) this.subject;
                ((Number) obj2).intValue();
                ChatComposables.MessagePreview(list, str2, this.active, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
// ----
