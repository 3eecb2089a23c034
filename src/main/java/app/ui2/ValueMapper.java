/*
 * Single-argument lambda whose kind, fixed at construction, selects one small mapping. The
 * mappings cover reading fields of group members and groups, single-character tests, setting
 * semantics content descriptions, measurements from a Hit's first rectangle, integer arithmetic,
 * and creating or detaching a PlayerView. Kinds 10 to 14, 27 and anything above 28 reach the
 * default and throw IllegalStateException.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.media3.ui.PlayerView;
import app.chat2.GroupMemberUi;
import app.sync4.GroupEntity;
import app.ui4.Hit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Each kind picks one mapping. The branch casts arg to the type that kind expects, so a kind
 * paired with the wrong argument type throws ClassCastException. The kinds that nothing in the
 * program builds, whose names exist nowhere (navigation's own options and destination matching,
 * 10 to 14, a result's narrowing, 27, and a Json builder's flags, the old default), are gone.
 */
public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                GroupMemberUi member = (GroupMemberUi) arg;
                // checkNotNullParameter throws when arg is null, before any field is read; the
                // other branches that call it follow the same order.
                Intrinsics.checkNotNullParameter(member, "it");
                return member.role;
            }
            case 1: {
                GroupMemberUi member = (GroupMemberUi) arg;
                Intrinsics.checkNotNullParameter(member, "it");
                return member.isCreator;
            }
            case 2: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "ابحث عن مجموعة");
                return Unit.INSTANCE;
            }
            case 3: {
                GroupEntity group = (GroupEntity) arg;
                Intrinsics.checkNotNullParameter(group, "it");
                return group.id;
            }
            case 4:
                // Kinds 4 and 5 run the same test, as do 7 and 8. Unboxing the Character makes a
                // null arg throw NullPointerException.
                return ((Character) arg).charValue() == '-';
            case 5:
                return ((Character) arg).charValue() == '-';
            case 6: {
                char c = (Character) arg;
                // Matches either case: 'T' and 't' return true, and every other character returns
                // false.
                return c == 'T' || c == 't';
            }
            case 7:
                return ((Character) arg).charValue() == ':';
            case 8:
                return ((Character) arg).charValue() == ':';
            case 9: {
                // ASCII digit check (':' follows '9')
                char c = (Character) arg;
                return '0' <= c && c < ':';
            }
            case 15:
                Intrinsics.checkNotNullParameter((Resources) arg, "<unused var>");
                // The Resources value is only null-checked: kind 15 always answers false and kind
                // 16 always answers true.
                return Boolean.FALSE;
            case 16:
                Intrinsics.checkNotNullParameter((Resources) arg, "<unused var>");
                return Boolean.TRUE;
            case 17: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "إيقاف التنزيل");
                return Unit.INSTANCE;
            }
            case 18:
                // CollectionsKt.first throws NoSuchElementException when rects is empty; otherwise
                // the top of the first rectangle is returned.
                return ((RectF) CollectionsKt.first(((Hit) arg).rects)).top;
            case 19:
                // Negating the right edge makes rectangles reaching further right give smaller
                // values: right 120 maps to -120, and right 80 maps to -80.
                return -(((RectF) CollectionsKt.first(((Hit) arg).rects)).right);
            case 20: {
                Integer speed = (Integer) arg;
                // intValue forces unboxing, so a null arg throws here; otherwise the same Integer
                // is returned unchanged.
                speed.intValue();
                return speed;
            }
            case 21: {
                PlayerView view = (PlayerView) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                // Detaches the player from the view but leaves the view itself in place.
                view.setPlayer(null);
                return Unit.INSTANCE;
            }
            case 22: {
                Context ctx = (Context) arg;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                PlayerView playerView = new PlayerView(ctx);
                // Builds the view with its controller hidden, resize mode 0 (fit in media3) and a
                // transparent shutter background. The -1 layout sizes are MATCH_PARENT, so the
                // view fills its parent in both directions.
                playerView.setUseController(false);
                playerView.setResizeMode(0);
                playerView.setShutterBackgroundColor(0);
                playerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return playerView;
            }
            case 23:
                // Negation happens before division, and integer division truncates toward zero:
                // 100 gives -100 / 6 = -16, and 5 gives 0. Kind 24 computes the same result.
                return -((Integer) arg).intValue() / 6;
            case 24:
                return -((Integer) arg).intValue() / 6;
            case 25: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "سرعة التشغيل");
                return Unit.INSTANCE;
            }
            case 26: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(scope, "موضع التشغيل");
                return Unit.INSTANCE;
            }
            // Runs the supplied Function0 only for its effect; its result is discarded and
            // Unit.INSTANCE is returned.
            case 28:
                ((Function0) arg).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ValueMapper has no kind " + this.kind);
        }
    }
}
