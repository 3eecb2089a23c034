package app.chat2;

public final class SettingsHolder {
    /**
     * Each holder is given its settings value once, from h1.d_2.a(), when it is created.
     */
    public final h1.c_2 settings = h1.d_2.a();
}
