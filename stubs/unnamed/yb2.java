package unnamed;

// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under its short name.
public abstract class yb2 {
    public static fw a(Class<?> javaClass) {
        return Reflection.classOf(javaClass);
    }
}
