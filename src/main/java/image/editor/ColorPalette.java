package image.editor;

import java.util.List;

import h3.i0_2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class ColorPalette {
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long whiteAlpha;
    public static final long blackAlpha;
    public static final long warningColor;
    public static final long dangerColor;
    public static final long successColor;
    public static final long shadowColor;
    public static final List colors;

    static {
        // These literals exceed Integer.MAX_VALUE, so they are passed to d as long; the two values
        // given to c fit in an int.
        primaryColor = i0_2.d(4278978827L);
        secondaryColor = i0_2.d(4279964696L);
        whiteAlpha = i0_2.c(352321535);
        blackAlpha = i0_2.c(452984831);
        warningColor = i0_2.d(4294438641L);
        dangerColor = i0_2.d(4289238171L);
        successColor = i0_2.d(4287239480L);
        i0_2.d(4292893568L);
        shadowColor = i0_2.d(4290787627L);
        // Eight swatches, each an ARGB int paired with its Arabic display label. The list keeps
        // this order.
        Pair[] pairs = new Pair[8];
        pairs[0] = new Pair(-1, "أبيض");
        pairs[1] = new Pair(-15068908, "أسود");
        pairs[2] = new Pair(-7727816, "عنابي");
        pairs[3] = new Pair(-1554593, "وردي");
        pairs[4] = new Pair(-870325, "ذهبي");
        pairs[5] = new Pair(-12602753, "أخضر");
        pairs[6] = new Pair(-12743683, "أزرق");
        pairs[7] = new Pair(-6591533, "بنفسجي");
        colors = CollectionsKt.listOf(pairs);
    }
}
