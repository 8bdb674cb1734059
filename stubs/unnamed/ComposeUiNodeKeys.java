package unnamed;

// Stand-in for ComposeUiNode.Companion under a descriptive name (d10 holds the same setters).
public abstract class ComposeUiNodeKeys {
    public static final c20 createNode = d10.b;
    public static final NodeSetter setModifier = d10.d;
    public static final NodeSetter setLocalMap = d10.e;
    public static final NodeSetter setMeasurePolicy = d10.f;
    public static final NodeSetter setCompoundKey = d10.g;
    public static final NodeSetter setDensity = d10.h;
}
