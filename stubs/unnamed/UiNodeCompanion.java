package unnamed;

// Stand-in for ComposeUiNode.Companion under another descriptive name (d10 holds the same setters).
public abstract class UiNodeCompanion {
    public static final c20 CONSTRUCTOR = d10.b;
    public static final NodeSetter SET_MODIFIER = d10.d;
    public static final NodeSetter SET_LOCALS = d10.e;
    public static final NodeSetter SET_MEASURE_POLICY = d10.f;
    public static final NodeSetter SET_COMPOSITE_KEY = d10.g;
    public static final NodeSetter UPDATE_NODE = d10.h;
}
