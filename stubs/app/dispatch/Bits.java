/*
 * Holds small static helpers that many callers share: hashCode steps of the form (acc +
 * hash(value)) * factor with a null value hashing to 0, StringBuilder steps that append label and
 * value pairs or close and return the built string, concatenations in argument order, a float
 * product, single-entry and read-only maps, exception factories, and a Compose step that records a
 * remembered value and applies a hash through the composer. Each alias forwards to one shared
 * body, so changing a body changes every alias that calls it.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the small shared code fragments that the minifier lifted out of many methods into
 * one class: steps of generated hashCode and toString bodies, string joins, and the step of an
 * inlined Compose Layout that writes the compound key hash onto a new node (handed on to the real
 * Compose Composer). Each name below is one that a caller uses; names that do the same step share
 * a body.
 */
public final class Bits {
    private Bits() {
    }

    // ---- hashCode steps: (acc + hash(value)) * factor, a null value hashing to 0 ----

    public static int step(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int step(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int addLongHash(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int addStringHash(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int combine(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int combineFloat(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int combineHash(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int combineHashLong(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int combineInt(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int combineLong(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int combineString(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hash(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hashAdd(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hashCombine(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hashFloat(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hashInt(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hashLong(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hashLongSeeded(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hashStep(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hashString(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int hashStringSeeded(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int mixFloat(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int mixHash(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int mixInt(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int mixLong(Object value, int acc, int factor) { return step(value, acc, factor); }
    public static int mixString(Object value, int acc, int factor) { return step(value, acc, factor); }

    public static int addBooleanHash(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int appendHash(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int combine(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int combineBoolean(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int combineFlag(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int combineHash(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int hashBool(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int hashBoolean(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int mixBool(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int mixBoolean(int acc, int factor, boolean value) { return step(acc, factor, value); }
    public static int mixHash(int acc, int factor, boolean value) { return step(acc, factor, value); }

    public static int mix(int acc, int factor, Object value) {
        return step(value, acc, factor);
    }

    // ---- toString steps ----

    /** Appends value, label, value2 and label2 to the builder. */
    private static void four(StringBuilder builder, Object value, String label, Object value2, String label2) {
        builder.append(value);
        builder.append(label);
        builder.append(value2);
        builder.append(label2);
    }

    public static void append(StringBuilder b, Object v, String l, Object v2, String l2) { four(b, v, l, v2, l2); }
    public static void appendAll(StringBuilder b, Object v, String l, Object v2, String l2) { four(b, v, l, v2, l2); }
    public static void appendFields(StringBuilder b, Object v, String l, Object v2, String l2) { four(b, v, l, v2, l2); }
    public static void appendFour(StringBuilder b, Object v, String l, Object v2, String l2) { four(b, v, l, v2, l2); }
    public static void appendPair(StringBuilder b, Object v, String l, Object v2, String l2) { four(b, v, l, v2, l2); }
    public static void appendParts(StringBuilder b, Object v, String l, Object v2, String l2) { four(b, v, l, v2, l2); }

    /** Appends the last value and the closing text, and returns the built string. */
    private static String close(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String appendAndClose(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String appendAndFinish(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String appendClosing(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String appendEnd(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String closeWith(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String finish(StringBuilder b, Object v, String end) { return close(b, v, end); }
    public static String finishWith(StringBuilder b, Object v, String end) { return close(b, v, end); }

    public static String appendWithChar(StringBuilder b, int v, char end) {
        b.append(v);
        b.append(end);
        return b.toString();
    }

    public static String appendAndBuild(long v, String end, StringBuilder b) { return close(b, v, end); }
    public static String appendLongAndClose(long v, String end, StringBuilder b) { return close(b, v, end); }
    public static String appendValue(long v, String end, StringBuilder b) { return close(b, v, end); }
    public static String endWith(long v, String end, StringBuilder b) { return close(b, v, end); }
    public static String finish(long v, String end, StringBuilder b) { return close(b, v, end); }
    public static String finishLong(long v, String end, StringBuilder b) { return close(b, v, end); }
    public static String finishWithLong(long v, String end, StringBuilder b) { return close(b, v, end); }

    /** Starts a builder with a label, a value, a second label, a second value and a third label. */
    private static StringBuilder start(String label, Object value, String label2, Object value2, String label3) {
        StringBuilder builder = new StringBuilder(label);
        builder.append(value);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }

    public static StringBuilder builderOf(String l, Object v, String l2, Object v2, String l3) { return start(l, v, l2, v2, l3); }
    public static StringBuilder startBuilder(String l, Object v, String l2, Object v2, String l3) { return start(l, v, l2, v2, l3); }
    public static StringBuilder startString(String l, Object v, String l2, Object v2, String l3) { return start(l, v, l2, v2, l3); }

    // ---- string joins, in argument order ----

    private static String join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String concat(Object a, Object b) { return join(new Object[] {a, b}); }
    public static String concat(Object a, Object b, Object c) { return join(new Object[] {a, b, c}); }
    public static String concat(Object a, Object b, Object c, Object d, Object e) { return join(new Object[] {a, b, c, d, e}); }
    public static String encodeParam(String a, String b) { return join(new Object[] {a, b}); }
    public static String join(String a, String b) { return join(new Object[] {a, b}); }
    public static String join(String a, String b, String c) { return join(new Object[] {a, b, c}); }
    public static String joinKey(String a, String b, String c) { return join(new Object[] {a, b, c}); }
    public static String keyWithPrefix(String prefix, String value) { return join(new Object[] {prefix, value}); }
    public static String prefixWith(String prefix, String value) { return join(new Object[] {prefix, value}); }
    public static String prefixed(String prefix, String value) { return join(new Object[] {prefix, value}); }
    public static String withPrefix(String prefix, String value) { return join(new Object[] {prefix, value}); }
    public static String withSuffix(String value, String suffix) { return join(new Object[] {value, suffix}); }

    /** The prefix, then the number, then the suffix (a length or count shown between two texts). */
    public static String wrap(int value, String prefix, String suffix) {
        return join(new Object[] {prefix, value, suffix});
    }

    /** The text, then the value, then the closing character. */
    public static String join(char end, String text, String value) {
        return join(new Object[] {text, value, end});
    }

    // ---- arithmetic ----

    /** (value * scale + offset) * length. */
    public static float waveValue(float value, float scale, float offset, float length) {
        return (value * scale + offset) * length;
    }

    public static float scaledLength(float value, float scale, float offset, float length) {
        return (value * scale + offset) * length;
    }

    // ---- maps and failures ----

    public static <K, V> HashMap<K, V> hashMapOf(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static <K, V> Map<K, V> unmodifiable(Map<K, V> map) {
        return Collections.unmodifiableMap(map);
    }

    public static IllegalStateException failure(String message) {
        return new IllegalStateException(message);
    }

    /** A when over a sealed or enum value met a case it has no branch for: closes the group opened for it. */
    public static NoWhenBranchMatchedException noWhenBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    // ---- Compose: writing the compound key hash onto the node being laid out ----

    /**
     * Remembers the hash and hands it to the node setter. The callers test first that the
     * composer is inserting or that the remembered value differs.
     */
    public static void keyHash(int remembered, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(hash), setter);
    }

    public static void apply(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void applyKeyHash(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void reconcileHash(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void recordHash(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void setCompositeKey(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void setCompositeKeyHash(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void setHash(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void setIfChanged(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void setInt(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void update(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void updateCompositeHash(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void updateCompositeKeyHash(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void updateHash(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void updateIfChanged(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void updateKey(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
    public static void updateKeyHash(int r, Composer c, int h, Function2 s) { keyHash(r, c, h, s); }
}
