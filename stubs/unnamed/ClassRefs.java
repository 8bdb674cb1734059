package unnamed;

// Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under FingerprintDialogFragment's name.
public final class ClassRefs {
    public static ClassRef classOf(Class<?> javaClass) {
        return new ClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
