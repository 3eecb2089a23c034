/*
 * Reacts to the Boolean result of a group photo operation. On true it passes one of two fixed
 * messages to the host's emitEvent: variant 0 picks one, and any other variant picks the other. On
 * false it does nothing.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupPhotoCallback implements Function1 {
    public final int variant;
    public final GroupViewModel host;

    public GroupPhotoCallback(GroupViewModel host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        int current = variant;
        // A null or non-Boolean argument throws here, before any message is sent.
        boolean success = (Boolean) value;
        switch (current) {
            case 0:
                if (success) {
                    host.emitEvent("حُذفت صورة المجموعة");
                }
                return Unit.INSTANCE;
            default:
                if (success) {
                    host.emitEvent("حُدّثت صورة المجموعة");
                }
                return Unit.INSTANCE;
        }
    }
}
