package unnamed;

// Stand-in for Material3's LocalTypography under a descriptive name.
public abstract class TypeScaleLocals {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(TypeScale::new);
}
