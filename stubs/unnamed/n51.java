package unnamed;

// Stand-in for kotlin.jvm.internal.Intrinsics under its short name.
public abstract class n51 {
    public static boolean u(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    // CardDefaults.cardColors(containerColor).
    public static CardColors y(long containerColor, UiComposer composer) {
        return UiHelpers.cardColors(containerColor, composer);
    }
}
