package unnamed;

// Stand-in for kotlinx.coroutines.Job under its short name: J(cont) is join.
public interface f61 extends kotlinx.coroutines.Job {
    default Object J(v40 continuation) {
        return join(continuation);
    }
}
