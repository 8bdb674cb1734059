package unnamed;

// Stand-in for kotlin.coroutines.Continuation under a descriptive name.
public interface Resumable<T> extends v40<T> {
}
