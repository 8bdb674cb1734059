package unnamed;

// Stand-in for kotlin.jvm.internal.Reflection: classOf is getOrCreateKotlinClass.
public final class Reflection {
    public static ClassReference classOf(Class<?> javaClass) {
        return new ClassReference(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
