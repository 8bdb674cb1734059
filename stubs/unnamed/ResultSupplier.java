package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 under a descriptive name: execute() is invoke().
public interface ResultSupplier<R> extends kotlin.jvm.functions.Function0<R> {
    R execute();

    @Override
    default R invoke() {
        return execute();
    }
}
