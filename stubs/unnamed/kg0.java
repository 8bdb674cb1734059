package unnamed;

// Stand-in for Compose's ProvidableCompositionLocal under its short name: kind picks static or dynamic,
// defaultFactory gives the default value.
public class kg0 extends CompositionLocalKey {
    public final int kind;

    public kg0(int kind, kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
        this.kind = kind;
    }
}
