/*
 * Checks NavRoutes' route strings for the media viewer and the image editor; Robolectric runs it
 * because android.net.Uri needs the Android runtime.
 */
package app.routes;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavRoutesTest {
    /**
     * The media and editor routes fill the graph's patterns ("viewer/{conversationId}?start={start}",
     * "chat-edit?src=...&preset=...&session=...&tool=..."), encoding what could break the query.
     */
    @Test
    public void buildsTheGraphsMediaAndEditorRoutes() {
        // The "|" in the start value is percent-encoded as %7C.
        assertEquals("pdf/c1?start=m%7C2", NavRoutes.messageRoute("pdf", "c1", "m|2"));
        Uri photo = Uri.parse("content://media/1?x=y");
        // The source URI is encoded as one query value, so its own "?", "=" and "/" cannot split
        // the route; an empty session stays as an empty value and a null tool leaves tool out.
        assertEquals("chat-edit?src=content%3A%2F%2Fmedia%2F1%3Fx%3Dy&preset=GROUP&session=",
                NavRoutes.editRoute(photo, "GROUP", "", null));
        // A space in the session becomes %20, not "+".
        assertEquals("chat-edit?src=content%3A%2F%2Fmedia%2F1%3Fx%3Dy&preset=VIDEO&session=s%201&tool=CROP",
                NavRoutes.editRoute(photo, "VIDEO", "s 1", "CROP"));
    }
}
