package app.theme;

import colors.Color1;

public abstract class BrandColors {
    /**
     * Components are positional. BRAND_LIGHT keeps the first and last components and raises the
     * second and third.
     */
    public static final Color1 BRAND = new Color1(0.22f, 0.68f, 0.24f, 1f);
    public static final Color1 BRAND_LIGHT = new Color1(0.22f, 1f, 0.30f, 1f);
}
