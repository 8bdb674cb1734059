/*
 * Builds a Map once at class load from nine n12 entries, each an ElementsKt key with a Float: six
 * keys get 1.0, Z gets 0.01, and b0 and c0 get 0.4.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultAnimationScales {
    public static final Map DEFAULT_SCALES;

    static {
        DEFAULT_SCALES = wj1.S(new n12[]{
                new n12(ElementsKt.a0, Float.valueOf(1.0f)),
                new n12(ElementsKt.g0, Float.valueOf(1.0f)),
                new n12(ElementsKt.f0, Float.valueOf(1.0f)),
                new n12(ElementsKt.Z, Float.valueOf(0.01f)),
                new n12(ElementsKt.h0, Float.valueOf(1.0f)),
                new n12(ElementsKt.d0, Float.valueOf(1.0f)),
                new n12(ElementsKt.e0, Float.valueOf(1.0f)),
                new n12(ElementsKt.b0, Float.valueOf(0.4f)),
                new n12(ElementsKt.c0, Float.valueOf(0.4f))
        });
    }
}
