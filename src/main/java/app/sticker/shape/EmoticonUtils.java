/*
 * Keeps a fixed table of twenty text emoticon codes, each mapped to an ordered list of vector
 * shapes laid out on a 32-unit grid, and uses that table in three ways. appendEmoticons scans text
 * with a regex built from the codes and turns each hit into inline content keyed "emo:" plus the
 * code. buildEmoticonMap produces the matching key-to-content map for every code, so every id the
 * scan emits has an entry. drawEmoticon looks a code up again and paints its shapes into a
 * DrawScope, scaled from the 32-unit grid. Path strings are parsed on demand through
 * getCachedIcon, whose cache all callers share under one lock; codes and pattern are derived from
 * emoticonPaths in the static initializer, so that map must be filled first.
 */
package app.sticker.shape;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.PathParserKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.MapsKt;

import graphics.Brushes;
import graphics.Color2;
import graphics.Color3;
import graphics.Draw;

import graphics.Units;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static members; all state lives in the fields set by the static initializer.
 */
public abstract class EmoticonUtils {
    /**
     * Insertion-ordered, so iteration and codes follow the pair order below; each list holds the
     * shapes in drawing order on a 32 by 32 grid.
     */
    public static final LinkedHashMap<String, List<Shape>> emoticonPaths;
    /**
     * Snapshot of the keys taken once at load; it fixes the entry order of buildEmoticonMap and
     * the tie order of equal-length codes in pattern.
     */
    public static final List<String> codes;
    public static final Object arabicNames;
    /**
     * Built once from codes; every appendEmoticons call reuses this same regex object.
     */
    public static final Regex pattern;
    /**
     * Keyed by the raw path string and read or written only inside getCachedIcon while holding
     * this map's lock.
     */
    public static final HashMap<String, Path> iconCache;

