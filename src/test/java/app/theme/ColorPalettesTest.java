package app.theme;

import static org.junit.Assert.assertEquals;

import graphics.Color3;

import org.junit.Test;

/** How the palettes derive their glass and line colours: alpha compositing of a base colour. */
public class ColorPalettesTest {

    private static final float EPS = 0.01f;

    @Test
    public void overTransparentKeepsTheColourAndScalesItsAlpha() {
        long brand = ColorPalettes.LIGHT.brand;
        long line = ColorPalettes.LIGHT.line;
        // The light line is the brand at 14% over a fully transparent background.
        assertEquals(0.14f, Color3.alpha(line), EPS);
        assertEquals(Color3.red(brand), Color3.red(line), EPS);
        assertEquals(Color3.green(brand), Color3.green(line), EPS);
        assertEquals(Color3.blue(brand), Color3.blue(line), EPS);
    }

    @Test
    public void blendsChannelsByWeightAndClampsTheFraction() {
        long white = Color3.WHITE;
        long black = Color3.BLACK;
        long grey = ColorPalettes.blend(0.5f, white, black);
        assertEquals(1f, Color3.alpha(grey), EPS);
        assertEquals(0.5f, Color3.red(grey), EPS);
        // A fraction above 1 counts as 1, giving the colour itself.
        assertEquals(Color3.red(white), Color3.red(ColorPalettes.blend(1.5f, white, black)), EPS);
        // Two invisible colours give transparent instead of dividing by a zero alpha.
        assertEquals(Color3.TRANSPARENT, ColorPalettes.blend(0.5f, Color3.TRANSPARENT, Color3.TRANSPARENT));
    }
}
