package unnamed;

// Stand-in for an R8 holder of Compose statics under its short name: b(argb) is Color(Int), the ARGB int moved
// into the upper 32 bits of the packed value.
public abstract class kp {
    public static long b(int argb) {
        return ((long) argb) << 32;
    }

    // materializeModifier.
    public static un1 C(UiComposer composer, un1 modifier) {
        return ComposedModifiers.materialize(composer, modifier);
    }
}
