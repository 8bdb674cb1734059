package unnamed;

// Stand-in for an R8-merged Function0 picked by kind. Kind 10 is the default of DefaultSpringHolder's
// CompositionLocal, whose value is unknown: reading it without a provided value fails as Compose does.
public final class f71 implements tt0<Object> {
    public final int kind;

    public f71(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("CompositionLocal " + this.kind + " not present");
    }
}
