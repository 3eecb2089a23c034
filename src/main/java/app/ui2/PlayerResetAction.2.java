// Piece of PlayerResetAction.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 5: {
                // Cases 5, 6 and 7 are identical. They close what state holds but leave it in
                // state, and callback runs even when state was already null.
                p0.c0_2 resource = (p0.c0_2) this.state.getValue();
                if (resource != null) {
                    resource.close();
                }
                this.callback.invoke();
                return unit;
            }
            case 6: {
                p0.c0_2 resource = (p0.c0_2) this.state.getValue();
                if (resource != null) {
                    resource.close();
                }
                this.callback.invoke();
                return unit;
            }
            case 7: {
                p0.c0_2 resource = (p0.c0_2) this.state.getValue();
                if (resource != null) {
                    resource.close();
                }
                this.callback.invoke();
                return unit;
            }
// ----
