// Piece of CallbackAdapter.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            // The callback's result is merged into y2.k_2.d while holding the lock on y2.k_2.c, so
            // concurrent merges are not lost. The result itself is returned unchanged.
            default: {
                y2.f_2 result = (y2.f_2) callback.invoke((y2.j_2) x);
                synchronized (y2.k_2.c) {
                    y2.k_2.d = y2.k_2.d.g(result.g());
                }
                return result;
            }
// ----
