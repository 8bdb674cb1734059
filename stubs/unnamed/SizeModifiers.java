package unnamed;

// Stand-in for foundation-layout's fillMaxWidth() under a descriptive name (vt2.a is the same).
public abstract class SizeModifiers {
    public static final UiModifier FILL_WIDTH = vt2.a;
}
