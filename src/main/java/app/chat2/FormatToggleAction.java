/*
 * Sends one formatting block through the editor's current sendAction. Kinds 0 to 4 send a
 * FlagBlock with b, p, i, u or s, and any other kind sends the shared ParagraphBlock instance.
 */
package app.chat2;

import app.richtext.FlagBlock;
import app.richtext.ParagraphBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FormatToggleAction implements Function0 {
    public final int kind;
    public final ComposerState editor;

    public FormatToggleAction(ComposerState editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                FlagBlock b = new FlagBlock("b");

                // sendAction is read when invoke runs, so the action uses whatever SendAction
                // SelectionStateUpdate last installed on the editor.
                editor.sendAction.invoke(b);
                break;
            }
            case 1: {
                // These flag letters match the keys SelectionStateUpdate checks with isCovered,
                // where p also decides the size mark.
                FlagBlock b = new FlagBlock("p");

                editor.sendAction.invoke(b);
                break;
            }
            case 2: {
                FlagBlock b = new FlagBlock("i");

                editor.sendAction.invoke(b);
                break;
            }
            case 3: {
                FlagBlock b = new FlagBlock("u");

                editor.sendAction.invoke(b);
                break;
            }
            case 4: {
                FlagBlock b = new FlagBlock("s");

                editor.sendAction.invoke(b);
                break;
            }
            default: {
                ParagraphBlock b = ParagraphBlock.INSTANCE;

                editor.sendAction.invoke(b);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
