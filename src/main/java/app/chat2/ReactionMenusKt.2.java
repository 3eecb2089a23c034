// Piece of ReactionMenusKt.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
            RoundedCornerShape shape = Modifiers.rounded(Corners.extraLarge);
            SheetsKt.ModalSheet(
                    onDismiss,
                    0.45F,
                    true,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(136216833, true, new UserInfoContent(
// ----
            Modifier moreItem = TestTagKt.testTag(ModifiersKt.pressScaleClickable(
                            ClipKt.clip(ModifiersKt.glassBackground(moreSize, transparent, circle, colors.surfaceVariant,
                                    colors.outline), circle),
                            onMore,
                            false,
                            0.0F,
                            0,
                            "\u0627\u0644\u0645\u0632\u064a\u062f",
                            composer,
                            14), "quick_more");
// ----
            RoundedCornerShape shape = Modifiers.rounded(Corners.large);
            SheetsKt.ModalSheet(
                    onDismiss,
                    0.0F,
                    true,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(1670266336, true, new ContentLambdas(18, shape, onPick), composer, 0),
                    composer,
                    196998,
                    26);
// ----
