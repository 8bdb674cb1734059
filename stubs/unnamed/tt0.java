package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 under its short name: a() is invoke().
public interface tt0<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
