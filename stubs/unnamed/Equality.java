package unnamed;

// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under a descriptive name.
public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
