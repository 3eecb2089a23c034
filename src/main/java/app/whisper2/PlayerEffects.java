/*
 * Implements two unrelated single-argument callbacks behind one Function1, and the constructor
 * that built the instance decides which one runs. The ExoPlayer constructor gives a
 * DisposableEffect body: it builds a GroupRecord from the player and five states, passes it to the
 * player, and returns an object made from the player, listener and holder as the effect's result.
 * The other constructor gives a function that turns a transition scope into a content transform.
 * That function keeps a per-entry z-index in the offsets store so that consecutive transitions
 * stack in a consistent order.
 */
package app.whisper2;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.navigation.NavBackStackEntry;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlayerEffects implements Function1 {
    public final int kind;
    /**
     * These six generic fields hold different things for each kind. The casts at the top of each
     * case in invoke define what they mean, so the two constructors and invoke must stay in step.
     */
    public final Object subject;
    public final MutableState flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public PlayerEffects(ExoPlayer player, MutableState flag, MutableState second, MutableState third, MutableState fourth, MutableState fifth, PlayerHolder holder) {
        kind = 0;
        subject = player;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        sixth = holder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    ExoPlayer player = (ExoPlayer) subject;
                    MutableState secondState = (MutableState) second;
                    MutableState thirdState = (MutableState) third;
                    MutableState fourthState = (MutableState) fourth;
                    MutableState fifthState = (MutableState) fifth;
                    PlayerHolder holder = (PlayerHolder) sixth;
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                    GroupRecord listener = new GroupRecord(flag, secondState, player, thirdState, fourthState, fifthState);
                    ((ExoPlayer) player).g0.a(listener);
                    return new g1.f_2(3, player, listener, holder);
                }
            default:
                {
                    e1.g0_2 offsets = (e1.g0_2) subject;
                    z8.i navigator = (z8.i) second;
                    Function1 enterTransition = (Function1) third;
                    Function1 exitTransition = (Function1) fourth;
                    Function1 sizeTransform = (Function1) fifth;
                    State visibleEntries = (State) sixth;
                    g1.r_2 transitionScope = (g1.r_2) arg;
                    g1.a0_2 contentTransform;
                    // Only entries still in the visible list get a real transform. Any other entry
                    // gets a transform with no enter or exit animation.
                    if (((List) visibleEntries.getValue()).contains(transitionScope.b())) {
                        String initialId = ((NavBackStackEntry) transitionScope.b()).getId();
                        int index = offsets.b(initialId);
                        float zIndex;
                        // A non-negative index from b means a z-index is already stored in c at
                        // that index. Otherwise d seeds 0 for this id, so later transitions find
                        // it.
                        if (index >= 0) {
                            zIndex = offsets.c[index];
                        } else {
                            offsets.d(initialId, 0.0F);
                            zIndex = 0.0F;
                        }
                        // The z-index changes only between different entries. It rises by 1 when
                        // both navigator.c and flag are false and falls by 1 otherwise; for
                        // example, a stored 2.0 becomes 3.0 or 1.0.
                        if (!Intrinsics.areEqual(((NavBackStackEntry) transitionScope.c()).getId(), ((NavBackStackEntry) transitionScope.b()).getId())) {
                            if (!(Boolean) navigator.c.getValue() && !(Boolean) flag.getValue()) {
                                zIndex += 1.0F;
                            } else {
                                zIndex -= 1.0F;
                            }
                        }
                        // The value is stored under c's id, so the next transition that starts
                        // from that entry builds on it.
                        offsets.d(((NavBackStackEntry) transitionScope.c()).getId(), zIndex);
                        contentTransform = new g1.a0_2((EnterTransition) enterTransition.invoke(transitionScope),
                                (ExitTransition) exitTransition.invoke(transitionScope), zIndex,
                                (g1.y0_2) sizeTransform.invoke(transitionScope));
                    } else {
                        contentTransform = androidx.compose.animation.a_2.c(EnterTransition.Companion.getNone(), ExitTransition.Companion.getNone());
                    }
                    return contentTransform;
                }
        }
    }

    public PlayerEffects(e1.g0_2 offsets, z8.i navigator, Function1 enterTransition, Function1 exitTransition, Function1 sizeTransform, State visibleEntries, MutableState flag) {
        kind = 1;
        subject = offsets;
        second = navigator;
        third = enterTransition;
        fourth = exitTransition;
        fifth = sizeTransform;
        sixth = visibleEntries;
        this.flag = flag;
    }
}
