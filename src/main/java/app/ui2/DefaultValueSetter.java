/*
 * Hands one preset value to a stored callback each time it is invoked, then returns Unit.INSTANCE.
 * The kind fixed at construction picks the value: an empty string, a boxed int or float, a
 * SessionAction, Boolean, Tool or CallKind constant, or null. No state changes between calls, so
 * repeated invokes deliver the same value.
 */
package app.ui2;

import app.call2.CallKind;
import app.settings.SessionAction;
import editor.Tool;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Feeds consumer one fixed value chosen by kind and returns Unit. The consumer must accept that
 * value's type. Kinds 11 and 18 (a media option's audio and speed), which nothing in the program
 * builds and whose names exist nowhere, are gone.
 */
public final class DefaultValueSetter implements Function0 {
    /**
     * Read on every invoke. Kinds 11 and 18, and any value outside 0 to 21, fall through to the
     * default branch, which sends an empty string just as kind 0 does.
     */
    public final int kind;
    /**
     * Called exactly once per invoke and never null-checked, so a null consumer throws
     * NullPointerException only when invoke runs.
     */
    public final Function1 consumer;

    public DefaultValueSetter(int kind, Function1 consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        // Some kinds share a value, so a consumer cannot tell them apart: kinds 3 and 4 both send
        // 0.0f, kinds 9 and 10 both send Boolean.FALSE, and kinds 8 and 12 both send Boolean.TRUE.
        switch (kind) {
            case 0:
                consumer.invoke("");
                break;
            case 1: {
                Integer intPayload = -1;
                consumer.invoke(intPayload);
                break;
            }
            case 2: {
                Integer intPayload = 1;
                consumer.invoke(intPayload);
                break;
            }
            case 3: {
                Float floatPayload = 0.0f;
                consumer.invoke(floatPayload);
                break;
            }
            case 4: {
                Float floatPayload = 0.0f;
                consumer.invoke(floatPayload);
                break;
            }
            case 5:
                consumer.invoke(SessionAction.MEDIA);
                break;
            case 6:
                consumer.invoke(SessionAction.CLEAR);
                break;
            case 7:
                consumer.invoke(SessionAction.WIPE);
                break;
            case 8:
                consumer.invoke(Boolean.TRUE);
                break;
            case 9:
                consumer.invoke(Boolean.FALSE);
                break;
            case 10:
                consumer.invoke(Boolean.FALSE);
                break;
            case 12:
                consumer.invoke(Boolean.TRUE);
                break;
            case 13:
                consumer.invoke(Tool.CROP);
                break;
            case 14:
                consumer.invoke(Tool.TEXT);
                break;
            case 15:
                consumer.invoke(Tool.EMOJI);
                break;
            case 16:
                consumer.invoke(Tool.DRAW);
                break;
            case 17:
                consumer.invoke(Tool.ADJUST);
                break;
            case 19:
                // This is the only branch that passes null, so a consumer built for kind 19 must
                // accept a nullable argument.
                consumer.invoke(null);
                break;
            case 20:
                consumer.invoke(CallKind.AUDIO);
                break;
            case 21:
                consumer.invoke(CallKind.VIDEO);
                break;
            default:
                consumer.invoke("");
                break;
        }
        return Unit.INSTANCE;
    }
}
