package unnamed;

// Stand-in for kotlin.jvm.internal.Intrinsics under its short name.
public abstract class n51 {
    public static boolean u(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
