package unnamed;

public final class ColorBlending {
    /** Returns the colour with its alpha replaced by alpha (0 to 1). */
    public static int withAlpha(int color, float alpha) {
        return (color & 0x00ffffff) | (Math.round(alpha * 255) << 24);
    }
}
