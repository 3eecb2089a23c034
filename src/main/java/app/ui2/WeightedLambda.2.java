// Piece of WeightedLambda.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.chat2.ChatComponentsKt;
import app.media4.ToolState;
import app.media4.TrimComposablesKt;
import app.story.ReplyPreview;
// ----
    /**
     * Kind 3 has no case of its own and is rendered by default. The modifier goes in third and the
     * status in second.
     */
    public WeightedLambda(ReplyPreview replyPreview, boolean enabled, boolean highlighted, Modifier modifier, String status, int unused) {
        this.kind = 3;
        this.first = replyPreview;
        this.flag = enabled;
        this.secondFlag = highlighted;
        this.third = modifier;
        this.second = status;
    }

// ----
            case 1: {
                ToolState toolState = (ToolState) this.first;
                Function1 onFirstChange = (Function1) this.second;
                Function1 onSecondChange = (Function1) this.third;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                // changed is only unboxed, and the callee always gets F(24577).
                TrimComposablesKt.ToolControls(this.flag, toolState, this.secondFlag, onFirstChange, onSecondChange, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
// ----
                CallScreenKt2.CallScreenContent(callUiState, label, this.flag, this.secondFlag, callCallbacks, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ReplyPreview replyPreview = (ReplyPreview) this.first;
                Modifier modifier = (Modifier) this.third;
                String status = (String) this.second;
                Composer composer = (Composer) composerObj;
                ((Integer) changed).intValue();
                ChatComponentsKt.ReplyPreviewBar(replyPreview, this.flag, this.secondFlag, modifier, status, composer, RecomposeScopeImplKt.updateChangedFlags(1));
// ----
    /**
     * selected is kept in secondFlag, and the two callbacks are kept in second and third.
     */
    public WeightedLambda(boolean enabled, ToolState toolState, boolean selected, Function1 onFirstChange, Function1 onSecondChange, int unused) {
        this.kind = 1;
        this.flag = enabled;
        this.first = toolState;
        this.secondFlag = selected;
        this.second = onFirstChange;
        this.third = onSecondChange;
    }
// ----
