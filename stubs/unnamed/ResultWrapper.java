package unnamed;

// Stand-in for a boxed kotlin.Result (a final inline class): value is the success value or a
// kotlin.Result.Failure.
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }
}
