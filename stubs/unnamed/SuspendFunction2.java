package unnamed;

// Stand-in for kotlin.jvm.functions.Function2 under a descriptive name (composable and suspend lambdas alike).
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
