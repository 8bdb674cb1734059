package unnamed;

// Stand-in for Material3's CardDefaults under a descriptive name (n51.y is the same): cardColors.
public abstract class UiHelpers {
    public static CardColors cardColors(long containerColor, UiComposer composer) {
        return new CardColors(containerColor);
    }
}
