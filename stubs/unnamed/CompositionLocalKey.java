package unnamed;

// Stand-in for Compose's CompositionLocal under a descriptive name (kg0 is the same type): nothing provides
// values here, so every read gives the default.
public class CompositionLocalKey {
    public final kotlin.jvm.functions.Function0 defaultFactory;

    public CompositionLocalKey(kotlin.jvm.functions.Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
