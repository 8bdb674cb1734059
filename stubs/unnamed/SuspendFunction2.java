package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 under a descriptive name (composable and suspend lambdas alike).
// Object type arguments, so a suspend lambda (a kotlin.Function<Object>) may implement it.
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
