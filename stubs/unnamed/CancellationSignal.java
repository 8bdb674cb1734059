package unnamed;

// Stand-in for kotlin.jvm.functions.Function0 under a descriptive name (a callback slot; tt0 is the same).
public interface CancellationSignal<R> extends tt0<R> {
}
