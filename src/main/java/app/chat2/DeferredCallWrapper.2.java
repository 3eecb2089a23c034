// Piece of DeferredCallWrapper.java: its lines that are not in the build (the default variant,
// which no file constructs; it calls y.c_2.b, a composable that exists nowhere), kept verbatim
// until they stand in it.
            default:
                String text = (String) first;
                String text2 = (String) second;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                y.c_2.b(text, text2, this.$floatValue, composer, flags2);
                break;
