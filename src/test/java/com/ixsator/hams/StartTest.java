package com.ixsator.hams;

import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start: the real HamsApplication (from the manifest) and MainActivity come up, and a signed-out
 * user sees the welcome screen (testTag "welcome") once the splash has handed over.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void signedOutStartShowsTheWelcomeScreen() {
        // Frames come only as the test's clock moves, so the splash's endless animation cannot keep
        // the looper busy forever.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean shown = false;
        for (int frame = 0; frame < 200 && !shown; frame++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            shown = hasTag(activity.getWindow().getDecorView(), "welcome");
        }
        assertTrue(activity.getApplication() instanceof HamsApplication);
        assertTrue("the welcome screen is shown", shown);
    }

    private static boolean hasTag(View view, String tag) {
        if (view instanceof RootForTest) {
            return hasTag(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasTag(group.getChildAt(i), tag)) return true;
            }
        }
        return false;
    }

    private static boolean hasTag(SemanticsNode node, String tag) {
        if (tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null))) return true;
        for (SemanticsNode child : node.getChildren()) {
            if (hasTag(child, tag)) return true;
        }
        return false;
    }
}
