// Piece of ComposableLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
    public ComposableLambda(float f, ConfigWrapper configWrapper, Function1 function1, Function1 function12, Function0 function0, int i, boolean z, int i3) {
        this.kind = 2;
        this.weight = f;
        this.content = configWrapper;
        this.slot = function1;
        this.builder = function12;
        this.callback = function0;
        this.changed = i;
        this.flag = z;
        this.changed1 = i3;
    }

// ----
