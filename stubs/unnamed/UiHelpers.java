package unnamed;

// Stand-in for Material3's CardDefaults under a descriptive name (n51.y is the same): cardColors; and areEqual.
public abstract class UiHelpers {
    public static CardColors cardColors(long containerColor, UiComposer composer) {
        return new CardColors(containerColor);
    }

    // Intrinsics.areEqual, merged into the same holder.
    public static boolean areEqual(Object first, Object second) {
        return n51.u(first, second);
    }
}
