/*
 * Groups several composable lambda bodies in one class and runs the one that matches kind on each
 * invoke. Every body casts the receiver to a row or lazy-item scope, fails fast on a null
 * receiver, and asks the composer whether the body must run, skipping the group otherwise. Kinds 1
 * to 5 and 10 to 13 hand fixed arguments to search or call components. Kind 6 builds a full-width
 * centered box node around a divider, kind 14 adds a spacer, and kinds 0 and 7 draw nothing.
 */
package app.ui4;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.auth.ui.AuthScreens;
import app.call3.CallComponentsKt;
import app.dispatch.Bits;
import app.dispatch4.Material;
import app.layout.Layouts;
import app.layout.Modifiers;
import app.media5.ComposerUtils;
import app.search.SearchComposablesKt;
import app.theme.DialogSpacing;
import graphics.Color2;
import graphics.Color3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class ItemListContent implements Function3 {
    /**
     * Fixed at construction, so an instance always renders the same item; only 0 to 7 and 10 to 14
     * have a branch, and any other value throws on its first invoke.
     */
    public final int kind;

    public ItemListContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Each branch unboxes changedArg into the flags the composer passed and returns Unit,
        // because a Function3 must return an object.
        switch (kind) {
            case 0: {
                RowScope _this = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$ViewerState");
                // The first argument is false only when bit 4 (16) is set and bit 0 is clear:
                // changed 16 gives 16 & 17 = 16, which lets the composer skip, while 17 gives 17
                // and forces a run. Running does nothing here, so only the skip path has work.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                // Uses the same check as kind 0; when it passes, the empty-state text is drawn
                // with no modifier.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SearchComposablesKt.SearchEmptyState("\u062c\u0627\u0631\u064d \u0627\u0644\u0628\u062d\u062b \u0628\u0627\u0644\u0645\u0639\u0631\u0651\u0641\u2026", null, composer, 6, 2);
                } else {
                    // Skipping keeps the content this item composed before instead of emitting it
                    // again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Kinds 2, 3 and 5 differ only in the fixed text they hand to SearchText.
                    SearchComposablesKt.SearchText("\u0644\u0627 \u0646\u062a\u0627\u0626\u062c \u0641\u064a \u0645\u062d\u0627\u062f\u062b\u0627\u062a\u0643.", null, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SearchComposablesKt.SearchText("\u0627\u0643\u062a\u0628 \u062d\u0631\u0641\u064a\u0646 \u0639\u0644\u0649 \u0627\u0644\u0623\u0642\u0644 \u0644\u0644\u0628\u062d\u062b \u0641\u064a \u0627\u0644\u0631\u0633\u0627\u0626\u0644.", null, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Unlike kind 1, this loading state gets a modifier tagged search_loading so
                    // UI tests can find it, and its last argument is 0 rather than 2.
                    SearchComposablesKt.SearchEmptyState(
                            "\u062c\u0627\u0631\u064d \u0627\u0644\u0628\u062d\u062b \u0641\u064a \u0627\u0644\u0631\u0633\u0627\u0626\u0644\u2026",
                            TestTagKt.testTag(Modifier.Companion, "search_loading"),
                            composer,
                            6 | 48,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    SearchComposablesKt.SearchText("\u0644\u0627 \u0631\u0633\u0627\u0626\u0644 \u062a\u0637\u0627\u0628\u0642 \u0628\u062d\u062b\u0643.", null, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // A fraction of 1.0 spans the whole available width.
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier padded = Modifiers.paddingSymmetric(0.0f, DialogSpacing.verticalPadding, 1, fillWidth);
                    // Children are centered inside the box.
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Read before the node group opens and folded from long to int with
                    // Long.hashCode.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // The modifier is resolved against the current composer before the node
                    // starts, and the result is stored on the node further down.
                    Modifier merged = ComposedModifierKt.materializeModifier(composer, padded);

                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode pairs with the endNode below; between them the composer
                    // either creates a node on first insertion or reuses the one already in the
                    // slot table.
                    composer.startReusableNode();
                    // getInserting is true on the first composition of this node, when there is no
                    // node yet to reuse.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    // Measure policy and composition locals go to ComposerUtils.set with the node
                    // companion's setters on every run.
                    ComposerUtils.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerUtils.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one; for example, a recomposition with an unchanged hash skips
                    // the write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        Bits.keyHash(keyHash, composer, keyHash, setKeyHash);
                    }

                    // The modifier is set last, after the policy, locals and key hash.
                    ComposerUtils.set(merged, composer, ComposeUiNode.Companion.getSetModifier());
                    // The divider is emitted inside the box, so it must come before endNode closes
                    // the node.
                    AuthScreens.showDivider(0.0f, 0, 7, 0L, null, composer);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                RowScope _this = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "<this>");
                // Has the same empty body as kind 0; only the name passed to the null check
                // differs.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 10: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Kinds 10 and 12 both use CaptionText: kind 10 passes 0.0f with flags 6 and
                    // 2, and kind 12 passes 16 with flags 54 and 0.
                    CallComponentsKt.CaptionText("\u0645\u0646 \u0645\u062d\u0627\u062f\u062b\u0627\u062a\u0643", 0.0f, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // EmptyResults takes its flags first and the composer second.
                    CallComponentsKt.EmptyResults(6, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 12: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    CallComponentsKt.CaptionText("\u0641\u064a \u0627\u0644\u0633\u062c\u0644\u0651", 16, composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The loading placeholder gets flags 0 and no other arguments.
                    CallComponentsKt.LoadingPlaceholder(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                LazyItemScope _this = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                Intrinsics.checkNotNullParameter(_this, "$this$item");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Adds a fixed gap of height 24, built from a plain modifier.
                    SpacerKt.Spacer(Modifiers.height(Modifier.Companion, 24), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Every kind without a case lands here, including 8 and 9, so building one of those
            // fails only when it is invoked.
            default:
                // Kinds 8, 9 and the rest are built by nothing; their lines stand in ItemListContent.2.java.
                throw new IllegalStateException("ItemListContent kind " + kind + " is built by nothing");
        }
    }
}
