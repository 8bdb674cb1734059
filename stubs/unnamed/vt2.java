package unnamed;

// Stand-in for foundation-layout's FillWholeMaxWidth under its short name.
public abstract class vt2 {
    public static final UiModifier a = new ModifierElement(1, null, null);
}
