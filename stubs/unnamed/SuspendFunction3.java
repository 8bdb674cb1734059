package unnamed;

// Stand-in for kotlin.jvm.functions.Function3 under a descriptive name.
public interface SuspendFunction3 extends kotlin.jvm.functions.Function3 {
}
