package unnamed;

public final class Interpolation {
    /** The linear step (a - b) * t + c: with b == c, t 0 gives c and t 1 gives a. */
    public static float blend(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