    static {
        // FaceShape comes first in each face list so the eyes and mouth paint over it; eyes at x
        // 11 and 21 sit symmetric about the centre line x = 16.
        List smile = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new DotShape(11.0f, 14.0f, 1.7f),
                new DotShape(21.0f, 14.0f, 1.7f),
                new LineShape(1.9f, 4282002437L, "M10 20c1.8 2.6 10.2 2.6 12 0")
        });
        List laugh = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new DotShape(11.0f, 13.5f, 1.7f),
                new DotShape(21.0f, 13.5f, 1.7f),
                new FillShape("M9 18.5h14c0 4-3.2 6.2-7 6.2S9 22.5 9 18.5z", 4282002437L, null, 0.0f, 28),
                new FillShape("M11.5 23.6c1.4-1 7.6-1 9 0", 4293420410L, null, 0.0f, 28)
        });
        List frown = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new DotShape(11.0f, 14.0f, 1.7f),
                new DotShape(21.0f, 14.0f, 1.7f),
                new LineShape(1.9f, 4282002437L, "M10.5 23c1.6-2.6 9.4-2.6 11 0")
        });
        List wink = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new LineShape(1.9f, 4282002437L, "M9 14.2c1.4-1.4 2.8-1.4 4.2 0"),
                new DotShape(21.0f, 14.0f, 1.7f),
                new LineShape(1.9f, 4282002437L, "M10 20c1.8 2.6 10.2 2.6 12 0")
        });
        List tongue = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new DotShape(11.0f, 13.5f, 1.7f),
                new DotShape(21.0f, 13.5f, 1.7f),
                new FillShape("M10 19h12c-.4 2.4-2.6 3.4-6 3.4S10.4 21.4 10 19z", 4282002437L, null, 0.0f, 28),
                new FillShape("M15 22c0 3 4.6 3.6 4.6.4 0-1.2-1-1.9-2.3-1.9S15 21 15 22z", 4293420410L, 4282002437L, 1.1f, 16)
        });
        List surprised = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new DotShape(11.0f, 13.0f, 1.8f),
                new DotShape(21.0f, 13.0f, 1.8f),
                new OvalShape(16.0f, 21.0f, 3.6f, 4.4f, 4282002437L, 1.0f, 0.0f)
        });
        List neutral = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new DotShape(11.0f, 14.0f, 1.7f),
                new DotShape(21.0f, 14.0f, 1.7f),
                new LineShape(1.9f, 4282002437L, "M10.5 21h11")
        });
        List wavy = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new DotShape(11.0f, 14.0f, 1.7f),
                new DotShape(21.0f, 14.0f, 1.7f),
                new LineShape(1.9f, 4282002437L, "M10 21.5c1.6-2 3-.4 4.5-1.4s2.8 1.6 4.4.6 2.1-.8 3.1.2")
        });
        // Passing a value to FaceShape sets the tint that drawEmoticon uses as the middle gradient
        // stop at 0.55; the other faces use the no-argument constructor.
        List angry = CollectionsKt.listOf(new Shape[]{
                new FaceShape(4293427770L),
                new LineShape(1.9f, 4282002437L, "M8.4 11.6 13.6 14M23.6 11.6 18.4 14"),
                new DotShape(11.4f, 15.6f, 1.7f),
                new DotShape(20.6f, 15.6f, 1.7f),
                new LineShape(1.9f, 4282002437L, "M11 23.5c1.4-2.4 8.6-2.4 10 0")
        });
        List cry = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new DotShape(11.0f, 14.0f, 1.7f),
                new DotShape(21.0f, 14.0f, 1.7f),
                new LineShape(1.9f, 4282002437L, "M10.5 23c1.6-2.6 9.4-2.6 11 0"),
                new FillShape("M9.6 16.4c-1.4 2.6-2 4.4-.8 5.3 1.2.9 2.6-.5 2.4-2.2-.1-1-.8-2-1.6-3.1z", 4284131814L, 4281302973L, 0.8f, 16)
        });
        List sunglasses = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new LineShape(1.6f, 4281019179L, "M5.5 12.5h21M12.5 12.5h7"),
                new BoxShape(6.5f),
                new BoxShape(19.1f),
                new LineShape(1.9f, 4282002437L, "M10 20.5c1.8 2.6 10.2 2.6 12 0")
        });
        List kissDot = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new LineShape(1.9f, 4282002437L, "M9 13.6c1.4-1.3 2.9-1.3 4.3 0"),
                new LineShape(1.9f, 4282002437L, "M18.7 13.6c1.4-1.3 2.9-1.3 4.3 0"),
                new FillShape("M13 20.6c0-1.5 1.4-2.2 2.9-2.2s3 .7 3 2.2-1.5 2.3-3 2.3-2.9-.8-2.9-2.3z", 4293420410L, 4289870418L, 0.0f, 24)
        });
        List happyClosed = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new LineShape(1.9f, 4282002437L, "M8.6 15c1.6-2.4 3.2-2.4 4.8 0"),
                new LineShape(1.9f, 4282002437L, "M18.6 15c1.6-2.4 3.2-2.4 4.8 0"),
                new LineShape(1.9f, 4282002437L, "M11.5 20.5c1.4 2 7.6 2 9 0")
        });
        List xdLaugh = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new LineShape(1.9f, 4282002437L, "M8.6 12.4 13 16M13 12.4 8.6 16M19 12.4 23.4 16M23.4 12.4 19 16"),
                new FillShape("M9.5 19h13c0 3.8-3 5.8-6.5 5.8S9.5 22.8 9.5 19z", 4282002437L, null, 0.0f, 28)
        });
        List annoyed = CollectionsKt.listOf(new Shape[]{
                new FaceShape(4293024063L),
                new LineShape(1.9f, 4282002437L, "M8.4 11.6 13.6 14M23.6 11.6 18.4 14"),
                new DotShape(11.4f, 15.8f, 1.7f),
                new DotShape(20.6f, 15.8f, 1.7f),
                new LineShape(1.9f, 4282002437L, "M10.6 22.6h10.8")
        });
        List unamused = CollectionsKt.listOf(new Shape[]{
                new FaceShape(),
                new LineShape(1.9f, 4282002437L, "M8.4 14h5M18.6 14h5"),
                new LineShape(1.9f, 4282002437L, "M12.5 21h7")
        });
        // Has no FaceShape, so only these two shapes are drawn: the filled outline and a
        // translucent oval at alpha 0.35 rotated by -28 about (11, 11).
        List heart = CollectionsKt.listOf(new Shape[]{
                new FillShape("M16 28S3.5 20.4 3.5 12.4C3.5 8.2 6.8 5 10.7 5c2.4 0 4.3 1.2 5.3 3 1-1.8 2.9-3 5.3-3 3.9 0 7.2 3.2 7.2 7.4C28.5 20.4 16 28 16 28z", 4292887902L, 4288554040L, 0.0f, 24),
                new OvalShape(11.0f, 11.0f, 3.2f, 2.2f, 4294967295L, 0.35f, -28.0f)
        });
        // Holds only FillShape items sharing one stroke value; the first is drawn under the
        // second.
        List thumbsUp = CollectionsKt.listOf(new FillShape[]{
                new FillShape("M11 14.5V26a2 2 0 0 1-2 2H6a2 2 0 0 1-2-2V16.5a2 2 0 0 1 2-2h5z", 4293441852L, 4289032716L, 0.0f, 24),
                new FillShape("M11 14.5 16.6 5c1.4-2.2 4.4-1 4 1.6l-.9 5.4h6.2c1.9 0 3.3 1.7 2.9 3.6l-1.8 8.6c-.3 1.6-1.7 2.8-3.4 2.8H13a2 2 0 0 1-2-2V14.5z", 4294099504L, 4289032716L, 0.0f, 24)
        });
        List thumbsDown = CollectionsKt.listOf(new FillShape[]{
                new FillShape("M11 17.5V6a2 2 0 0 0-2-2H6a2 2 0 0 0-2 2v9.5a2 2 0 0 0 2 2h5z", 4293441852L, 4289032716L, 0.0f, 24),
                new FillShape("M11 17.5 16.6 27c1.4 2.2 4.4 1 4-1.6l-.9-5.4h6.2c1.9 0 3.3-1.7 2.9-3.6l-1.8-8.6C26.7 6.2 25.3 5 23.6 5H13a2 2 0 0 0-2 2v10.5z", 4294099504L, 4289032716L, 0.0f, 24)
        });
        // A single shape, so listOf gets one element instead of an array.
        List star = CollectionsKt.listOf(new FillShape("m16 3 3.9 8.3 8.6 1.2-6.3 6.3 1.6 9L16 23.6 8.2 27.8l1.6-9L3.5 12.5l8.6-1.2z", 4294099504L, 4289032716L, 0.0f, 8));
        // The pair order here becomes the order of codes, the order of buildEmoticonMap's entries
        // and the tie order in pattern; codes are matched exactly, case included.
        emoticonPaths = MapsKt.linkedMapOf(new Pair[]{
                new Pair(":)", smile),
                new Pair(":D", laugh),
                new Pair(":(", frown),
                new Pair(";)", wink),
                new Pair(":P", tongue),
                new Pair(":O", surprised),
                new Pair(":|", neutral),
                new Pair(":s", wavy),
                new Pair(">:(", angry),
                new Pair(":'(", cry),
                new Pair("8)", sunglasses),
                new Pair(":*", kissDot),
                new Pair("^^", happyClosed),
                new Pair("xD", xdLaugh),
                new Pair(":@", annoyed),
                new Pair("-_-", unamused),
                new Pair("<3", heart),
                new Pair("(y)", thumbsUp),
                new Pair("(n)", thumbsDown),
                new Pair("(*)", star)
        });
        // Taken after emoticonPaths is filled; with the twenty pairs above it holds twenty codes.
        codes = CollectionsKt.toList(emoticonPaths.keySet());
        // Keyed by the same twenty codes as emoticonPaths.
        arabicNames = MapsKt.mapOf(new Pair[]{
                new Pair(":)", "\u0645\u0628\u062a\u0633\u0645"),
                new Pair(":D", "\u0636\u0627\u062d\u0643"),
                new Pair(":(", "\u062d\u0632\u064a\u0646"),
                new Pair(";)", "\u063a\u0645\u0632\u0629"),
                new Pair(":P", "\u0644\u0633\u0627\u0646"),
                new Pair(":O", "\u0645\u0646\u062f\u0647\u0634"),
                new Pair(":|", "\u0645\u062d\u0627\u064a\u062f"),
                new Pair(":s", "\u062d\u0627\u0626\u0631"),
                new Pair(">:(", "\u063a\u0627\u0636\u0628"),
                new Pair(":'(", "\u0628\u0627\u0643\u064d"),
                new Pair("8)", "\u0646\u0638\u0627\u0631\u0629"),
                new Pair(":*", "\u0642\u0628\u0644\u0629"),
                new Pair("^^", "\u0641\u0631\u062d"),
                new Pair("xD", "\u0636\u062d\u0643 \u0634\u062f\u064a\u062f"),
                new Pair(":@", "\u063a\u0636\u0628"),
                new Pair("-_-", "\u0645\u0644\u0644"),
                new Pair("<3", "\u0642\u0644\u0628"),
                new Pair("(y)", "\u0625\u0639\u062c\u0627\u0628"),
                new Pair("(n)", "\u0631\u0641\u0636"),
                new Pair("(*)", "\u0646\u062c\u0645\u0629")
        });
        // Alternation of all emoticon codes, used to find them in text
        String str = CollectionsKt.joinToString(CollectionsKt.sortedWith(codes, (a, b) -> Integer.compare(b.length(), a.length())), "|", "", "", -1, "...", code -> Regex.Companion.escape((String) code));
        // Codes are sorted longest first before joining, so where one code begins with another the
        // longer one is tried first at a given position. Regex.escape makes characters such as (,
        // ), *, | and ^ literal, and the -1 limit means the "..." truncation text never appears.
        pattern = new Regex(str);
        // Starts empty and is filled lazily by getCachedIcon.
        iconCache = new HashMap<>();
    }

    /**
     * Rebuilds text into spanBuilder, copying plain stretches unchanged and turning each match
     * into inline content whose alternate text is the code itself. Matches arrive left to right
     * without overlap, so nextIndex only moves forward. Example: "hi :) x" matches ":)" at 3..4,
     * so "hi " is appended, then inline content "emo::)", nextIndex becomes 5 and " x" is appended
     * after the loop. Empty text appends nothing.
     */
    public static final void appendEmoticons(AnnotatedString.Builder spanBuilder, String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        // findAll is lazy; each match is found only as the iterator advances.
        kotlin.sequences.Sequence matches = pattern.findAll(str, 0);
        int nextIndex = 0;
        java.util.Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            MatchResult match = (MatchResult) iterator.next();
            // When two codes sit side by side the match start equals nextIndex and nothing is
            // copied between them.
            if (match.getRange().getFirst() > nextIndex) {
                spanBuilder.append(str.substring(nextIndex, match.getRange().getFirst()));
            }
            // Same "emo:" prefix as the keys from buildEmoticonMap, so the inline content lookup
            // finds an entry for every matched code.
            String link = "emo:" + match.getValue();
            String alternateText = match.getValue();
            if (alternateText.length() <= 0) {
                throw new IllegalArgumentException("alternateText can't be an empty string.");
            }
            // Mark the emoticon text so it can be replaced by inline content keyed by the link
            // The annotation covers only the code text.
            InlineTextContentKt.appendInlineContent(spanBuilder, link, alternateText);
            // getLast is inclusive, so adding one points just past the match.
            nextIndex = match.getRange().getLast() + 1;
        }
        // Copies the tail after the last match, or the whole string when nothing matched.
        if (nextIndex < str.length()) {
            spanBuilder.append(str.substring(nextIndex));
        }
    }

    /** drawEmoticon, under the name the chat's draw blocks call it by. */
    public static final void draw(DrawScope drawScope, String str) {
        drawEmoticon(drawScope, str);
    }

    /**
     * Looks the code up exactly and draws its shapes in list order, so later shapes paint over
     * earlier ones; an unknown code returns before touching the canvas.
     */
    public static final void drawEmoticon(DrawScope drawScope, String str) {
        Intrinsics.checkNotNullParameter(drawScope, "<this>");
        Intrinsics.checkNotNullParameter(str, "code");
        List<Shape> shapes = emoticonPaths.get(str);
        if (shapes == null) {
            return;
        }
        // Shapes are laid out on a 32x32 grid; scale that grid to the drawing size
        float scale = (float) Units.minDimension(Draw.size(drawScope)) / 32.0f;
        DrawContext drawContext = drawScope.getDrawContext();
        // Size is recorded and the canvas saved before scaling so the finally block can hand them
        // back to Draw.restore.
        long previousSize = Draw.size(drawContext);
        drawContext.getCanvas().save();
        try {
            Draw.scale(drawContext.getTransform(), scale, scale, 0L);
            // Offsets and sizes are passed as two floats packed into one long (first value in the high bits)
            for (Shape shape : shapes) {
                if (shape instanceof FaceShape) {
                    // Face: a radial gradient with stops at 0, 0.55 (the tint) and 1, centred at
                    // (12.64, 10.4) with radius 21.84, fills a circle of radius 14 at (16, 16),
                    // spanning 2 to 30 on each axis. An outline of width 1 and a white oval at
                    // alpha 0.38, top-left (6.5, 5.3) and size 11 by 6.4, follow.
                    long gradientCenter = (((long) Float.floatToRawIntBits(12.639999f)) << 32) | (((long) Float.floatToRawIntBits(10.400001f)) & 0xFFFFFFFFL);
                    Pair[] pairs = new Pair[3];
                    pairs[0] = new Pair(0.0f, Color3.box(Color2.fromArgb(4294964144L)));
                    pairs[1] = new Pair(0.55f, Color3.box(Color2.fromArgb(((FaceShape) shape).tint)));
                    pairs[2] = new Pair(1.0f, Color3.box(Color2.fromArgb(4291333136L)));
                    Draw.circle(drawScope, Brushes.radialStops(pairs, gradientCenter, 21.84f), 14.0f, (((long) Float.floatToRawIntBits(16.0f)) << 32) | (((long) Float.floatToRawIntBits(16.0f)) & 0xFFFFFFFFL), 120);
                    Draw.circle(drawScope, Color2.fromArgb(4289032716L), 14.0f, (((long) Float.floatToRawIntBits(16.0f)) << 32) | (((long) Float.floatToRawIntBits(16.0f)) & 0xFFFFFFFFL), Draw.stroke(1.0f, 0.0f, 0, 0, null, 30), 104);

                    Draw.oval(drawScope, Color3.withAlpha(0.38f, Color3.WHITE), (((long) Float.floatToRawIntBits(6.5f)) << 32) | (((long) Float.floatToRawIntBits(5.3f)) & 0xFFFFFFFFL), (Float.floatToRawIntBits(6.4f) & 4294967295L) | (((long) Float.floatToRawIntBits(11.0f)) << 32));
                } else if (shape instanceof DotShape) {
                    // Dot: a filled circle of radius r centred at (cx, cy); cx lands in the high
                    // bits although the expression lists cy first.
                    Draw.circle(drawScope, Color2.fromArgb(4282002437L), ((DotShape) shape).r, (((long) Float.floatToRawIntBits(((DotShape) shape).cy)) & 4294967295L) | (((long) Float.floatToRawIntBits(((DotShape) shape).cx)) << 32), null, 120);
                } else if (shape instanceof LineShape) {
                    // Line: stroked only, never filled; emoticons with the same path string, such
                    // as the smile and wink mouths, reuse one parsed Path.
                    Draw.path(drawScope, getCachedIcon(((LineShape) shape).pathData), Color2.fromArgb(((LineShape) shape).color), Draw.stroke(((LineShape) shape).width, 0.0f, 1, 1, null, 18), 52);
                } else if (shape instanceof FillShape) {
                    // Fill: always filled; the stroke pass with the shape's width runs only when
                    // stroke is non-null, so a null stroke means no outline.
                    Path icon = getCachedIcon(((FillShape) shape).pathData);
                    Draw.path(drawScope, icon, Color2.fromArgb(((FillShape) shape).fill), null, 60);
                    if (((FillShape) shape).stroke != null) {
                        Draw.path(drawScope, icon, Color2.fromArgb(((FillShape) shape).stroke.longValue()), Draw.stroke(((FillShape) shape).width, 0.0f, 0, ((FillShape) shape).roundJoin ? 1 : 0, null, 22), 52);
                    }
                } else if (shape instanceof OvalShape) {
                    // Oval: a nested save and restore keeps its rotation from carrying over to
                    // later shapes, while the outer scale still applies.
                    DrawContext ovalContext = drawScope.getDrawContext();
                    long ovalPreviousSize = Draw.size(ovalContext);
                    ovalContext.getCanvas().save();
                    try {
                        // Rotate around the oval's center
                        Draw.rotate(ovalContext.getTransform(), ((OvalShape) shape).rotate, (((long) Float.floatToRawIntBits(((OvalShape) shape).cx)) << 32) | (((long) Float.floatToRawIntBits(((OvalShape) shape).cy)) & 0xFFFFFFFFL));
                        // Top-left is (cx - rx, cy - ry) and size is (2rx, 2ry). Heart oval: cx
                        // 11, cy 11, rx 3.2, ry 2.2 gives top-left (7.8, 8.8) and size 6.4 by 4.4.
                        Draw.oval(drawScope, Color3.withAlpha(((OvalShape) shape).alpha, Color2.fromArgb(((OvalShape) shape).fill)), (((long) Float.floatToRawIntBits(((OvalShape) shape).cx - ((OvalShape) shape).rx)) << 32) | (((long) Float.floatToRawIntBits(((OvalShape) shape).cy - ((OvalShape) shape).ry)) & 0xFFFFFFFFL), (Float.floatToRawIntBits(2.0f * ((OvalShape) shape).ry) & 4294967295L) | (((long) Float.floatToRawIntBits(2.0f * ((OvalShape) shape).rx)) << 32));
                    } finally {
                        Draw.restore(ovalContext, ovalPreviousSize);
                    }
                } else {
                    // A Shape subtype not handled above fails with an exception instead of being
                    // skipped.
                    if (!(shape instanceof BoxShape)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Box: a rounded rectangle with top-left (x, 10.6), size 6.4 by 5.0 and corner
                    // radius 2.2; x 6.5 spans 6.5 to 12.9 and x 19.1 spans 19.1 to 25.5. In the
                    // sunglasses list these come after the line shape, so they paint over it.
                    Draw.roundRect(drawScope, Color2.fromArgb(4281019179L), (Float.floatToRawIntBits(10.6f) & 4294967295L) | (((long) Float.floatToRawIntBits(((BoxShape) shape).x)) << 32), (((long) Float.floatToRawIntBits(6.4f)) << 32) | (Float.floatToRawIntBits(5.0f) & 4294967295L), (((long) Float.floatToRawIntBits(2.2f)) << 32) | (((long) Float.floatToRawIntBits(2.2f)) & 4294967295L), null, 240);
                }
            }
        } finally {
            // Runs even if a shape throws, so the scale applied above doesn't stay on the caller's
            // canvas.
            Draw.restore(drawContext, previousSize);
        }
    }

    /**
     * Builds one entry per code, keyed "emo:" plus the code exactly as appendEmoticons emits, in
     * codes order; emojiColor goes to EmoticonInline.content unchanged. Each call returns a new
     * map.
     */
    public static final LinkedHashMap buildEmoticonMap(long emojiColor) {
        // With twenty codes, collectionSizeOrDefault gives 20 and mapCapacity gives 27 (20 / 0.75
        // + 1, truncated), so the floor of 16 doesn't apply here.
        int expectedSize = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(codes, 10));
        LinkedHashMap map = new LinkedHashMap(expectedSize < 16 ? 16 : expectedSize);
        for (String code : codes) {
            Intrinsics.checkNotNullParameter(code, "code");
            String str = "emo:" + code;
            // The placeholder is emojiColor square (a packed text unit); the content draws the code.
            map.put(str, EmoticonInline.content(code, emojiColor));
        }
        return map;
    }

    /**
     * Parses a path string once and returns the same Path object to every later caller with that
     * exact string, so callers share it and must not change it. The lookup and parse both run
     * inside the lock, so two threads asking for a new string at once still parse it only once.
     * Entries are never removed; the frown and cry mouths, for example, share one entry.
     */
    public static Path getCachedIcon(String str) {
        Path path;
        synchronized (iconCache) {
            HashMap<String, Path> map = iconCache;
            Path cachedValue = map.get(str);
            if (cachedValue == null) {
                androidx.compose.ui.graphics.vector.PathParser parser = new androidx.compose.ui.graphics.vector.PathParser();
                parser.parsePathString(str);
                Path target = AndroidPath_androidKt.Path();
                List list = parser.toNodes();
                // When the parser yields no node list, an empty Path is cached so the string is
                // not parsed again.
                if (list != null) {
                    path = (Path) PathParserKt.toPath(list, target);
                } else {
                    path = AndroidPath_androidKt.Path();
                }
                map.put(str, path);
            } else {
                path = cachedValue;
            }
        }
        return path;
    }
}
