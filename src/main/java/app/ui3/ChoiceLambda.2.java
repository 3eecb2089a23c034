// Piece of ChoiceLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            case 2:
                l2.t1_2 progressState = (l2.t1_2) obj2;
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                // The i property is set only when the flag is false. The value text and the h
                // action are set in both cases.
                if (!z2) {
                    semanticsScope.f(h4.t_2.i, obj3);
                }
                SemanticsPropertiesKt.setStateDescription(semanticsScope, String.valueOf(MathKt.roundToInt(progressState.c.h() * 100) / 100.0f));
                semanticsScope.f(h4.j_2.h, new AccessibilityAction(null, new l2.j1_2(progressState, 1)));
                return obj3;
// ----
            case 4:
                Whisper source = (Whisper) obj2;
                Whisper whisper = (Whisper) obj;
                boolean liked;
                int likes;
                int mask;
                int saves;
                boolean saved;
                // Takes either the like or the save fields from the source, the rest stays as it is
                if (z2) {
                    liked = source.isLiked();
                    likes = source.getLikes();
                    mask = 3866623;
                    saves = 0;
                    saved = false;
                } else {
                    saved = source.isSaved();
                    saves = source.getSaves();
                    mask = 3538943;
                    likes = 0;
                    liked = false;
                }
                return Whisper.copy(whisper, null, null, null, null, null, 0L, null, null, null, null, false, null, null, 0, 0L, 0L, likes, saves, liked, saved, false, null, mask, null);
// ----
