package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 under a descriptive name.
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
