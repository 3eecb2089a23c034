package editor;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import kotlinx.serialization.json.Json;

import org.junit.Test;

/** The editor's geometry rules: crop clamping and fitting, the display transform, and the document's JSON form. */
public class CropGeometryTest {

    private static EditDoc doc(int rotation, boolean flip) {
        return new EditDoc(1, new ESize(400f, 300f), rotation, flip, new ERect(0f, 0f, 400f, 300f), new Adjust(),
                FilterId.NONE, 1f, Collections.emptyList());
    }

    @Test
    public void cropStaysInsideTheImage() {
        // Width is clamped first, then the origin: x 90 with width 30 in a 100-wide image gives x 70.
        assertEquals(new ERect(70f, 0f, 30f, 30f), CropGeometryKt.clampRect(new ERect(90f, 0f, 30f, 30f), new ESize(100f, 100f)));
        // The largest square in 400x300, centred.
        assertEquals(new ERect(50f, 0f, 300f, 300f), CropGeometryKt.fitCenteredRect(new ESize(400f, 300f), 1f, null));
        assertEquals(32f, CropGeometryKt.minCropSize(new ESize(1000f, 800f)), 0f);
        assertEquals(3, CropGeometryKt.normalizeRotation(-1));
    }

    @Test
    public void displayTransformTurnsAndMapsBack() {
        AffineMatrix quarter = CropGeometryKt.displayTransform(doc(1, false));
        // One quarter turn: the image's top-left corner lands at the right edge of the turned frame.
        assertEquals(new EPoint(300f, 0f), quarter.transformPoint(new EPoint(0f, 0f)));
        assertEquals(new EPoint(0f, 400f), quarter.transformPoint(new EPoint(400f, 300f)));
        EditDoc flipped = doc(3, true);
        EPoint p = new EPoint(25f, 75f);
        EPoint shown = CropGeometryKt.displayTransform(flipped).transformPoint(p);
        assertEquals(p, CropGeometryKt.transformPoint(shown, flipped));
        assertEquals(-80f, CropGeometryKt.computeRotation(10f, doc(3, false)), 0f);
    }

    @Test
    public void documentSurvivesJson() {
        EditDoc original = new EditDoc(1, new ESize(640f, 480f), 2, true, new ERect(10f, 20f, 300f, 200f),
                new Adjust(5f, -10f, 0f, 30f), FilterId.DAWN, 0.5f,
                Collections.singletonList(new EmojiLayer("e1", "🙂", 100f, 120f, 48f, 15f)));
        String json = Json.Default.encodeToString(EditDocSerializer.INSTANCE, original);
        assertEquals(original, Json.Default.decodeFromString(EditDocSerializer.INSTANCE, json));
    }
}
