package unnamed;

// Stand-in for Material3's Card under its short name.
public abstract class tk1 {
    public static void b(un1 modifier, Object shape, CardColors colors, Object border, ju0 content, UiComposer composer,
            int changed, int defaults) {
        CardComponent.card(modifier, shape, colors, border, content, composer, changed, defaults);
    }

    // CoroutineContext.plus(context).
    public static kotlin.coroutines.CoroutineContext B(kotlin.coroutines.CoroutineContext left,
            kotlin.coroutines.CoroutineContext right) {
        return left.plus(right);
    }

    // C(x) is kotlin.math.roundToInt.
    public static int C(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // k(pairs) is androidx.core bundleOf.
    public static android.os.Bundle k(n12[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return androidx.core.os.BundleKt.bundleOf(real);
    }
}
