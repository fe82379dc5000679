/*
 * Blends two ARGB colors for animations through the static interpolateColor. Red, green and blue
 * are decoded to 0..1, raised to the power 2.2, passed to Interpolation.blend with the progress,
 * then raised to 1/2.2 and packed back into an int. Alpha is passed to blend as a plain 0..1
 * fraction, without the power step.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class ArgbEvaluatorBase implements TypeEvaluator {
    /** Interpolates two ARGB colors, blending the color channels in linear space. */
    public static Integer interpolateColor(float progress, Integer startColor, Integer endColor) {
        // Unboxing the Integer arguments throws NullPointerException if either color is null.
        int startValue = startColor;
        float startAlpha = (startValue >> 24 & 0xff) / 255.0f;
        int endValue = endColor;
        // Raising each 0..1 channel to 2.2 makes the blend work on linear light rather than on the
        // stored byte values.
        float startRed = (float) Math.pow((startValue >> 16 & 0xff) / 255.0f, 2.2);
        float startGreen = (float) Math.pow((startValue >> 8 & 0xff) / 255.0f, 2.2);
        float startBlue = (float) Math.pow((startValue & 0xff) / 255.0f, 2.2);
        float endRed = (float) Math.pow((endValue >> 16 & 0xff) / 255.0f, 2.2);
        float endGreen = (float) Math.pow((endValue >> 8 & 0xff) / 255.0f, 2.2);
        float endBlue = (float) Math.pow((endValue & 0xff) / 255.0f, 2.2);
        float alpha = Interpolation.blend((endValue >> 24 & 0xff) / 255.0f, startAlpha, progress, startAlpha);
        float red = Interpolation.blend(endRed, startRed, progress, startRed);
        float green = Interpolation.blend(endGreen, startGreen, progress, startGreen);
        float blue = Interpolation.blend(endBlue, startBlue, progress, startBlue);
        // The exponent 0.4545… is 1/2.2 and undoes the earlier power; a blended value of 0.5 gives
        // 0.5^(1/2.2)·255 ≈ 186.1, which rounds to 186, not 128.
        float redByte = (float) Math.pow(red, 0.45454545454545453) * 255.0f;
        float greenByte = (float) Math.pow(green, 0.45454545454545453) * 255.0f;
        float blueByte = (float) Math.pow(blue, 0.45454545454545453) * 255.0f;
        // Alpha goes into the top byte, then red, green and blue; when alpha rounds to 255 the
        // shift sets the sign bit, so opaque colors come out as negative ints.
        return Math.round(alpha * 255.0f) << 24
                | Math.round(redByte) << 16
                | Math.round(greenByte) << 8
                | Math.round(blueByte);
    }
}
