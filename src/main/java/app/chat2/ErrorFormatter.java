package app.chat2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.work.WorkInfo;

/**
 * Small steps shared by many classes: string joins for messages and toString bodies, test tags
 * made of a prefix and an id, and the linear steps of the zoom and scroll bounds.
 */
public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    // ---- joins, in argument order ----

    private static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(String a, Object b, String c) {
        return join(a, b, c);
    }

    public static String e(String a, Object b, String c) {
        return join(a, b, c);
    }

    public static String fileName(String prefix, String name, String suffix) {
        return join(prefix, name, suffix);
    }

    public static String format(String a, Object b, String c) {
        return join(a, b, c);
    }

    /** Text, value, text, value: for example a schema check's expected and found tables. */
    public static String format(String a, Object b, String c, Object d) {
        return join(a, b, c, d);
    }

    /** The first label, the first number, the second label and the second number. */
    public static String format(int first, int second, String firstLabel, String secondLabel) {
        return join(firstLabel, first, secondLabel, second);
    }

    public static String join(String a, Object b, String c) {
        return join(new Object[] {a, b, c});
    }

    public static String wrap(String a, Object b, String c) {
        return join(a, b, c);
    }

    /** The first label, the first count, the second label and the second count. */
    public static String plural(int first, int second, String firstLabel, String secondLabel) {
        return join(firstLabel, first, secondLabel, second);
    }

    // ---- toString steps ----

    /** A builder that holds the label, the value and the next label. */
    public static StringBuilder builderOf(String label, String nextLabel, long value) {
        StringBuilder builder = new StringBuilder(label);
        builder.append(value);
        builder.append(nextLabel);
        return builder;
    }

    public static void appendField(StringBuilder builder, Object value, String label, Object value2, String label2) {
        builder.append(value);
        builder.append(label);
        builder.append(value2);
        builder.append(label2);
    }

    public static void appendFields(StringBuilder builder, Object value, String label, Object value2, String label2) {
        appendField(builder, value, label, value2, label2);
    }

    /** Appends the last value and the closing text, and returns the built string. */
    private static String close(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, Object value, String end) {
        return close(builder, value, end);
    }

    public static String appendInt(StringBuilder builder, Object value, String end) {
        return close(builder, value, end);
    }

    public static String appendSuffix(StringBuilder builder, Object value, String end) {
        return close(builder, value, end);
    }

    public static String appendTail(StringBuilder builder, Object value, String end) {
        return close(builder, value, end);
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return close(builder, value, end);
    }

    public static String g(StringBuilder builder, Object value, String end) {
        return close(builder, value, end);
    }

    // ---- test tags: prefix and id ----

    public static Modifier tag(String prefix, Object id, Modifier modifier) {
        return TestTagKt.testTag(modifier, prefix + id);
    }

    public static Modifier tagOf(String prefix, Object id, Modifier modifier) {
        return tag(prefix, id, modifier);
    }

    public static Modifier tagged(String prefix, Object id, Modifier modifier) {
        return tag(prefix, id, modifier);
    }

    public static Modifier testTag(String prefix, Object id, Modifier modifier) {
        return tag(prefix, id, modifier);
    }

    public static Modifier withTag(String prefix, Object id, Modifier modifier) {
        return tag(prefix, id, modifier);
    }

    // ---- linear steps: (a - b) * factor + base ----

    private static float step(float a, float b, float factor, float base) {
        return (a - b) * factor + base;
    }

    /** Past the limit only a part of the overshoot counts. */
    public static float dampen(float value, float limit, float factor, float base) {
        return step(value, limit, factor, base);
    }

    public static float interpolate(float to, float from, float fraction, float base) {
        return step(to, from, fraction, base);
    }

    public static float lerp(float a, float b, float factor, float base) {
        return step(a, b, factor, base);
    }

    public static float rubberBandValue(float value, float limit, float factor, float base) {
        return step(value, limit, factor, base);
    }

    public static boolean isFinished(WorkInfo.State state) {
        return state.isFinished();
    }
}
