/*
 * A shader brush that paints a linear gradient at a fixed angle across whatever size it fills.
 * createShader unpacks the size, lays a line through the center along the angle, and hands its
 * endpoints with the colors and stops to Color2.linearGradient. equals and hashCode compare the
 * angle, colors and stops together.
 */
package app.dialog;

import android.graphics.Shader;

import graphics.Color2;
import graphics.ShaderBrush;
import app.dispatch.Bits;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LinearGradientBrush extends ShaderBrush {
    public final float angleDegrees;
    public final List colors;
    public final List stops;

    public LinearGradientBrush(float angleDegrees, List colors, List stops) {
        this.angleDegrees = angleDegrees;
        this.colors = colors;
        this.stops = stops;
    }

    @Override
    public final Shader createShader(long j) {
        double radians = Math.toRadians(this.angleDegrees);
        // The direction is (sin, -cos), so 0 degrees points up (negative y) and 90 degrees points
        // right.
        float sin = (float) Math.sin(radians);
        float y2 = -(float) Math.cos(radians);
        // The size packs the width's float bits in the high 32 bits and the height's in the low
        // 32.
        int widthBits = (int) (j >> 32);
        float width = Math.abs(Float.intBitsToFloat(widthBits) * sin);
        int heightBits = (int) (j & 4294967295L);
        // Half the size's projection onto the direction; for 0 degrees on 100 by 40 this is (40 +
        // 0) / 2 = 20, giving center (50, 20), start (50, 40) and end (50, 0).
        float abs = (Math.abs(Float.intBitsToFloat(heightBits) * y2) + width) / 2.0f;
        float intBitsToFloat = Float.intBitsToFloat(widthBits) / 2.0f;
        float intBitsToFloat2 = Float.intBitsToFloat(heightBits) / 2.0f;
        // The center is packed into one long and unpacked again, leaving centerX and centerY equal
        // to half the width and height.
        long floatToRawIntBits = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (4294967295L & Float.floatToRawIntBits(intBitsToFloat2));
        float centerX = Float.intBitsToFloat((int) (floatToRawIntBits >> 32));
        float centerY = Float.intBitsToFloat((int) (floatToRawIntBits & 4294967295L));
        // gradient runs through the center along the angle, half the projected extent each way
        long start = ((long) Float.floatToRawIntBits(centerX - sin * abs) << 32) | (4294967295L & Float.floatToRawIntBits(centerY - y2 * abs));
        long end = ((long) Float.floatToRawIntBits(centerX + sin * abs) << 32) | (4294967295L & Float.floatToRawIntBits(centerY + y2 * abs));
        return Color2.linearGradient(start, end, this.colors, this.stops);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LinearGradientBrush) {
            LinearGradientBrush linearGradientBrush = (LinearGradientBrush) obj;
            if (linearGradientBrush.angleDegrees == this.angleDegrees && Intrinsics.areEqual(linearGradientBrush.colors, this.colors) && Intrinsics.areEqual(linearGradientBrush.stops, this.stops)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The angle, the colors and then the stops are folded in with multiplier 31, and null
        // stops add 0.
        int y = Float.hashCode(this.angleDegrees) * 31;
        int y2 = Bits.mixHash(this.colors, y, 31);
        List list2 = this.stops;
        return y2 + (list2 != null ? list2.hashCode() : 0);
    }
}
