package unnamed;

// Stand-in for Material3's LocalColorScheme under a descriptive name.
public abstract class ColorLocals {
    public static final CompositionLocalKey LOCAL_COLORS = new CompositionLocalKey(ColorPalette::new);
}
