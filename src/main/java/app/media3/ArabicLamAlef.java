package app.media3;

public abstract class ArabicLamAlef {
    /**
     * Matches lam followed by one of the alef forms, with that alef captured as group 1.
     */
    public static final zh.k_2 lamAlefPattern = new zh.k_2("ل([اأإآى])");
}
