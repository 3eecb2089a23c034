// Piece of SwitchLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 1:
                Map map = (Map) this.first;
                String key = (String) this.third;
                Function1 onToggle = (Function1) this.second;
                Modifier modifier = (Modifier) this.fourth;
                Composer sender2 = (Composer) obj;
                ((Number) obj2).intValue();
                ChatComponentsKt.ReactionsRow(map, key, this.flag, onToggle, modifier, sender2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
// ----
    /**
     * The key goes in third and onToggle in second, matching the casts in case 1.
     */
    public SwitchLambda(Map map, String key, boolean flag, Function1 onToggle, Modifier modifier, int i) {
        this.variant = 1;
        this.first = map;
        this.third = key;
        this.flag = flag;
        this.second = onToggle;
        this.fourth = modifier;
        this.flags = i;
    }
// ----
