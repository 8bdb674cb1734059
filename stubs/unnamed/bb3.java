package unnamed;

// Stand-in for Material3's HorizontalDivider under its short name.
public abstract class bb3 {
    public static void c(un1 modifier, float thickness, long color, UiComposer composer, int changed) {
        Dividers.divider(modifier, thickness, color, composer, changed);
    }
}
