/*
 * Dispatches one callback value to a MediaPickerViewModel according to a type code fixed at
 * construction. Codes 0 and 1 treat the argument as a list of URIs and add it to the controller
 * unless it is empty. Codes 2 and 5 mark the argument Whisper with true, code 3 and any other
 * unlisted code mark it with false, and code 4 opens it. Every path returns Unit.INSTANCE.
 */
package app.whisper2;

import app.whisper.Whisper;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallback implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0..5 falls to the default branch, which
     * makes the same call as code 3.
     */
    public final int callbackType;
    public final MediaPickerViewModel controller;

    public ActionCallback(MediaPickerViewModel controller, int callbackType) {
        this.callbackType = callbackType;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast inside each branch, so a value of the wrong type for the code
        // throws ClassCastException before the controller is touched.
        switch (callbackType) {
            case 0:
                {
                    List uris = (List) o;
                    if (!uris.isEmpty()) {
                        controller.addUris(uris);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List uris = (List) o;
                    if (!uris.isEmpty()) {
                        controller.addUris(uris);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Whisper whisper = (Whisper) o;
                    controller.markWhisper(whisper, true);
                    break;
                }
            case 3:
                {
                    Whisper whisper = (Whisper) o;
                    controller.markWhisper(whisper, false);
                    break;
                }
            case 4:
                {
                    Whisper whisper = (Whisper) o;
                    controller.openWhisper(whisper);
                    break;
                }
            case 5:
                {
                    Whisper whisper = (Whisper) o;
                    controller.markWhisper(whisper, true);
                    break;
                }
            default:
                {
                    Whisper whisper = (Whisper) o;
                    controller.markWhisper(whisper, false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
