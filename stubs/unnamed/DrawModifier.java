package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 under a descriptive name: apply(x) is invoke(x).
public interface DrawModifier extends kotlin.jvm.functions.Function1 {
    default Object apply(Object value) {
        return invoke(value);
    }
}
