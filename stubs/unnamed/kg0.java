package unnamed;

// Stand-in for Compose's ProvidableCompositionLocal: kind picks static or dynamic, defaultFactory gives the default value.
public class kg0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 defaultFactory;

    public kg0(int kind, kotlin.jvm.functions.Function0 defaultFactory) {
        this.kind = kind;
        this.defaultFactory = defaultFactory;
    }
}
